// Stand-in for CrashlyticsRegistrar of com.google.firebase:firebase-crashlytics, which no registry
// serves: it registers the FirebaseCrashlytics stand-in with the default FirebaseApp, as the
// manifest's ComponentDiscoveryService lists it.
package com.google.firebase.crashlytics;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class CrashlyticsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseCrashlytics.class)
                .factory(container -> new FirebaseCrashlytics())
                .build());
    }
}
