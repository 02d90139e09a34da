/*
 * Two checks on moving shared preferences into a preferences DataStore. The first builds the
 * consent store through PreferencesDelegate with a ConsentDataStoreFactory. It expects only the
 * user consent key to move and be removed from the source, while the TC string stays behind. The
 * second calls PreferencesMigrationFunction directly with an EvreZa over a source and a key set.
 * It expects every listed key to keep its type, a value already in the DataStore to win, and an
 * unlisted key to stay out.
 */
package datastore.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import dalvotia.ConsentDataStoreFactory;

import evreza.EvreZa;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Shared preferences carried into a preferences DataStore (consent store of A23). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferencesMigrationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void consentStoreTakesOnlyTheUserConsentFromSharedPreferences() throws Exception {
        SharedPreferences shared = context.getSharedPreferences("consent-source", Context.MODE_PRIVATE);
        shared.edit().putString("sp.gdpr.userConsent", "{\"acceptedVendors\":[\"v1\"]}").putString("IABTCF_TCString", "CP-tc").commit();
        // The store's scope runs on the IO dispatcher under a SupervisorJob, so a failing child
        // does not cancel its siblings.
        PreferencesDelegate delegate = new PreferencesDelegate("AdsManager.CMP", new ConsentDataStoreFactory(shared),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

        // getValue needs a KProperty, so a property reference is built here by hand, as Kotlin
        // builds one for a delegated property.
        DataStore<Preferences> store = delegate.getValue(context, Reflection.property1(new PropertyReference1Impl(PreferencesMigrationTest.class, "consentDataStore", "getConsentDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)));
        // Reading the first value of getData makes DataStore run its migrations before it returns
        // any data.
        Preferences stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(store.getData(), continuation));

        assertEquals("{\"acceptedVendors\":[\"v1\"]}", stored.get(PreferencesKeys.stringKey("sp.gdpr.userConsent")));
        // The TC string is not part of the consent migration, so it never reaches the store.
        assertNull(stored.get(PreferencesKeys.stringKey("IABTCF_TCString")));
        // The TC string stays in the shared preferences, where the consent provider reads it.
        assertEquals("CP-tc", shared.getString("IABTCF_TCString", null));
        // The moved key is removed from the source after the migration.
        assertFalse(shared.contains("sp.gdpr.userConsent"));
    }

    @Test
    public void migrationKeepsTypesAndNeverOverwritesStoredValues() throws Exception {
        SharedPreferences shared = context.getSharedPreferences("typed-source", Context.MODE_PRIVATE);
        Set<String> tags = new HashSet<>(Arrays.asList("a", "b"));
        shared.edit().putString("name", "old").putInt("count", 3).putLong("since", 1700000000000L).putFloat("textSize", 1.25f)
                .putBoolean("optIn", true).putStringSet("tags", tags).putString("unlisted", "x").commit();
        // This is the DataStore state before the migration: name already holds new.
        MutablePreferences current = new MutablePreferences(new java.util.LinkedHashMap<>(), false);
        current.set(PreferencesKeys.stringKey("name"), "new");
        // These are the keys to carry over; unlisted is absent from the set, so it must not
        // arrive.
        Set<String> keys = new HashSet<>(Arrays.asList("name", "count", "since", "textSize", "optIn", "tags"));

        Preferences migrated = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new PreferencesMigrationFunction().apply(new EvreZa(shared, keys), current, continuation));

        // The value already stored, new, wins over the shared preferences value, old.
        assertEquals("new", migrated.get(PreferencesKeys.stringKey("name")));
        // Each value comes back under a key of its original type: int, long, float, boolean and
        // string set.
        assertEquals(Integer.valueOf(3), migrated.get(PreferencesKeys.intKey("count")));
        assertEquals(Long.valueOf(1700000000000L), migrated.get(PreferencesKeys.longKey("since")));
        assertEquals(Float.valueOf(1.25f), migrated.get(PreferencesKeys.floatKey("textSize")));
        assertEquals(Boolean.TRUE, migrated.get(PreferencesKeys.booleanKey("optIn")));
        assertEquals(tags, migrated.get(PreferencesKeys.stringSetKey("tags")));
        // The key outside the set stays out of the DataStore.
        assertNull(migrated.get(PreferencesKeys.stringKey("unlisted")));
    }
}
