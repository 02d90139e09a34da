package analytics2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.n0_2;

import analytics.BaseAnalyticsProvider;
import analytics.CampaignTracker;

import bc.d_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telsanex.capital.R;

import consent.ConsentEntry;

import ea.j_2;

import functions.NullaryFunction;

import ic.e_2;

import java.lang.ref.SoftReference;
import java.util.Objects;

import mc.b0;
import mc.w_2;

import pages.ListPage;

import provider.state.Tracker;

import tv.zenbetix.witness.analytics.firebase.FirebaseImpl$lifecycleObserver$1;

import u9.c2_2;
import u9.i1_2;
import u9.j1_2;
import u9.w1_2;

/**
 * Firebase analytics provider. Screens, events and user properties are sent only after enable()
 * has created the FirebaseAnalytics instance; until then the track methods do nothing.
 */
public final class FirebaseTracker extends BaseAnalyticsProvider implements CampaignTracker {
    public final String[] keys = new String[0];
    public FirebaseAnalytics analytics = null;
    public final FirebaseImpl$lifecycleObserver$1 lifecycleObserver = new FirebaseImpl$lifecycleObserver$1(this);
    public long timestamp;
    public String userId;
    public boolean enabled2 = true;

    @Override
    public final void disable() {
        super.disable();
        d_2.f(this.getContext().getApplicationContext());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.getContext());
        c2_2 measurement = instance.a;
        Boolean collectionEnabled = Boolean.FALSE;
        measurement.b(new i1_2(measurement, collectionEnabled, 0));
        measurement = instance.a;
        measurement.b(new j1_2(measurement));
        // The observer is added in enable() and removed here, so enable() and disable() calls must
        // stay paired.
        n0_2.i.f.c(this.lifecycleObserver);
    }

    @Override
    public final void enable() {
        super.enable();
        d_2.f(this.getContext().getApplicationContext());
        boolean crashlyticsEnabled = this.getContext().getResources().getBoolean(R.bool.WITNESS_FIREBASE_CRASHLYTICS_ENABLED);
        e_2 component = d_2.c().b(e_2.class);
        // Throws NullPointerException with this message when the component is absent, before the
        // analytics instance is created.
        Objects.requireNonNull(component, "FirebaseCrashlytics component is not present.");
        w_2 core = component.a;
        // Autoboxed from a primitive, so it is never null here and the null branches below are not
        // taken from this call.
        Boolean enabledSetting = crashlyticsEnabled;
        b0 helper = core.b;
        // Stores the Crashlytics collection setting and updates the pending collection state.
        synchronized (helper) {
            if (enabledSetting != null) {
                helper.f = false;
            }

            Boolean enabled;
            if (enabledSetting != null) {
                enabled = enabledSetting;
            } else {
                d_2 app = helper.b;
                app.a();
                enabled = helper.a(app.a);
            }

            helper.g = enabled;
            SharedPreferences.Editor editor = helper.a.edit();
            if (enabledSetting != null) {
                // The setting is stored in SharedPreferences; apply() writes it asynchronously.
                editor.putBoolean("firebase_crashlytics_collection_enabled", enabledSetting.booleanValue());
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }

            editor.apply();
            // helper is always locked before helper.c; keep that order wherever both locks are
            // taken.
            synchronized (helper.c) {
                if (helper.b()) {
                    if (!helper.e) {
                        helper.d.d(null);
                        helper.e = true;
                    }
                } else if (helper.e) {
                    helper.d = new j_2<>();
                    helper.e = false;
                }
            }
        }

        // Created on the first enable() only; later calls reuse the same instance.
        if (this.analytics == null) {
            this.analytics = FirebaseAnalytics.getInstance(this.getContext());
        }

        n0_2.i.f.a(this.lifecycleObserver);
    }

    // Forwards each named custom property to the Firebase analytics instance.
    public static void sendPendingProperties(FirebaseTracker tracker) {
        Tracker propertyTracker = Tracker.INSTANCE;
        SparseArray properties = propertyTracker.buildCustomProps((String) null);
        int size = properties.size();

        for (int index = 0; index < size; ++index) {
            ConsentEntry entry = (ConsentEntry) properties.valueAt(index);
            String name = entry.name;
            if (name != null) {
                FirebaseAnalytics analytics = tracker.analytics;
                if (analytics != null) {
                    String value = entry.value;
                    c2_2 measurement = analytics.a;
                    measurement.b(new w1_2(measurement, null, name, value, false));
                }
            }
        }

    }

    // Copies the utm_* parameters of the referrer into the bundle.
    public final void addCampaignParams(ListPage page, Bundle bundle) {
        SoftReference reference = page.getContextReference();
        if (reference != null) {
            Context context = (Context) reference.get();
            if (context != null) {
                String referrer = CampaignTracker.ReferrerParser.checkReferrer((CampaignTracker) this, context);
                if (referrer != null) {
                    Uri uri = Uri.parse(referrer);
                    if (uri != null) {
                        bundle.putString("source", uri.getQueryParameter("utm_source"));
                        bundle.putString("medium", uri.getQueryParameter("utm_medium"));
                        bundle.putString("campaign", uri.getQueryParameter("utm_campaign"));
                    }
                }
            }
        }

    }

    @Override
    public final boolean isEnabled2() {
        return this.enabled2;
    }

    @Override
    public final String extractSource(Uri uri, NullaryFunction<String> fallback) {
        return CampaignTracker.ReferrerParser.parseCampaign(uri, fallback);
    }

    @Override
    public final String readReferrer(Context context) {
        return CampaignTracker.ReferrerParser.checkReferrer((CampaignTracker) this, context);
    }

    @Override
    public final String[] getKeys() {
        return this.keys;
    }

    @Override
    public final void trackScreen(ListPage ctx) {
        sendPendingProperties(this);
        FirebaseAnalytics analytics = this.analytics;
        if (analytics != null) {
            Bundle bundle = new Bundle();
            this.addCampaignParams(ctx, bundle);
            bundle.putString("screen_name", ctx.getScreenName());
            Class pageClass = ctx.getClass();
            bundle.putString("screen_class", pageClass.getSimpleName());
            analytics.logEvent("screen_view", bundle);
        }

    }

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public final void trackEvent(String eventCategory, String eventAction, String eventLabel, String value, ListPage page) {
        sendPendingProperties(this);
        FirebaseAnalytics analytics = this.analytics;
        if (analytics != null) {
            Bundle bundle = new Bundle();
            // Events may come without a page; they then carry no campaign parameters.
            if (page != null) {
                this.addCampaignParams(page, bundle);
            }

            bundle.putString("category", eventCategory);
            bundle.putString("action", eventAction);
            bundle.putString("label", eventLabel);
            bundle.putString("value", value);
            analytics.logEvent("user_action", bundle);
        }

    }

    @Override
    public final void disable2() {
        // Only clears the flag read by isEnabled2(). Firebase collection and the lifecycle
        // observer are left unchanged, and no method here sets the flag back to true.
        this.enabled2 = false;
    }

    @Override
    public final String toString() {
        return "Firebase";
    }
}
