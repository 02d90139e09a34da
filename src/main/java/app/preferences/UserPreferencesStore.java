/*
 * Wraps a Context with a preferencesDataStore delegate for the user_preferences file. StoreKey
 * ties a typed preference key and its default to one such store, so readers and writers such as
 * DataStoreFloatPreference find the DataStore and the fallback value together.
 */
package app.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

public final class UserPreferencesStore {
    public final Context context;
    public final ReadOnlyProperty<Context, DataStore<Preferences>> dataStore;
    /**
     * Single-element array holding the property reference that callers pass, with the context, to
     * dataStore.getValue at index 0.
     */
    public static final KProperty<Object>[] dataStoreProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(UserPreferencesStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))};

    /**
     * The context is kept because it is the receiver used when resolving the delegate.
     */
    public UserPreferencesStore(Context context) {
        this.context = context;
        // All instances name the same "user_preferences" file.
        // The defaults of preferencesDataStore: no corruption handler, no migrations, and a scope
        // on the IO dispatcher with a SupervisorJob.
        this.dataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("user_preferences", null,
                ctx -> kotlin.collections.CollectionsKt.emptyList(),
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
    }

    /**
     * Immutable triple of key, default and store; T ties the default's type to the key's value
     * type.
     */
    public static final class StoreKey<T> {
        public final T defaultValue;
        public final Preferences.Key<T> key;
        public final UserPreferencesStore store;

        public StoreKey(Preferences.Key<T> preferencesKey, T t, UserPreferencesStore userPreferencesDataStore) {
            this.key = preferencesKey;
            this.defaultValue = t;
            this.store = userPreferencesDataStore;
        }
    }
}
