package api;

import app.news.api.NewsItemEntry;

/**
 * An article of the news list fetched by ids (BookmarkDataSource.storeArticleItems).
 */
public interface ArticleItem extends NewsItemEntry {
}
