/*
 * Lightweight class reference that wraps a Java Class for use without full Kotlin reflection.
 * Equality and hash follow the wrapped class, so two references to the same class compare equal.
 * getOwner returns that class, while getMembers always throws KotlinReflectionNotSupportedError.
 */
package app.media;

import app.diagnostics.AppUtils;

public final class ClassReference implements OwnerProvider {
    public final Class<?> jClass;

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassReference && AppUtils.equalsNullSafe(jClass, ((ClassReference) other).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }

    public ClassReference(Class jClass) {
        AppUtils.checkParameterNotNull(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getOwner() {
        return jClass;
    }

    /** Members need Kotlin reflection, which this reference works without. */
    @Override
    public final java.util.Collection<kotlin.reflect.KCallable<?>> getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }
}
