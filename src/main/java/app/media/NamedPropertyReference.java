/*
 * Property reference with no receiver, built from an owner class, a name and a signature, with
 * flags 0. Every method except d goes through getUnderlying, so each one throws when the reflected
 * object is this reference itself.
 */
package app.media;

import java.util.Objects;

public abstract class NamedPropertyReference extends PropertyReferenceBase2 implements jp.g_2 {
    @Override
    public final jp.g_2.a_2 c() {
        return ((jp.g_2) getUnderlying()).c();
    }

    @Override
    public final jp.a_2 d() {
        Objects.requireNonNull(Reflection.factory);
        return this;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are passed as receivers to the getter of the underlying property.
        return ((jp.g_2) getUnderlying()).c().call(obj, obj2);
    }

    public NamedPropertyReference(Class owner, String name, String signature) {
        super(CallableReference.NoReceiver.instance, owner, name, signature, 0);
    }
}
