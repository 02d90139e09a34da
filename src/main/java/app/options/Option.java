/*
 * Immutable holder of a value plus read-only and hidden flags. Each nested subclass fixes one
 * combination by passing a bit mask to the shared constructor, and only Value keeps a
 * caller-supplied payload.
 */
package app.options;

public abstract class Option<T> {
    public final T value;
    public final boolean readOnly;
    public final boolean hidden;

    // Bits 2, 4 and 8 of index reset readOnly, hidden and value to their defaults.
    public Option(boolean readOnly, boolean hidden, Object value, int index) {
        // Example: Flagged passes 11 (8+2+1), so bit 2 clears readOnly, bit 4 is unset so hidden
        // stays true, and bit 8 nulls the value.
        this.readOnly = readOnly & ((index & 2) == 0);
        this.hidden = hidden & ((index & 4) == 0);
        this.value = (T) ((index & 8) == 0 ? value : null);
    }

    public static final class Flagged extends Option {
        public static final Flagged INSTANCE = new Flagged();

        public Flagged() {
            super(false, true, null, 11);
        }
    }

    public static final class Blank extends Option {
        public static final Blank INSTANCE = new Blank();

        public Blank() {
            // 15 sets bits 2, 4 and 8, giving false, false and null; Absent ends in the same
            // state, so only the type tells them apart.
            super(false, false, null, 15);
        }
    }

    public static final class Absent extends Option {
        public static final Absent INSTANCE = new Absent();

        public Absent() {
            super(false, false, null, 15);
        }
    }

    public static final class Value<T> extends Option<T> {

        public Value(T t) {
            // 6 sets bits 2 and 4 but not 8, so t is kept.
            super(false, false, t, 6);
        }
    }

    public static final class Enabled extends Option {
        public static final Enabled INSTANCE = new Enabled();

        public Enabled() {
            // 13 (8+4+1) leaves bit 2 clear, so readOnly stays true while the value becomes null.
            super(true, false, null, 13);
        }
    }

    public static final class EnabledDefault extends Option {

        public EnabledDefault() {
            super(true, false, null, 13);
        }
    }
}
