/*
 * Generic mutable serializable box whose toString prints the value.
 */
package app.media;

import java.io.Serializable;

public final class ValueHolder<T> implements Serializable {
    public T value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
