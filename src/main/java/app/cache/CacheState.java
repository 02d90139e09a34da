/*
 * Holds a raw map of cache entries and an atomic flag, false at first, that marks whether the
 * cache has been initialized.
 */
package app.cache;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheState {
    public final HashMap entries = new HashMap<>();
    public final AtomicBoolean initialized = new AtomicBoolean(false);
}
