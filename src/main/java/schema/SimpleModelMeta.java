/*
 * Named registry that stores each entry under two class keys, the results of its b() and n(), so a
 * lookup by either class finds the same entry. The map is wrapped as unmodifiable at construction,
 * and getProperties rebuilds a deduplicated set from it on each call.
 */
package schema;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SimpleModelMeta implements ModelMeta {
    public final String name;
    public final Map<Class<?>, eo.l_2<?>> propertyMap;

    public SimpleModelMeta(String name, Set<eo.l_2<?>> properties) {
        this.name = name;
        oo.a_2 map = new oo.a_2<>();

        for (eo.l_2 property : properties) {
            // A later entry with the same key replaces an earlier one, so when two entries share a
            // class, only the last stays reachable by it.
            map.put(property.b(), property);
            map.put(property.n(), property);
        }

        this.propertyMap = Collections.unmodifiableMap(map);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Set<eo.l_2<?>> getProperties() {
        // Each entry sits in the map once per key; the LinkedHashSet collapses those repeats, and
        // callers get a new set they may change.
        return new LinkedHashSet<>(this.propertyMap.values());
    }

    @Override
    public final <T> boolean hasProperty(Class<? extends T> objectType) {
        return this.propertyMap.containsKey(objectType);
    }

    @Override
    public final <T> eo.l_2<T> getProperty(Class<? extends T> objectType) {
        eo.l_2 modelBase = this.propertyMap.get(objectType);
        if (modelBase == null) {
            // An unknown class throws zn.k_2 rather than returning null; hasProperty tests first
            // without throwing.
            throw new zn.k_2();
        } else {
            return modelBase;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj instanceof ModelMeta) {
            ModelMeta other = (ModelMeta) obj;
            if (r5.b_2.o(this.name, other.getName())
                    && this.getProperties().equals(other.getProperties())) {
                equal = true;
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, this.propertyMap});
    }

    @Override
    public final String toString() {
        return this.name + " : " + this.propertyMap.keySet().toString();
    }
}
