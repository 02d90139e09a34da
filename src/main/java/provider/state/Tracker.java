/*
 * Keeps process-wide analytics state in static fields. A SparseArray holds custom properties keyed
 * by each entry's numeric index. RxJava subjects carry event names, activities, list pages,
 * tracked events and provider lists. The setters and buildCustomProps all write into that one
 * array, so a later write with the same index replaces the earlier value, and logEventState reads
 * the whole array back for logging. application must be assigned before any call that needs a
 * Context and gets none, or that call throws.
 */
package provider.state;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.util.SparseArray;

import dalvotia.ConsentProvider;

import analytics.AnalyticsProvider;
import analytics.CampaignTracker;

import app.device.ChannelStatus;
import app.device.DeviceUtilsKt;
import app.device.NotificationChannels;

import androidx.core.app.NotificationManagerCompat;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

import tracking.ListPage;

import props.ConsentEntry;

import sources.ProviderSource;

/**
 * Silences lint's static-context warning, since application is a static field holding a Context.
 */
@SuppressLint("StaticFieldLeak")
public final class Tracker {

    public static Job job;

    public static ConsentProvider sessionProvider;

    /**
     * Fallback Context for buildCustomProps and the only Context setPushState uses; while it is
     * null, those paths throw UninitializedPropertyAccessException.
     */
    public static Application application;

    public static boolean dryRun;

    /**
     * Gates logDebug only; logDryRun and logError ignore it.
     */
    public static boolean debugLogging;

    public static final Tracker INSTANCE = new Tracker();

    public static final io.reactivex.rxjava3.subjects.PublishSubject<String> eventNames = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /**
     * Activities travel wrapped in WeakReference so that values held by subscribers don't keep a
     * destroyed Activity reachable.
     */
    public static final io.reactivex.rxjava3.subjects.PublishSubject<WeakReference<Activity>> activities = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public static final io.reactivex.rxjava3.subjects.PublishSubject<ListPage> trackedContexts = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /**
     * PublishSubject delivers only to the subscribers present when onNext is called, on the
     * calling thread; events sent before anyone subscribes are dropped.
     */
    public static final io.reactivex.rxjava3.subjects.PublishSubject<TrackedEvent> trackedEvents = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public static final io.reactivex.rxjava3.disposables.CompositeDisposable subscriptions = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /**
     * Unlike the PublishSubjects, this replays its latest list to each new subscriber.
     */
    public static final io.reactivex.rxjava3.subjects.BehaviorSubject<List<ProviderSource>> providerSources = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    public static final io.reactivex.rxjava3.subjects.BehaviorSubject<List<AnalyticsProvider>> analyticsProviders = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    public static final SparseArray<ConsentEntry> customProps = new SparseArray<>();

    /**
     * Logs every registered custom property for one provider, plus the campaign for campaign
     * trackers. The context comes from the list page's SoftReference, which may already be
     * cleared, in which case buildCustomProps falls back to application. Building the properties
     * also rewrites entries 42, 44 and 46.
     */
    public static final void logEventState(AnalyticsProvider trackedEvent, ListPage trackedContext) {

        Tracker tracker = Tracker.INSTANCE;

        Context context = null;
        SoftReference<Context> j;
        if (trackedContext != null && (j = trackedContext.getContextReference()) != null) {
            context = j.get();
        }
        android.util.SparseArray customProps = tracker.buildCustomProps(context);

        StringBuilder sb = new StringBuilder();
        int size = customProps.size();
        for (int i = 0; i < size; i++) {
            ConsentEntry obj = (ConsentEntry)customProps.valueAt(i);
            // Each entry becomes, for example, "[index:42 | key:orientation] => portrait, ", and
            // the separator is kept after the last entry too.
            sb.append(new StringBuilder("[index:").append(obj.index).append(" | key:").append(obj.key).append("] => ").append(obj.value).append(", ").toString());
        }
        tracker.logDryRun(trackedEvent + ": custom props -> " + sb);
        if (trackedEvent instanceof CampaignTracker) {
            if (trackedContext !=  null) {
                SoftReference<Context> j1 = trackedContext.getContextReference();
                // The SoftReference is read again because its referent can be collected between
                // reads; with no live context the campaign is not resolved but is still logged.
                if (j1 != null && (context = (Context)j1.get()) != null) {
                    ((CampaignTracker) trackedEvent).resolveCampaign(context);
                }
            }
            tracker.logDryRun(trackedEvent + ": campaign referrer -> " + ((CampaignTracker) trackedEvent).getCampaign());
        }
    }

