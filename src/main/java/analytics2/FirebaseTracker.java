/*
 * Sends screen views and user actions to Firebase Analytics and keeps the campaign-checking state
 * that CampaignTracker asks for. enable() switches Firebase and Crashlytics collection on, creates
 * the analytics instance and registers the lifecycle observer; disable() turns collection off,
 * clears stored analytics data and removes the observer. Until enable() has run, the analytics
 * field is null, so trackPage and trackEvent send nothing. Before each event, both push the
 * current custom properties as user properties. When the page still holds a live Context, they
 * also add the utm_* values taken from the referrer.
 */
package analytics2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.ProcessLifecycleOwner;

import analytics.BaseAnalyticsProvider;
import analytics.CampaignTracker;

import com.google.firebase.FirebaseApp;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telsanex.capital.R;

import props.ConsentEntry;


import kotlin.jvm.functions.Function0;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.SoftReference;
import java.util.Objects;


import tracking.ListPage;

import provider.state.Tracker;

import android.content.Context;


public final class FirebaseTracker extends BaseAnalyticsProvider implements CampaignTracker {
    /**
     * Empty array that getKeys returns; it never holds any keys.
     */
    public final String[] keys = new String[0];
    public FirebaseAnalytics analytics = null;
    /**
     * Built once per tracker with a reference to it; enable() adds it to the process lifecycle and
     * disable() removes it.
     */
    public final FirebaseLifecycleObserver lifecycleObserver = new FirebaseLifecycleObserver(this);
    /**
     * Value stored by setLastCheckTime and returned by getLastCheckTime.
     */
    public long timestamp;
    /**
     * Holds whatever setCampaign stores; getCampaign returns it unchanged, and it is null until
     * set.
     */
    public String userId;
    /**
     * Starts true, is read by shouldRecheck and is cleared by markChecked.
     */
    public boolean enabled2 = true;

    @Override
    public final void disable() {
        super.disable();
        // FirebaseApp is initialised before getInstance, so disable() also works when enable()
        // never ran. It uses a fresh instance and leaves the analytics field as it was.
        FirebaseApp.initializeApp(this.getContext().getApplicationContext());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.getContext());
        Boolean collectionEnabled = Boolean.FALSE;
        instance.setAnalyticsCollectionEnabled(collectionEnabled);
        instance.resetAnalyticsData();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
    }

    @Override
    public final void enable() {
        super.enable();
        FirebaseApp.initializeApp(this.getContext().getApplicationContext());
        // The Crashlytics setting comes from a boolean resource, so each build chooses it, not the
        // runtime.
        boolean crashlyticsEnabled = this.getContext().getResources().getBoolean(R.bool.WITNESS_FIREBASE_CRASHLYTICS_ENABLED);
        FirebaseCrashlytics component = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        // Throws NullPointerException with this message when Crashlytics is not registered with
        // the default FirebaseApp.
        Objects.requireNonNull(component, "FirebaseCrashlytics component is not present.");
        // Autoboxed from a primitive, so it is never null here: the setting is stored, never reset
        // to the manifest default.
        Boolean enabledSetting = crashlyticsEnabled;
        component.setCrashlyticsCollectionEnabled(enabledSetting);

        // Reuses the instance on later enable() calls instead of fetching it again.
        if (this.analytics == null) {
            this.analytics = FirebaseAnalytics.getInstance(this.getContext());
        }
        this.analytics.setAnalyticsCollectionEnabled(true);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
    }

    // Forwards each named custom property to the Firebase analytics instance.
    public static void sendPendingProperties(FirebaseTracker tracker) {
        Tracker propertyTracker = Tracker.INSTANCE;
        // Called with a null Context. Entries with a null key are skipped, so three entries with
        // one null key give two setUserProperty calls; when analytics is null, none are sent.
        SparseArray properties = propertyTracker.buildCustomProps((Context) null);
        int size = properties.size();

        for (int index = 0; index < size; ++index) {
            ConsentEntry entry = (ConsentEntry) properties.valueAt(index);
            String name = entry.key;
            if (name != null) {
                FirebaseAnalytics analytics = tracker.analytics;
                if (analytics != null) {
                    String value = entry.value;
                    analytics.setUserProperty(name, value);
                }
            }
        }

    }

    // Copies the utm_* parameters of the referrer into the bundle.
    public final void addCampaignParams(ListPage page, Bundle bundle) {
        // The Context is held softly. When it has been collected, or no referrer is found, the
        // bundle is left untouched.
        SoftReference reference = page.getContextReference();
        if (reference != null) {
            Context context = (Context) reference.get();
            if (context != null) {
                String referrer = CampaignTracker.ReferrerParser.checkReferrer((CampaignTracker) this, context);
                if (referrer != null) {
                    Uri uri = Uri.parse(referrer);
                    if (uri != null) {
                        // A missing query parameter gives null, which is stored as a null string
                        // under the key.
                        bundle.putString("source", uri.getQueryParameter("utm_source"));
                        bundle.putString("medium", uri.getQueryParameter("utm_medium"));
                        bundle.putString("campaign", uri.getQueryParameter("utm_campaign"));
                    }
                }
            }
        }

    }

    @Override
    public final boolean shouldRecheck() {
        return this.enabled2;
    }

    @Override
    public final String parseReferrer(Uri uri, Function0<String> fallback) {
        return CampaignTracker.ReferrerParser.parseCampaign(uri, fallback);
    }

    @Override
    public final String resolveCampaign(Context context) {
        return CampaignTracker.ReferrerParser.checkReferrer((CampaignTracker) this, context);
    }

    @Override
    public final String[] getKeys() {
        return this.keys;
    }

    @Override
    public final void trackPage(ListPage ctx) {
        sendPendingProperties(this);
        // Read into a local once, so the null check and the logEvent call use the same instance.
        FirebaseAnalytics analytics = this.analytics;
        if (analytics != null) {
            Bundle bundle = new Bundle();
            this.addCampaignParams(ctx, bundle);
            bundle.putString("screen_name", ctx.getScreenName());
            // Uses the runtime class of the page, so a ListPage subclass named HomePage sends
            // "HomePage".
            Class pageClass = ctx.getClass();
            bundle.putString("screen_class", pageClass.getSimpleName());
            analytics.logEvent("screen_view", bundle);
        }

    }

    @Override
    public final void setLastCheckTime(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final long getLastCheckTime() {
        return this.timestamp;
    }

    @Override
    public final String getCampaign() {
        return this.userId;
    }

    @Override
    public final void setCampaign(String userId) {
        this.userId = userId;
    }

    @Override
    public final void trackEvent(String eventCategory, String eventAction, String eventLabel, String value, ListPage page) {
        sendPendingProperties(this);
        FirebaseAnalytics analytics = this.analytics;
        if (analytics != null) {
            Bundle bundle = new Bundle();
            // With no page, the event carries only the four action fields and no campaign values.
            if (page != null) {
                this.addCampaignParams(page, bundle);
            }

            bundle.putString("category", eventCategory);
            bundle.putString("action", eventAction);
            bundle.putString("label", eventLabel);
            bundle.putString("value", value);
            // All four values are put even when null, so each user_action bundle has the same
            // keys.
            analytics.logEvent("user_action", bundle);
        }

    }

    @Override
    public final void markChecked() {
        // Only clears the flag read by shouldRecheck(). Firebase collection and the lifecycle
        // observer are left unchanged, and no method here sets the flag back to true.
        this.enabled2 = false;
    }

    @Override
    public final String toString() {
        return "Firebase";
    }
}
