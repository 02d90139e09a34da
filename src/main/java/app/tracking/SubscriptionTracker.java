/*
 * Reports a subscription state to Batch as a lowercase label under the event name
 * "subscription_state", logging each call through Timber first.
 */
package app.tracking;

import timber.log.Timber;

import com.batch.android.Batch;

import app.diagnostics.NullChecks;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class SubscriptionTracker {

    public final String firstKey = "lh1rsg";
    public final String secondKey = "xxmy9f";

    public final void trackSubscriptionState() {
        // The state is fixed at 1, so every call sends the label "valide".
        int state = 1;
        String eventName = "subscription_state";
        NullChecks.checkNotNull(state, "state");
        // Locale.ROOT keeps the lowercasing the same on every device locale.
        String lowerCase = SubscriptionState.toStateName(state).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        trackEvent(eventName, lowerCase);
    }

    public final void trackEvent(String eventName, String eventLabel) {
        Timber.d("trackBatchEvent() called with: eventName = " + eventName + ", eventLabel = " + eventLabel);
        Batch.User.trackEvent(eventName, eventLabel);
    }

}
