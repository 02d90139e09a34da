package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.telsanex.bliss.data.model.Rights;

import ro.k_2;
import ro.n_2;

public final class RightsPreferenceSource implements a1.d_2 {
    public final Context context;
    public final k_2 sharedPreferencesLazy;

    public RightsPreferenceSource(Context context) {
        rd.c_2.l(context, "context");
        this.context = context;
        // The preferences are created lazily, on the first getPreferences call.
        this.sharedPreferencesLazy = (k_2) l5.e_2.c(new PreferencesInitializer());
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.sharedPreferencesLazy.getValue();
    }

    // Removes the legacy rights keys.
    @Override
    public final Object J() {
        SharedPreferences preferences = getPreferences();
        rd.c_2.k(preferences, "sharedPreferences");
        SharedPreferences.Editor edit = preferences.edit();
        rd.c_2.g(edit, "editor");
        // These are the same keys L reads. Keep both lists in step when adding a key.
        edit.remove("PMCFreeAvailable");
        edit.remove("key_pref_rights_signature");
        edit.remove("key_rights_last_check");
        edit.remove("key_pref_x_error_code");
        edit.apply();
        return n_2.a;
    }

    // Migrates only when an error code was stored.
    @Override
    public final Object K(Object rights, vo.d_2 continuation) {
        // A stored signature or check time without an error code is not migrated and stays in
        // place.
        return getPreferences().contains("key_pref_x_error_code");
    }

    // Builds the rights from the legacy preference values.
    @Override
    public final Object L(Object rights, vo.d_2 continuation) {
        // A missing last check becomes the current time, not 0. Missing signature or error code
        // become null.
        return new Rights(getPreferences().getString("key_pref_rights_signature", null), getPreferences().getLong("key_rights_last_check", System.currentTimeMillis()), getPreferences().getString("key_pref_x_error_code", null));
    }

    public final class PreferencesInitializer extends dp.k_2 implements cp.a_2 {
        public PreferencesInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return y1.a_2.a(RightsPreferenceSource.this.context);
        }
    }
}
