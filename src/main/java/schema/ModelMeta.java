package schema;

import java.util.Set;

/**
 * Lookup of model entries keyed by class.
 */
public interface ModelMeta {

    String getName();

    /**
     * In SimpleModelMeta each entry appears once, even when it is registered under two keys.
     */
    Set<eo.l_2<?>> getProperties();

    /**
     * Whether an entry is registered for the given class.
     */
    <T> boolean hasProperty(Class<? extends T> objectType);

    /**
     * Returns the entry registered for the given class; throws if there is none.
     */
    <T> eo.l_2<T> getProperty(Class<? extends T> objectType);
}
