/*
 * Read-only view of one full article as the content API sends it, with each part behind a small
 * nested interface that NewsItemUpsert reads to fill one News row. Several parts carry other
 * meanings than their names suggest. The section part holds the lead html in its detail id, and
 * the photo part holds the source name. Dates are java.time instants, and the article's paid
 * status is derived from the QueryHolder items, not from a field here.
 */
package app.news.api;

import apimodel.ApiArticleTag;

import app.graphql.type.ArticleFormat;

import content.QueryHolder;

import java.time.Instant;
import java.util.List;

/**
 * The full article of the news detail, as NewsItemUpsert writes it into its News row (News.sq
 * saveNewsDetail). getItems (QueryHolder) gives its qualifiers, which tell a paid article.
 */
public interface NewsItemResponse extends QueryHolder {
    String getId();

    String getTitle();

    /** The article's public id (getUrl) and web path (getName). */
    SourceResponse getUrl();

    CategoryResponse getCategory();

    /** The body: its html (section id), script (section name) and reading time. */
    ReadingTimeResponse getReadingTime();

    /** The lead (header) html, as getDetail().getId(). */
    SectionResponse getSection();

    /** The article's source, named by getTitle. */
    PhotoResponse getPhoto();

    /** The pictures; the first one gives url, url template (caption) and credit. */
    List<ImageResponse> getImages();

    /** The slideshows; the url (getId) of the first one is stored. */
    List<SectionRef> getSections();

    List<? extends TagResponse> getTags();

    List<? extends AuthorResponse> getAuthors();

    /** When the article was published (the News row's publicationDate). */
    Instant getPublicationDate();

    /** When the article was last edited (the News row's modificationDate). */
    Instant getModificationDate();

    List<?> getVideos();

    ArticleFormat getFormat();

    interface SourceResponse {
        String getUrl();

        String getName();
    }

    interface CategoryResponse {
        String getId();
    }

    /**
     * Body part: getSection().getId() is the html, getSection().getName() the script, and
     * getReadingTime() the reading time, which may be null.
     */
    interface ReadingTimeResponse {
        Section getSection();

        Double getReadingTime();

        interface Section {
            String getId();

            String getName();
        }
    }

    interface SectionResponse {
        Detail getDetail();

        interface Detail {
            String getId();
        }
    }

    interface PhotoResponse {
        String getTitle();
    }

    interface ImageResponse {
        String getUrl();

        String getCaption();

        String getCredit();
    }

    interface SectionRef {
        String getId();
    }

    interface TagResponse extends ApiArticleTag {
        int STABILITY = 0;
    }

    interface AuthorResponse {
        String getName();
    }
}
