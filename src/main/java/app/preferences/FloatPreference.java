/*
 * Exposes one float setting, stored under "text_size" with a default of 16, in the
 * user_preferences DataStore. getValues resolves the DataStore through the UserPreferencesStore
 * delegate, wraps its data flow with FlowCatch.catching and a ReadFailureHandler, then maps each
 * snapshot to the float. setValue resolves the same DataStore and runs an edit whose
 * StoreValueContinuation writes the new float.
 */
package app.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;

public interface FloatPreference {
    kotlinx.coroutines.flow.Flow<Float> getValues();

    Object setValue(float f, kotlin.coroutines.Continuation<? super Unit> continuation);

    public static final class DataStoreFloatPreference implements FloatPreference {
        public final UserPreferencesStore.StoreKey<Float> sizePreference;

        public DataStoreFloatPreference(Context context) {
            UserPreferencesStore userPreferencesDataStore = new UserPreferencesStore(context);
            // Every instance builds its own UserPreferencesStore; the StoreKey binds the key, the
            // 16f default and that store for both methods to read.
            this.sizePreference = new UserPreferencesStore.StoreKey<>(PreferencesKeys.floatKey("text_size"), Float.valueOf(16.0f), userPreferencesDataStore);
        }

        @Override
        public kotlinx.coroutines.flow.Flow<Float> getValues() {
            UserPreferencesStore.StoreKey<Float> storeKey = this.sizePreference;
            UserPreferencesStore store = storeKey.store;
            Preferences.Key<Float> key = storeKey.key;
            Object defaultValue = storeKey.defaultValue;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
            // The delegate's getValue takes the context and the property reference from
            // dataStoreProperties and returns the DataStore for this file.
            kotlinx.coroutines.flow.Flow<Preferences> data = store.dataStore.getValue(store.context, UserPreferencesStore.dataStoreProperties[0]).getData();
            ReadFailureHandler failureHandler = new ReadFailureHandler(null);
            kotlinx.coroutines.flow.Flow<Preferences> caught = FlowCatch.catching(data, (kotlin.jvm.functions.Function3) failureHandler);
            // Maps each preferences snapshot to the stored value or its default.
            return (kotlinx.coroutines.flow.Flow<Float>) (kotlinx.coroutines.flow.Flow) new PreferenceValueFlow(caught, key, defaultValue);
        }

        @Override
        public Object setValue(float f, kotlin.coroutines.Continuation<? super Unit> continuation) {
            UserPreferencesStore.StoreKey<Float> storeKey = this.sizePreference;
            UserPreferencesStore store = storeKey.store;
            DataStore<Preferences> dataStore = store.dataStore.getValue(store.context, UserPreferencesStore.dataStoreProperties[0]);
            // The continuation is null because edit passes the mutable snapshot through invoke and
            // create, which build a fresh lambda bound to it.
            StoreValueContinuation storeValue = new StoreValueContinuation((Preferences.Key) storeKey.key, Float.valueOf(f), null);
            Object storePreference = PreferencesKt.edit(dataStore, storeValue, (kotlin.coroutines.Continuation) continuation);
            // edit returns COROUTINE_SUSPENDED when it suspends, and that marker must be passed
            // back so the caller is resumed later; any other result means the write finished, so
            // Unit is returned.
            return storePreference == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? storePreference : Unit.INSTANCE;
        }
    }
}
