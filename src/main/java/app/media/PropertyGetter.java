/*
 * Base for read-only property references that take no extra arguments. The reference serves as its
 * own reflected property, and getGetter goes through getReflectedProperty to reach the getter that
 * invoke calls on a receiver.
 */
package app.media;

import java.util.Objects;

import reflect.CallableMember;
import reflect.NoArgProperty;
import reflect.PropertyMember;

public abstract class PropertyGetter extends PropertyReferenceBase implements NoArgProperty {
    public PropertyGetter(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final CallableMember computeReflected() {
        // Returning this means getReflected caches the reference itself as its reflected member.
        Objects.requireNonNull(Reflection.factory);
        return this;
    }

    @Override
    public final PropertyMember.Getter getGetter() {
        return ((NoArgProperty) getReflectedProperty()).getGetter();
    }

    @Override
    public final Object invoke(Object receiver) {
        // Works only on CurrentQueryProperty instances; the getter is called on the given receiver.
        return ((CurrentQueryProperty) this).getGetter().call(receiver);
    }
}
