package api;

import app.news.api.TagEntryDto;

/**
 * An edge of a news list (recent, most popular, tag): BookmarkDataSource stores them per category
 * or tag.
 */
public interface ArticleListItem extends TagEntryDto {
}
