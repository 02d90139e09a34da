/*
 * Marks an item that exposes a label, a path and a key.
 */
package app.model;

public interface LabeledItem {
    String getLabel();
    String getPath();
    String getKey();
}
