package app.preferences;

import android.content.Context;

import ro.n_2;

public interface FloatPreference {
    pp.e_2<Float> getValues();

    Object setValue(float f, vo.d_2<? super n_2> continuation);

    public static final class DataStoreFloatPreference implements FloatPreference {
        public final UserPreferencesStore.StoreKey<Float> sizePreference;

        public DataStoreFloatPreference(Context context) {
            // Every instance builds its own UserPreferencesStore on the same "user_preferences"
            // store.
            UserPreferencesStore userPreferencesDataStore = new UserPreferencesStore(context);
            // Reads return 16.0 until a value is written under "text_size".
            this.sizePreference = new UserPreferencesStore.StoreKey<>(ob.s.a("text_size"), Float.valueOf(16.0f), userPreferencesDataStore);
        }

        @Override
        public pp.e_2<Float> getValues() {
            UserPreferencesStore.StoreKey<Float> storeKey = this.sizePreference;
            UserPreferencesStore store = storeKey.store;
            e1.d_2.a_2<Float> key = storeKey.key;
            Object defaultValue = storeKey.defaultValue;
            rd.c_2.l(key, "key");
            // The data flow covers the whole preferences file. The value flow below extracts only
            // this key.
            pp.e_2 data = ((a1.i_2) store.dataStore.b(store.context, UserPreferencesStore.dataStoreProperties[0])).getData();
            // Read failures are routed to this handler before mapping, so they are caught before
            // they reach the collector.
            ReadFailureHandler failureHandler = new ReadFailureHandler(null);
            pp.p_2 caught = new pp.p_2(data, failureHandler);
            // Maps each preferences snapshot to the stored value or its default.
            return (pp.e_2<Float>) (pp.e_2) new PreferenceValueFlow(caught, key, defaultValue);
        }

        @Override
        public Object setValue(float f, vo.d_2<? super n_2> continuation) {
            UserPreferencesStore.StoreKey<Float> storeKey = this.sizePreference;
            UserPreferencesStore store = storeKey.store;
            a1.i_2 dataStore = (a1.i_2) store.dataStore.b(store.context, UserPreferencesStore.dataStoreProperties[0]);
            // The float is boxed so the generic store lambda can write it under the key.
            StoreValueContinuation storeValue = new StoreValueContinuation((e1.d_2.a_2) storeKey.key, Float.valueOf(f), null);
            Object storePreference = dataStore.a(new e1.e_2(storeValue, null), continuation);
            // When the write suspends, this returns the marker unchanged. Otherwise it returns
            // Unit to signal completion.
            return storePreference == wo.a_2.COROUTINE_SUSPENDED ? storePreference : n_2.a;
        }
    }
}
