/*
 * Map from classes to values that stores keys by identity but answers get and containsKey for
 * subclasses too. A lookup first looks for the exact class, then for a registered class the
 * requested one is assignable to. The key array used for lookups is cached; put and remove drop
 * it, so it is rebuilt on the next lookup. Other operations forward straight to the identity map.
 */
package observable;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ClassKeyedMap<V extends Object> implements Map<Class<?>, V> {
    public final IdentityHashMap<Class<?>, V> identityMap = new IdentityHashMap<>();
    public Class<?>[] keyCache;

    // Prefers an exact key match, then the first registered supertype of the class.
    public final Class<?> resolveKey(final Class<?> key) {
        // Snapshot of the current keys, in IdentityHashMap's unspecified iteration order.
        if ((this.keyCache == null)) {
            Set<Class<?>> keys = this.keySet();
            this.keyCache = (Class[]) keys.toArray(new Class[keys.size()]);
        }

        Class<?>[] cache = this.keyCache;

        for (Class candidate : cache) {
            if ((candidate == key)) {
                return candidate;
            }
        }

        // When several registered classes match, the first in cache order wins. With Number and
        // Object both registered, Integer resolves to whichever comes first. A null key throws
        // NullPointerException here once any key is registered.
        for (Class candidate : this.keyCache) {
            if (candidate.isAssignableFrom(key)) {
                return candidate;
            }
        }

        return null;
    }

    @Override
    public final V put(final Class<?> key, final V value) {
        // Null keys are rejected, so the identity map never holds one.
        if (key == null) {
            throw new IllegalArgumentException();
        } else {
            this.keyCache = null;
            return this.identityMap.put(key, value);
        }
    }

    @Override
    public final void clear() {
        this.identityMap.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.identityMap.containsKey(this.resolveKey((Class) key));
    }

    @Override
    public final boolean containsValue(Object value) {
        return this.identityMap.containsValue(value);
    }

    @Override
    public final Set<Map.Entry<Class<?>, V>> entrySet() {
        return this.identityMap.entrySet();
    }

    @Override
    public final V get(Object key) {
        return this.identityMap.get(this.resolveKey((Class) key));
    }

    @Override
    public final boolean isEmpty() {
        return this.identityMap.isEmpty();
    }

    @Override
    public final Set<Class<?>> keySet() {
        return this.identityMap.keySet();
    }

    @Override
    public final void putAll(Map<? extends Class<?>, ? extends V> from) {
        Iterator iterator = from.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            this.put((Class) entry.getKey(), (V) entry.getValue());
        }

    }

    @Override
    public final V remove(Object key) {
        // Removal matches the exact class only, with no supertype resolution.
        this.keyCache = null;
        return this.identityMap.remove(key);
    }

    @Override
    public final int size() {
        return this.identityMap.size();
    }

    @Override
    public final Collection<V> values() {
        return this.identityMap.values();
    }

}
