/*
 * Exposes a key and a display label for an item.
 */
package app.catalog;

public interface TitledItem {
    String getKey();

    String getLabel();
}
