// Stand-in for FirebaseRemoteConfig of com.google.firebase:firebase-config, which no registry
// serves: one instance per namespace, holding no fetched values (nothing is fetched).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_NAMESPACE = "firebase";
    // the SDK's values for a key that has no value
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    final String namespace;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig(String namespace) {
        this.namespace = namespace;
    }

    /** No value is ever fetched or set by default, so every key reads as the SDK's empty string. */
    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }

    /** As getString: no value, so the SDK's false. */
    public boolean getBoolean(String key) {
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    /** Nothing is fetched: the task succeeds at once, with no new values activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        // The task returned here is already complete, whereas the SDK's completes only after the
        // settings are written.
        return Tasks.forResult(null);
    }
}
