package dalvotia;

import android.content.SharedPreferences;

import functions.NullaryFunction;

import app.media.LambdaImpl;

/**
 * Returns the shared preferences it was built with on every call, so they can be passed where a
 * no-argument function is expected.
 */
public final class PreferencesProvider extends LambdaImpl implements NullaryFunction {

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
