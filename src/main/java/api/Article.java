package api;

import app.news.api.NewsItemResponse;

/**
 * The full article of the news detail (BookmarkDataSource.storeArticle).
 */
public interface Article extends NewsItemResponse {
}
