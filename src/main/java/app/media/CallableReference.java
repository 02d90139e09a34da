/*
 * Base for references to callable members. Each reference holds a receiver, owner class, name and
 * signature, and resolves the reflected member lazily through the subclass's computeReflected. The
 * no-argument constructor uses the NoReceiver marker and leaves owner, name and signature null.
 */
package app.media;

import java.io.Serializable;
import java.util.Objects;

import reflect.CallableMember;
import reflect.DeclarationContainer;

public abstract class CallableReference implements CallableMember, Serializable {
    public final Object receiver;
    public final String name;
    public final Class owner;
    /**
     * Marked transient, so a deserialized reference computes it again on its first getReflected
     * call.
     */
    public transient CallableMember reflected;
    public final String signature;
    public final boolean isTopLevel;

    /**
     * Marker meaning no bound receiver; readResolve keeps it a single instance across
     * serialization, so identity checks against instance still hold.
     */
    public static final class NoReceiver implements Serializable {
        public static final NoReceiver instance = new NoReceiver();

        private Object readResolve() {
            return instance;
        }
    }

    public CallableReference() {
        this(NoReceiver.instance, null, null, null, false);
    }

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract CallableMember computeReflected();

    public final DeclarationContainer getKotlinClass() {
        if (this.owner == null) {
            return null;
        }
        // Top-level declarations get a package reference over the owner class; class members get a
        // class wrapper from Reflection.
        if (this.isTopLevel) {
            Objects.requireNonNull(Reflection.factory);
            return new PackageReference(this.owner);
        }
        return Reflection.createKotlinClass(this.owner);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    // Computes the reflected callable lazily and caches it
    public final CallableMember getReflected() {
        CallableMember cached = this.reflected;
        // A null result from computeReflected is stored as null, so it is computed again on the
        // next call.
        if (cached != null) {
            return cached;
        }
        this.reflected = computeReflected();
        return this.reflected;
    }
}
