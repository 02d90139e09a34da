/*
 * Contract for sharing an item by title and web address.
 */
package news;

import app.catalog.ItemInfo;

public interface Shareable {
    String getTitle();

    String getWebUrl();

    String urlWithUtm(ItemInfo itemInfo);
}
