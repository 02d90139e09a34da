/*
 * Read-only accessors for a catalog entry's id, URLs, version, categories, tags and extra
 * key-value strings.
 */
package app.catalog;

import java.util.List;
import java.util.Map;

public interface ItemInfo {
    List<String> getCategories();

    Map<String, String> getExtras();

    String getId();

    String getImageUrl();

    List<String> getTags();

    String getUrl();

    int getVersion();
}