    /**
     * Entries are keyed by their own index. SparseArray.append acts like put unless the key
     * exceeds every existing key, so a repeated index overwrites its entry instead of duplicating
     * it.
     */
    public final void addCustomProps(ConsentEntry... props) {
        SparseArray<ConsentEntry> target = customProps;

        for (ConsentEntry value : props) {
            int key = value.index;
            target.append(key, value);
        }
    }

    /**
     * Computes appearance (44), orientation (42) and device_type (46) from the given context and
     * writes them into the shared registry. It returns that same registry, not a copy.
     */
    public final android.util.SparseArray<ConsentEntry> buildCustomProps(Context context) {

        Integer uiMode = null;
        if (context == null) {
            context = application;
            if (context == null) {
                // This helper always throws, so the throw below is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
                throw (RuntimeException)null;
            }
        }
        ArrayList customProps = new ArrayList();
        Resources resources = context.getResources();
        Configuration configuration;
        if (resources != null && (configuration = resources.getConfiguration()) != null) {
            // Masking with 48 keeps only the night bits. For example, 0x21 & 48 = 32 gives dark,
            // 0x11 & 48 = 16 gives light, and anything else gives undefined.
            uiMode = configuration.uiMode & 48;
        }

        // 32 is night mode, 16 is day mode
        String prefMode;
        // uiMode stays null when resources or configuration is null, which also yields undefined.
        if (uiMode == null || uiMode != 32) {
        if (uiMode == null || uiMode != 16) {
            prefMode = "undefined";
        } else {
            prefMode = "light";
        }
        } else {
            prefMode = "dark";
        }
        customProps.add(new ConsentEntry(44, "appearance", prefMode));
        boolean isLandscape = DeviceUtilsKt.isLandscape(context);
        String orientation = "portrait";
        if (isLandscape) {
            orientation = "landscape";
        }
        customProps.add(new ConsentEntry(42, "orientation", orientation));
        String deviceType = "";
        // The checks run in order and the first match wins, so a device for which both
        // isSmartphone and isTablet are true is labelled mobile. A value of 3 gives an empty
        // string, and unmatched values give "unknow".
        if (DeviceUtilsKt.isSmartphone(context)) {
            deviceType = "mobile";
        } else if (DeviceUtilsKt.isTablet(context)) {
            deviceType = "tablet";
        } else if (DeviceUtilsKt.isTelevision(context)) {
            deviceType = "television";
        } else if (DeviceUtilsKt.getUIModeValue(context) == 2) {
            deviceType = "desk";
        } else if (DeviceUtilsKt.getUIModeValue(context) == 5) {
            deviceType = "appliance";
        } else if (DeviceUtilsKt.getUIModeValue(context) == 6) {
            deviceType = "watch";
        } else if (DeviceUtilsKt.getUIModeValue(context) == 3) {
            deviceType = "";
        } else if (DeviceUtilsKt.getUIModeValue(context) == 7) {
            deviceType = "vr_headset";
        } else {
            deviceType = "unknow";
        }
        customProps.add(new ConsentEntry(46, "device_type", deviceType));
        // Nothing is written until all three values are computed, so a helper that throws leaves
        // the registry untouched.
        for (ConsentEntry prop : (List<ConsentEntry>)customProps) {
            int key = prop.index;
            Tracker.INSTANCE.customProps.append(key, prop);
        }
        return Tracker.INSTANCE.customProps;
    }
    /**
     * Stores index 8 as "true" or "false", and index 45 as the name ChannelStatus gives for the
     * channel's status.
     */
    public final void setPushState(boolean pushEnabled, String channelId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelId, "pushChannelId");

