package apimodel;

import app.news.api.TagDto;

/**
 * A tag of a listed article, stored with NewsRepository.saveTags.
 */
public interface ApiArticleTag extends TagDto {
}
