/*
 * Mutable property used while a column is defined: the constructor records name and type and
 * derives a numeric code for primitive types, and withOptions sets options and returns this for
 * chaining.
 */
package schema;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Objects;

public class ColumnBuilder<T, V> extends AbstractProperty<T, V> {
    public ColumnBuilder(String name, Class<V> type) {
        this.name = name;
        this.type = Objects.requireNonNull(type);
        this.typeCodeValue = 0;

        // Only primitive classes get a code: int.class becomes 1, while Integer.class and every
        // other reference type keep 0.
        if (this.type.isPrimitive()) {
            if (this.type == Integer.TYPE) {
                this.typeCodeValue = 1;
            } else if (this.type == Long.TYPE) {
                this.typeCodeValue = 2;
            } else if (this.type == Short.TYPE) {
                this.typeCodeValue = 3;
            } else if (this.type == Float.TYPE) {
                this.typeCodeValue = 5;
            } else if (this.type == Double.TYPE) {
                this.typeCodeValue = 6;
            } else if (this.type == Boolean.TYPE) {
                this.typeCodeValue = 4;
            } else if (this.type == Character.TYPE) {
                this.typeCodeValue = 7;
            } else if (this.type == Byte.TYPE) {
                this.typeCodeValue = 8;
            }
        }
    }

    public final ColumnBuilder<T, V> withOptions(zn.b_2... args) {
        // Needs at least one argument: EnumSet.copyOf throws IllegalArgumentException on an empty
        // list and NullPointerException on a null element; duplicates collapse.
        this.options = EnumSet.copyOf(Arrays.asList(args));
        return this;
    }
}
