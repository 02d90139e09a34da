/*
 * Mutable serializable long box whose toString prints the value.
 */
package app.media;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
