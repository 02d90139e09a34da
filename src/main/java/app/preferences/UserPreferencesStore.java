package app.preferences;

import android.content.Context;

import app.media.t_2;

import jp.h_2;

public final class UserPreferencesStore {
    public final Context context;
    public final d1.c_2 dataStore;
    /**
     * The property reference serves only as the key passed to the store delegate.
     */
    public static final h_2<Object>[] dataStoreProperties = new h_2[]{new t_2(UserPreferencesStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};

    public UserPreferencesStore(Context context) {
        this.context = context;
        // All instances name the same "user_preferences" file.
        this.dataStore = (d1.c_2) eb.e_2.s("user_preferences", null, 14);
    }

    /**
     * Bundles a key, its fallback value and the store it lives in.
     */
    public static final class StoreKey<T> {
        public final T defaultValue;
        public final e1.d_2.a_2<T> key;
        public final UserPreferencesStore store;

        public StoreKey(e1.d_2.a_2<T> preferencesKey, T t, UserPreferencesStore userPreferencesDataStore) {
            this.key = preferencesKey;
            this.defaultValue = t;
            this.store = userPreferencesDataStore;
        }
    }
}