        SparseArray<ConsentEntry> obj = customProps;
        ConsentEntry consentEntry = new ConsentEntry(8, "push_enabled", String.valueOf(pushEnabled));
        obj.append(8, consentEntry);
        // Index 8 is already stored at this point, so a missing application leaves 8 updated and
        // 45 unchanged.
        Application app = application;
        if (app == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
            throw (RuntimeException)null;
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(app);
        app = application;
        if (app == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
            throw (RuntimeException)null;
        }

        int status = NotificationChannels.getNotificationChannelStatus(notificationManager, (Context)app, channelId);
        consentEntry = new ConsentEntry(45, "push_channel_notif_state", ChannelStatus.getStatusName(status));
        obj.append(45, consentEntry);
    }

    /**
     * Only the label is null-checked; a null category, action or value shows as "null" in
     * toString. The event carries no list page.
     */
    public static void sendEvent(final String category, final String action, final String label, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "eventLabel");

        io.reactivex.rxjava3.subjects.PublishSubject<TrackedEvent> events = trackedEvents;
        TrackedEvent trackedEvent = new TrackedEvent(category, action, label, value, (ListPage)null);
        events.onNext(trackedEvent);
    }
    public final void logDebug(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        if (debugLogging) {
            Log.d("TAG-Witness", message);
        }
    }
    /**
     * Always logs at info level with the DRYRUN prefix; dryRun is not consulted here.
     */
    public final void logDryRun(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");

        Log.i("TAG-Witness", "DRYRUN ENABLED: " + message);
    }
    /**
     * Stores index 11 as "true" or "false" and index 25 as the web id, with null turned into an
     * empty string.
     */
    public final void setConnectionState(boolean connected, String webId) {

        SparseArray<ConsentEntry> props = customProps;
        ConsentEntry obj = new ConsentEntry(11, "connected", String.valueOf(connected));
        props.append(11, obj);
        props = customProps;
        if (webId == null) {
            webId = "";
        }
        obj = new ConsentEntry(25, "webId", webId);
        props.append(25, obj);
    }
    public final void logError(String message, Throwable throwable) {
        Log.e("TAG-Witness", message, throwable);
    }

    /**
     * Pairs one event with analytics providers; the list is stored as passed, without a copy or a
     * null check.
     */
    public static final class ActionEventBatch {
        public final TrackedEvent action;
        public final List<AnalyticsProvider> eventList;

        public ActionEventBatch(TrackedEvent action, List<? extends AnalyticsProvider> eventList) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
            this.eventList = (List)eventList;
        }
    }

    /**
     * Pairs a weakly held activity with provider sources; only the reference is null-checked.
     */
    public static final class ActivityContext {
        public final WeakReference<Activity> activityRef;
        public final List<ProviderSource> eventList;

        public ActivityContext(WeakReference<Activity> activityRef, List<? extends ProviderSource> eventList) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityRef, "activity");

            this.activityRef = activityRef;
            this.eventList = (List)eventList;
        }
    }

    public static final class ContextEventBatch {
        public final ListPage trackedContext;
        public final List<AnalyticsProvider> eventList;

        public ContextEventBatch(ListPage trackedContext, List<? extends AnalyticsProvider> eventList) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackedContext, "trackedContext");
            this.trackedContext = trackedContext;
            this.eventList = (List)eventList;
        }
    }

    public static final class NamedEventGroup {
        public final String eventName;
        public final List<ProviderSource> eventList;

        public NamedEventGroup(String event, List<? extends ProviderSource> eventList) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
            eventName = event;
            this.eventList = (List)eventList;
        }
    }

    /**
     * Event record whose trackedContext may be null, as sendEvent leaves it.
     */
    public static final class TrackedEvent {
        public final String category;
        public final String action;
        public final String label;
        public final String value;
        public final ListPage trackedContext;

        @Override
        public final String toString() {
            return "category:" + this.category + " | action:" + this.action + " | label:" + this.label + " | value:" + this.value + " && trackedCtx:" + this.trackedContext;
        }

        public TrackedEvent(String category, String action, String eventLabel, String value, ListPage trackedContext) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventLabel, "eventLabel");

            this.category = category;
            this.action = action;
            this.label = eventLabel;
            this.value = value;
            this.trackedContext = trackedContext;
        }
    }
}
