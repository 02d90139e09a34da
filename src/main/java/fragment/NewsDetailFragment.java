/*
 * Lets one NewsDetail query result serve both as the query's own shape and as an Article, so the
 * same object can feed the detail screen and the stored news item without copying. Each Article
 * getter with no same-named query field is a default method that returns one of the query's nested
 * objects. Each of those nested types implements the matching response interface by forwarding to
 * its own fields. Qualifiers come through QualifierFragments, so the same list also serves as the
 * slug lookup items.
 */
package fragment;

import api.Article;

import app.graphql.type.ArticleFormat;

import app.news.api.NewsItemResponse;

import java.util.List;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;

/**
 * The NewsDetail fragment: the whole article the detail screen shows. As an api.Article it is what
 * NewsItemUpsert stores: url gives the public id and web path, lead the header, body its html,
 * script and reading time, source the source name, the first picture and slideshow their urls.
 */
public interface NewsDetailFragment extends Article, QualifierFragments {
    @Override
    String getId();

    @Override
    Url getUrl();

    @Override
    String getTitle();

    Instant getPublishedAt();

    Instant getEditedAt();

    @Override
    ArticleFormat getFormat();

    @Override
    List<? extends QualifierFragments.Qualifier> getQualifiers();

    Body getBody();

    @Override
    List<? extends Tag> getTags();

    @Override
    Category getCategory();

    List<? extends Slideshow> getSlideshows();

    List<? extends Picture> getPictures();

    @Override
    List<? extends Video> getVideos();

    Lead getLead();

    @Override
    List<? extends Author> getAuthors();

    Source getSource();

    @Override
    default NewsItemResponse.ReadingTimeResponse getReadingTime() {
        // The body object itself is the reading-time response: its reading time and its default
        // html section both come from the query's body field.
        return getBody();
    }

    @Override
    default NewsItemResponse.SectionResponse getSection() {
        // The lead object is the section response, and its detail is the lead's default html.
        return getLead();
    }

    @Override
    default NewsItemResponse.PhotoResponse getPhoto() {
        // The source object is the photo response and carries the source title.
        return getSource();
    }

    @Override
    default List<NewsItemResponse.ImageResponse> getImages() {
        // The raw cast re-types the same list without copying. Reading is sound because every
        // Picture is an ImageResponse, but nothing may be added through this view.
        return (List<NewsItemResponse.ImageResponse>) (List) getPictures();
    }

    @Override
    default List<NewsItemResponse.SectionRef> getSections() {
        // This is the same unchecked re-typing as getImages: each slideshow is read as a section
        // reference whose id is its url.
        return (List<NewsItemResponse.SectionRef>) (List) getSlideshows();
    }

    @Override
    default java.time.Instant getPublicationDate() {
        Instant publishedAt = getPublishedAt();
        // A null publishedAt stays null; otherwise the kotlinx instant becomes a java.time.Instant
        // for the same moment.
        return publishedAt != null ? ConvertersKt.toJavaInstant(publishedAt) : null;
    }

    @Override
    default java.time.Instant getModificationDate() {
        Instant editedAt = getEditedAt();
        // Applies the same null-preserving conversion as getPublicationDate, to editedAt.
        return editedAt != null ? ConvertersKt.toJavaInstant(editedAt) : null;
    }

    /**
     * As a source response, getUrl gives the public id and getName gives the path.
     */
    interface Url extends NewsItemResponse.SourceResponse {
        String getPath();

        String getPublicId();

        @Override
        default String getUrl() {
            return getPublicId();
        }

        @Override
        default String getName() {
            return getPath();
        }
    }

    interface Body extends NewsItemResponse.ReadingTimeResponse {
        @Override
        Double getReadingTime();

        /**
         * The default section holds the body's html and scripts; as a section, its id is the html
         * and its name is the scripts.
         */
        Default getDefault();

        @Override
        default NewsItemResponse.ReadingTimeResponse.Section getSection() {
            return getDefault();
        }

        interface Default extends NewsItemResponse.ReadingTimeResponse.Section {
            String getHtml();

            String getScripts();

            @Override
            default String getId() {
                return getHtml();
            }

            @Override
            default String getName() {
                return getScripts();
            }
        }
    }

    interface Lead extends NewsItemResponse.SectionResponse {
        Default getDefault();

        @Override
        default NewsItemResponse.SectionResponse.Detail getDetail() {
            return getDefault();
        }

        /**
         * As a section detail, the lead's id is its html.
         */
        interface Default extends NewsItemResponse.SectionResponse.Detail {
            String getHtml();

            @Override
            default String getId() {
                return getHtml();
            }
        }
    }

    interface Category extends NewsItemResponse.CategoryResponse {
        @Override
        String getId();
    }

    interface Tag extends NewsItemResponse.TagResponse {
    }

    interface Author extends NewsItemResponse.AuthorResponse {
        @Override
        String getName();
    }

    interface Source extends NewsItemResponse.PhotoResponse {
        @Override
        String getTitle();
    }

    interface Picture extends NewsItemResponse.ImageResponse {
        @Override
        String getUrl();

        String getUrlTemplate();

        @Override
        String getCredit();

        @Override
        default String getCaption() {
            // The caption getter returns the url template, not a caption field.
            return getUrlTemplate();
        }
    }

    interface Slideshow extends NewsItemResponse.SectionRef {
        String getUrl();

        @Override
        default String getId() {
            // As a section reference, a slideshow's id is its url.
            return getUrl();
        }
    }
}
