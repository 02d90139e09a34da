/*
 * Accessors for an item's name, description and adapter factory.
 */
package app.catalog;

public interface ItemMeta {
    AdapterFactory getAdapterFactory();

    String getDescription();

    String getName();
}
