// Stand-in for RemoteConfigRegistrar of com.google.firebase:firebase-config, which no registry
// serves: it registers the RemoteConfigComponent stand-in with the default FirebaseApp, as the
// manifest's ComponentDiscoveryService lists it.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(RemoteConfigComponent.class)
                .factory(container -> new RemoteConfigComponent())
                .build());
    }
}
