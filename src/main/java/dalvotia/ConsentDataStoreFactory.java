package dalvotia;

import android.content.Context;
import android.content.SharedPreferences;

import collections.CollectionsUtil;

import evreza.EvreZaMigration;
import evreza.SharedConsentSet;

import datastore.MigrationCondition;
import datastore.MigrationKeys;
import datastore.migration.PreferencesMigrationFunction;

import app.diagnostics.AppUtils;

import functions.UnaryFunction;

import java.util.LinkedHashSet;
import java.util.Set;

import app.media.LambdaImpl;

import app.utils.ArrayUtils;

/**
 * Builds the list of migrations for the consent data store from the shared preferences it was
 * created with.
 */
public final class ConsentDataStoreFactory extends LambdaImpl implements UnaryFunction {

    public final SharedPreferences preferences;

    @Override
    public final Object invoke(Object it) {
        // The argument must be a non-null Context, but only that check uses it; the migration
        // reads the stored preferences instead.
        AppUtils.checkParameterNotNull((Context)it, "it");
        SharedPreferences sharedPreferences = preferences;
        PreferencesProvider provider = new PreferencesProvider(sharedPreferences);
        // Only this one key is carried over from the shared preferences.
        Set prefsKeys = CollectionsUtil.setOf("sp.gdpr.userConsent");
        EvreZaMigration evreZa;
        // Compared by reference, not by content: the shared set is passed only when prefsKeys is
        // the ALL_KEYS instance itself.
        if (prefsKeys == MigrationKeys.ALL_KEYS) {
            MigrationCondition migration = new MigrationCondition(prefsKeys, null);
            PreferencesMigrationFunction migrationFunction = new PreferencesMigrationFunction(null);
            LinkedHashSet sharedConsentSet = SharedConsentSet.sharedConsentSet;
            evreZa = new EvreZaMigration(provider, sharedConsentSet, migration, migrationFunction);
        } else {
            MigrationCondition migration = new MigrationCondition(prefsKeys, null);
            PreferencesMigrationFunction migrationFunction = new PreferencesMigrationFunction(null);
            evreZa = new EvreZaMigration(provider, prefsKeys, migration, migrationFunction);
        }
        // The result is a one-element list holding the single migration.
        return ArrayUtils.listOf(evreZa);
    }

    public ConsentDataStoreFactory(SharedPreferences preferences) {
        super(1);
        this.preferences = preferences;
    }
}
