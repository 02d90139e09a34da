/*
 * Abstract base that holds a mutable long and uses that value for ordering, equality and hashing.
 */
package com.batch.android.sortable;

public
abstract class SortableLongItem implements Comparable<SortableLongItem> {

    public long value;

    public
    SortableLongItem(long value) {
        this.value = value;
    }

    @Override
    public
    int compareTo(SortableLongItem another) {
        // Compares instead of subtracting, so extremes such as Long.MIN_VALUE against 1 cannot
        // overflow. 3 against 7 gives -1.
        long value = getValue();
        long anotherValue = another.getValue();
        return value < anotherValue ? -1 : value == anotherValue ? 0 : 1;
    }

    public
    long getValue() {
        return value;
    }

    public
    void setValue(long value) {
        this.value = value;
    }

    @Override
    public
    boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so two different subclasses with the same value are never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SortableLongItem item = (SortableLongItem) o;

        return value == item.value;
    }

    @Override
    public
    int hashCode() {
        // XORs the high and low 32 bits. Changing value alters the hash, so items should not be
        // mutated while inside hash-based collections.
        return (int) (value ^ (value >>> 32));
    }
}
