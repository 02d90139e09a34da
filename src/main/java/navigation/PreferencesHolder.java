/*
 * Holds one FloatPreference, rejecting null at construction through a Kotlin intrinsic that
 * throws.
 */
package navigation;

import app.preferences.FloatPreference;

public final class PreferencesHolder {

    public final FloatPreference userPreferences;

    public PreferencesHolder(FloatPreference userPreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;
    }
}
