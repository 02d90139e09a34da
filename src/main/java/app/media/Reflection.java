/*
 * Holds one process-wide Kotlin ReflectionFactory, chosen once in the static initializer, plus a
 * shared empty KClass array.
 */
package app.media;

import java.util.Objects;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class Reflection {
    public static final kotlin.jvm.internal.ReflectionFactory factory;
    public static final kotlin.reflect.KClass[] EMPTY_KCLASSES = new kotlin.reflect.KClass[0];

    static {
        kotlin.jvm.internal.ReflectionFactory created = null;
        try {
            // Uses the full Kotlin reflection factory when it can be loaded. Any listed failure
            // falls back to a plain ReflectionFactory.
            created = (kotlin.jvm.internal.ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // created stays null after any caught failure, so factory is never null once the class has
        // loaded.
        factory = created == null ? new kotlin.jvm.internal.ReflectionFactory() : created;
    }

    /**
     * Always builds a new ClassReference directly; factory is only checked for null here, not used
     * to create the result.
     */
    public static kotlin.reflect.KClass createKotlinClass(Class jClass) {
        Objects.requireNonNull(factory);
        return new kotlin.jvm.internal.ClassReference(jClass);
    }
}
