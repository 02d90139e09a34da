/*
 * Passes its context, trackers, issue helper and save handler straight to IssueStateManager and
 * adds no behaviour of its own.
 */
package com.telsanex.avengers.kiosk.ui;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import app.tracking.BatchAttributeTracker;
import bliss.favorites.SaveIssueHandler;

import com.telsanex.bliss.helpers.IssueHelper;
import com.telsanex.bliss.ui.magazine.IssueStateManager;

public final class MagazineStateManager extends IssueStateManager {

    public MagazineStateManager(Context context, AnalyticsTracker trackingHelper,
                                IssueHelper issueHelper, SaveIssueHandler saveIssueHandler, BatchAttributeTracker crmTracker) {
        super(context, trackingHelper, issueHelper, saveIssueHandler, crmTracker);
        // These checks run only after super has already received the values, so a null argument
        // reaches the parent constructor before this constructor rejects it. saveIssueHandler is
        // passed through without a check.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(issueHelper, "issueHelper");
        Intrinsics.checkNotNullParameter(crmTracker, "crmTracker");
    }
}
