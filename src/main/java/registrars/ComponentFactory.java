/*
 * Implements ComponentRegistrar as one class serving two registrars, chosen by the type fixed at
 * construction.
 */
package registrars;

import delegate.ComponentContainer;
import delegate.ComponentRegistrar;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

public final class ComponentFactory implements ComponentRegistrar {
    public static final ComponentFactory TRANSPORT = new ComponentFactory(0);
    public static final ComponentFactory PERF = new ComponentFactory(1);

    // Selects the registrar that creates the component.
    public final int type;

    public ComponentFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Type 0 delegates to TransportRegistrar. Any other value, including PERF's 1, delegates
        // to FirebasePerfRegistrar.
        switch (this.type) {
            case 0:
                return TransportRegistrar.a(componentContainer);
            default:
                return FirebasePerfRegistrar.a(componentContainer);
        }
    }
}
