/*
 * A zero-argument Kotlin function that returns the SharedPreferences it was built with;
 * ConsentDataStoreFactory passes it to SharedPreferencesMigration as the producer of those
 * preferences.
 */
package dalvotia;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PreferencesProvider extends Lambda<Object> implements Function0<Object> {

    public final SharedPreferences preferences;

    public PreferencesProvider(SharedPreferences preferences) {
        super(0);
        this.preferences = preferences;
    }

    @Override
    public final Object invoke() {
        return preferences;
    }

}
