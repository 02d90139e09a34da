/*
 * Read-only contract for a content-API tag, which the GraphQL Tag fragment (TagFields) implements
 * directly.
 */
package app.news.api;

/**
 * A tag of an article as the content API sends it. The sync code stores only tags whose id, slug
 * and title are all present.
 */
public interface TagDto {
    String getId();

    String getSlug();

    String getTitle();
}
