// Stand-in for FirebaseRemoteConfig of com.google.firebase:firebase-config, which no registry
// serves: one instance per namespace, holding no fetched values (nothing is fetched).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_NAMESPACE = "firebase";

    final String namespace;

    FirebaseRemoteConfig(String namespace) {
        this.namespace = namespace;
    }
}
