/*
 * Mutable serializable int box whose toString prints the value.
 */
package app.media;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
