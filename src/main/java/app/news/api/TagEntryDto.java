package app.news.api;

import apimodel.ApiArticleItem;

/**
 * An edge of the news list of a tag (TagEntrySync stores a page of them).
 */
public interface TagEntryDto extends ApiArticleItem {
}
