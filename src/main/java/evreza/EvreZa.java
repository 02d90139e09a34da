package evreza;

import android.content.SharedPreferences;

import app.diagnostics.AppUtils;

import java.util.Set;

/**
 * {@link SharedPreferences} together with the keys to read from them.
 */
public final class EvreZa {

    public final SharedPreferences prefs;
    public final Set<String> keys;

    /**
     * prefs must not be null; keys is stored as given and is not checked.
     */
    public EvreZa(SharedPreferences prefs, Set<String> keys) {
        AppUtils.checkParameterNotNull(prefs, "prefs");
        this.prefs = prefs;
        this.keys = keys;
    }

}
