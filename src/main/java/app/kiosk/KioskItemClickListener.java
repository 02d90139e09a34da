package app.kiosk;

import android.content.Context;
import android.view.View;

import issues.IssueClickListener;
import app.issue3.IssueData;
import app.analytics.AnalyticsTracker;
import app.utils.Analytics2;
import app.utils.KeyboardUtils;
import app.utils.ViewTracker;

public final class KioskItemClickListener implements IssueClickListener {

    public final KioskAdapterProvider home;

    public KioskItemClickListener(KioskAdapterProvider home) {
        this.home = home;
    }

    /**
     * A missing title is sent as an empty string and a missing number as 0, so the click is still
     * tracked.
     */
    @Override
    public final void onClick(View view, IssueData issueData) {
        KioskAdapterProvider provider = home;
        AnalyticsTracker analyticsTracker = provider.trackingHelper;
        Context context = view.getContext();

        String titleName = issueData.titleName;
        if (titleName == null) {
            titleName = "";
        }
        Integer number = issueData.number;
        analyticsTracker.trackEvent("Home", "click", KeyboardUtils.issueLabel(context, titleName, number != null ? number.intValue() : 0));

        // The event is recorded first, then the issue is opened by its id from the clicked view.
        Analytics2.openIssue(ViewTracker.fromView(view), issueData.id);
    }
}
