package analytics3;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.gtm.zzfs;
import com.telsanex.capital.R;

import app.diagnostics.AppUtils;

import app.media.LambdaImpl;

import tracking.TrackerWrapper;

import functions.NullaryFunction;

import analytics.AnalyticsInstance;
import analytics.LifecycleCallbacks;
import analytics.Tracker;
import analytics.TrackerRegistry;
import analytics.TrackerSettings;

public final class AnalyticsTrackerInitializer extends LambdaImpl implements NullaryFunction {

    public final Context context;

    @Override
    public final Object invoke() {

        AnalyticsInstance analytics = TrackerRegistry.getInstance(this.context);

        AppUtils.checkNotNullNamed(analytics, "getInstance(context)");

        String trackingId = this.context.getString(R.string.gan_ua);
        Tracker tracker;
        // The tracker is built and zzX is called while holding the analytics instance's lock, so
        // concurrent initializers do not do this at once.
        synchronized (analytics) {
            tracker = new Tracker(analytics.services, trackingId);
            tracker.zzX();
        }

        tracker.featureEnabled = true;
        tracker.applySettings();
        tracker.set("&aip", zzfs.zzc(true));

        // Updates the registration of the tracker's settings for activity lifecycle callbacks.
        TrackerSettings settings = tracker.settings;
        // The sign of the timeout decides the registry change: negative removes the tracker's
        // settings from the monitored set, anything else adds them.
        settings.enabled = false;
        if (settings.timeout < 0L) {
            TrackerRegistry registry = settings.zzp();
            TrackerSettings trackerSettings = settings.tracker.settings;
            registry.monitoredSettings.remove(trackerSettings);
        } else {
            TrackerRegistry registry = settings.zzp();
            TrackerSettings trackerSettings = settings.tracker.settings;
            registry.monitoredSettings.add(trackerSettings);
            Context appContext = registry.contextProvider.zza();
            // Lifecycle callbacks are registered only when the provided context is an Application.
            // Otherwise the settings are monitored with no callbacks.
            if (appContext instanceof Application) {
                Application application = (Application) appContext;
                // The flag keeps callbacks to one registration per registry, even when several
                // trackers add their settings.
                if (!registry.callbacksRegistered) {
                    application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(registry));
                    registry.callbacksRegistered = true;
                }
            }
        }

        tracker.set("useSecure", zzfs.zzc(true));

        return new TrackerWrapper(tracker);
    }

    public AnalyticsTrackerInitializer(Context context) {

        super(0);
        this.context = context;
    }
}
