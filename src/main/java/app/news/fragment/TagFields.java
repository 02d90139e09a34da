/*
 * Declares the GraphQL Tag fragment's id, slug and title as the TagDto getters with no renaming,
 * so the fragment reaches the sync code as it is.
 */
package app.news.fragment;

import app.news.api.TagDto;

/**
 * The Tag fragment of the news GraphQL queries: id, slug and title of a tag. The sync code stores
 * it as it is (TagDto).
 */
public interface TagFields extends TagDto {
    @Override
    String getId();

    @Override
    String getSlug();

    @Override
    String getTitle();
}
