// Stand-in for RemoteConfigComponent of com.google.firebase:firebase-config (the per-app holder
// of the FirebaseRemoteConfig instances, one per namespace), which no registry serves.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {

    private final Map<String, FirebaseRemoteConfig> frcNamespaceInstances = new HashMap<>();

    /** Returns the instance of the namespace, made on first use and kept after. */
    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig instance = frcNamespaceInstances.get(namespace);
        if (instance == null) {
            instance = new FirebaseRemoteConfig(namespace);
            frcNamespaceInstances.put(namespace, instance);
        }
        return instance;
    }
}
