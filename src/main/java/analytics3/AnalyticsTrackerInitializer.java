/*
 * Builds a Google Analytics tracker on invoke and returns it wrapped in a TrackerWrapper. The
 * tracking id comes from the app's gan_ua string resource. The tracker has anonymized IPs,
 * advertising-id collection and secure transport. Each call creates a new tracker from the context
 * passed to the constructor.
 */
package analytics3;

import android.app.Application;
import android.content.Context;

import com.telsanex.capital.R;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import tracking.TrackerWrapper;

import kotlin.jvm.functions.Function0;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public final class AnalyticsTrackerInitializer extends Lambda implements Function0 {

    public final Context context;

    @Override
    public final Object invoke() {

        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this.context);

        AppUtils.checkNotNullNamed(analytics, "getInstance(context)");

        String trackingId = this.context.getString(R.string.gan_ua);
        Tracker tracker = analytics.newTracker(trackingId);

        tracker.enableAdvertisingIdCollection(true);
        tracker.setAnonymizeIp(true);

        // Screens are tracked by the app itself, not from the activity lifecycle.
        tracker.enableAutoActivityTracking(false);

        // Makes the tracker send its hits over HTTPS.
        tracker.setUseSecure(true);

        return new TrackerWrapper(tracker);
    }

    public AnalyticsTrackerInitializer(Context context) {

        super(0);
        this.context = context;
    }
}
