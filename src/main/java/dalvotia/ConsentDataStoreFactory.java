package dalvotia;


import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;



import app.diagnostics.AppUtils;


import kotlin.jvm.functions.Function1;

import java.util.Set;

import kotlin.jvm.internal.Lambda;


/**
 * Builds the list of migrations for the consent data store from the shared preferences it was
 * created with.
 */
public final class ConsentDataStoreFactory extends Lambda<Object> implements Function1<Object, Object> {

    public final SharedPreferences preferences;

    @Override
    public final Object invoke(Object it) {
        // The argument must be a non-null Context, but only that check uses it; the migration
        // reads the stored preferences instead.
        AppUtils.checkParameterNotNull((Context)it, "it");
        SharedPreferences sharedPreferences = preferences;
        PreferencesProvider provider = new PreferencesProvider(sharedPreferences);
        // Only this one key is carried over from the shared preferences.
        Set prefsKeys = kotlin.collections.SetsKt.setOf("sp.gdpr.userConsent");
        // SharedPreferencesMigration compares prefsKeys with MIGRATE_ALL_KEYS by reference and
        // builds the migration that copies the listed keys (all keys for MIGRATE_ALL_KEYS) from the
        // shared preferences into the store.
        SharedPreferencesMigration evreZa = SharedPreferencesMigrationKt.SharedPreferencesMigration((kotlin.jvm.functions.Function0) provider, prefsKeys);
        // The result is a one-element list holding the single migration.
        return kotlin.collections.CollectionsKt.listOf(evreZa);
    }

    public ConsentDataStoreFactory(SharedPreferences preferences) {
        super(1);
        this.preferences = preferences;
    }
}
