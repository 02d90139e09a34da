/*
 * A read-only view of one listed article's fields as the API returns them. The nested interfaces
 * give narrow shapes for its source, category reference, pictures, tags, reading statistics and
 * slideshows.
 */
package apimodel;

import app.graphql.type.ArticleFormat;

import content.QueryHolder;

import java.time.Instant;
import java.util.List;

/**
 * One article of a news list, as NewsItemModel reads it into a News row. getItems (QueryHolder)
 * gives its qualifiers, which tell a paid article ("article-payant").
 */
public interface ApiArticle extends QueryHolder {
    String getId();

    String getTitle();

    /** The article's public id (getId) and web path (getName). */
    Source getSource();

    CategoryRef getCategory();

    /** The pictures: url (getName) and url template (getSlug). The first one is stored. */
    List<Category> getCategories();

    List<? extends Tag> getTags();

    /**
     * A boxed Double rather than a double, so a missing reading time can come back as null instead
     * of 0.
     */
    Stats getStats();

    /** The slideshows; the url (getId) of the first one is stored. */
    List<Section> getSections();

    /** When the article was published (the News row's publicationDate). */
    Instant getPublicationDate();

    /** When the article was last edited (the News row's modificationDate). */
    Instant getModificationDate();

    /**
     * The element type is a wildcard, so these elements are typed only as Object here.
     */
    List<?> getVideos();

    ArticleFormat getFormat();

    interface Source {
        String getId();

        String getName();
    }

    interface CategoryRef {
        String getId();
    }

    interface Category {
        String getName();

        String getSlug();
    }

    /**
     * Adds no members to ApiArticleTag; it only nests that type under the article.
     */
    interface Tag extends ApiArticleTag {
    }

    interface Stats {
        Double getReadingTime();
    }

    interface Section {
        String getId();
    }
}
