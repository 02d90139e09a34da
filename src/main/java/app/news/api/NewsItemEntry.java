package app.news.api;

import apimodel.ApiArticle;

/**
 * An article fetched by id (BulkItemUpsert stores a list of them).
 */
public interface NewsItemEntry extends ApiArticle {
}
