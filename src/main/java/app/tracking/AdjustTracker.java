/*
 * Builds one Adjust event from an event token and pairs of strings, logs it through Timber, and
 * sends it.
 */
package app.tracking;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import kotlin.Pair;

import timber.log.Timber;

/**
 * Sends the app's CRM events (Adjust event tokens, such as SubscriptionTracker's keys) to Adjust.
 */
public final class AdjustTracker {

    private AdjustTracker() {
    }

    /**
     * A null or empty eventName is ignored entirely. Each extra pair becomes a callback parameter
     * of the event.
     */
    @SafeVarargs
    public static void trackAdjustEvent(String eventName, Pair<String, String>... extras) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // Only non-empty names are logged, with the whole extras array printed.
        Timber.d("trackAdjustEvent() called with: eventName = " + eventName + ", extras = " + java.util.Arrays.toString(extras));
        AdjustEvent event = new AdjustEvent(eventName);
        // The pairs are added in order; with no extras the event carries no callback parameters.
        for (Pair<String, String> extra : extras) {
            event.addCallbackParameter(extra.getFirst(), extra.getSecond());
        }
        Adjust.trackEvent(event);
    }
}
