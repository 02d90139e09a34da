package api;

import apimodel.ApiCategory;

/**
 * The home category of the news (BookmarkDataSource.storeCategories).
 */
public interface HomeCategory extends ApiCategory {
}
