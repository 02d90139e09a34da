/*
 * Marks an item that reports a count as an int.
 */
package app.model;

public interface CountedItem {
    int getCount();
}
