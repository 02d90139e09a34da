/*
 * Moves rights from the default SharedPreferences into the Rights DataStore as a DataMigration.
 * shouldMigrate gates on the stored error code, migrate builds a Rights from three legacy keys,
 * and cleanUp deletes those keys plus PMCFreeAvailable. The SharedPreferences object is fetched
 * lazily on first use and then shared by all three calls.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.telsanex.bliss.data.model.Rights;

import kotlin.Lazy;
import kotlin.Unit;

public final class RightsPreferenceSource implements androidx.datastore.core.DataMigration<Rights> {
    public final Context context;
    public final Lazy sharedPreferencesLazy;

    public RightsPreferenceSource(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The lazy initializer runs at most once; PreferencesInitializer is an inner class so it
        // can read this instance's context.
        this.sharedPreferencesLazy = kotlin.LazyKt.lazy(new PreferencesInitializer());
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.sharedPreferencesLazy.getValue();
    }

    // Removes the legacy rights keys.
    @Override
    public final Object cleanUp(kotlin.coroutines.Continuation<? super Unit> continuation) {
        SharedPreferences preferences = getPreferences();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, "sharedPreferences");
        SharedPreferences.Editor edit = preferences.edit();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.remove("PMCFreeAvailable");
        edit.remove("key_pref_rights_signature");
        edit.remove("key_rights_last_check");
        edit.remove("key_pref_x_error_code");
        edit.apply();
        return Unit.INSTANCE;
    }

    // Migrates only when an error code was stored.
    @Override
    public final Object shouldMigrate(Rights rights, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // cleanUp removes this key, so after a completed migration this returns false and the
        // migration does not run again.
        return getPreferences().contains("key_pref_x_error_code");
    }

    // Builds the rights from the legacy preference values.
    @Override
    public final Object migrate(Rights rights, kotlin.coroutines.Continuation<? super Rights> continuation) {
        // A missing signature becomes null and a missing last-check time becomes the current time;
        // the error code is present because shouldMigrate required it.
        return new Rights(getPreferences().getString("key_pref_rights_signature", null), getPreferences().getLong("key_rights_last_check", System.currentTimeMillis()), getPreferences().getString("key_pref_x_error_code", null));
    }

    public final class PreferencesInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public PreferencesInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return androidx.preference.PreferenceManager.getDefaultSharedPreferences(RightsPreferenceSource.this.context);
        }
    }
}
