/*
 * A read-only shape of a category tree two levels deep: one top category and a flat list of
 * sub-categories, each with an id, a slug and a title.
 */
package apimodel;

import java.util.List;

/**
 * The home category of the news and its sub-categories, as stored by SyncCategoriesTransaction.
 */
public interface ApiCategory {
    String getId();

    String getSlug();

    String getTitle();

    List<? extends SubCategory> getSubCategories();

    interface SubCategory {
        String getId();

        String getSlug();

        String getTitle();
    }
}
