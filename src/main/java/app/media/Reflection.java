package app.media;

import java.util.Objects;

public final class Reflection {
    public static final a0_2 factory;
    public static final jp.b_2[] EMPTY_KCLASSES = new jp.b_2[0];

    static {
        a0_2 created = null;
        try {
            // Uses the full Kotlin reflection factory when it can be loaded. Any listed failure
            // falls back to a plain a0_2.
            created = (a0_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        factory = created == null ? new a0_2() : created;
    }

    public static jp.b_2 createKotlinClass(Class jClass) {
        Objects.requireNonNull(factory);
        return new QueryHolder(jClass);
    }
}
