/*
 * Adapts the NewsItem fragment to api.ArticleItem through default methods that rename fields. The
 * url's publicId and path become the source id and name, and pictures stand in for the categories
 * list, with url as name and urlTemplate as slug. The body serves as stats, slideshows serve as
 * sections with url as id, and qualifiers serve as query items keyed by slug. Only the getters
 * declared without a body come from the GraphQL data; everything else is derived, so changing one
 * mapping changes what is stored for every list article.
 */
package app.news.fragment;

import api.ArticleItem;

import apimodel.ApiArticle;

import app.graphql.type.ArticleFormat;

import content.QueryHolder;

import java.util.List;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;

/**
 * The NewsItem fragment of the news GraphQL queries: one article as a news list shows it. As an
 * ApiArticle (api.ArticleItem) it is what NewsItemModel stores: url gives the public id and web
 * path, the first picture the picture, body the reading time, the first slideshow its url, the
 * qualifiers the paid flag.
 */
public interface ItemFields extends ArticleItem {
    @Override
    String getId();

    Url getUrl();

    @Override
    String getTitle();

    Instant getPublishedAt();

    Instant getEditedAt();

    @Override
    ArticleFormat getFormat();

    List<? extends Qualifier> getQualifiers();

    Body getBody();

    @Override
    List<? extends Tag> getTags();

    @Override
    Category getCategory();

    List<? extends Slideshow> getSlideshows();

    List<? extends Picture> getPictures();

    @Override
    List<? extends VideoFields> getVideos();

    @Override
    default ApiArticle.Source getSource() {
        return getUrl();
    }

    @Override
    default List<ApiArticle.Category> getCategories() {
        // The same list object is returned under another element type, not copied; each Picture
        // answers getName with its url and getSlug with its url template.
        return (List<ApiArticle.Category>) (List) getPictures();
    }

    @Override
    default ApiArticle.Stats getStats() {
        return getBody();
    }

    @Override
    default List<ApiArticle.Section> getSections() {
        return (List<ApiArticle.Section>) (List) getSlideshows();
    }

    @Override
    default java.time.Instant getPublicationDate() {
        Instant publishedAt = getPublishedAt();
        // The kotlinx.datetime instant is turned into a java.time instant; a missing date stays
        // null instead of failing, and getModificationDate below does the same.
        return publishedAt != null ? ConvertersKt.toJavaInstant(publishedAt) : null;
    }

    @Override
    default java.time.Instant getModificationDate() {
        Instant editedAt = getEditedAt();
        return editedAt != null ? ConvertersKt.toJavaInstant(editedAt) : null;
    }

    @Override
    default List<? extends QueryHolder.Item> getItems() {
        // Each qualifier answers getKey with its slug, so the slugs are what the paid check sees.
        return getQualifiers();
    }

    interface Url extends ApiArticle.Source {
        String getPath();

        String getPublicId();

        @Override
        default String getId() {
            return getPublicId();
        }

        @Override
        default String getName() {
            return getPath();
        }
    }

    interface Qualifier extends QueryHolder.Item {
        String getSlug();

        @Override
        default String getKey() {
            return getSlug();
        }
    }

    interface Body extends ApiArticle.Stats {
        @Override
        Double getReadingTime();
    }

    interface Tag extends ApiArticle.Tag {
    }

    interface Category extends ApiArticle.CategoryRef {
        @Override
        String getId();
    }

    interface Slideshow extends ApiArticle.Section {
        String getUrl();

        @Override
        default String getId() {
            return getUrl();
        }
    }

    interface Picture extends ApiArticle.Category {
        String getUrl();

        String getUrlTemplate();

        @Override
        default String getName() {
            return getUrl();
        }

        @Override
        default String getSlug() {
            return getUrlTemplate();
        }
    }
}
