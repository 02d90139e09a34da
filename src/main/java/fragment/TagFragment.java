/*
 * Declares the tag fields the query returns, matching TagDto's id, slug and title.
 */
package fragment;

import app.news.api.TagDto;

/**
 * The Tag fragment of the news detail query: id, slug and title of a tag.
 */
public interface TagFragment extends TagDto {
    @Override
    String getId();

    @Override
    String getSlug();

    @Override
    String getTitle();
}
