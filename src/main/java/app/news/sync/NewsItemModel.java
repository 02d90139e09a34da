/*
 * Flattens an API article into one immutable, row-shaped model for local storage. Factory.create
 * takes single values from the article's nested parts (first category, first tag, first section,
 * source and stats) and converts instants to UTC. It substitutes empty lists and the current time
 * for missing data before calling the constructor. createFromItem unwraps an ApiArticleItem into
 * its article and source URL and delegates to create.
 */
package app.news.sync;


import apimodel.ApiArticle;
import apimodel.ApiArticleItem;
import apimodel.ApiArticleTag;
import apimodel.ApiArticleVideo;
import app.diagnostics.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.graphql.type.ArticleFormat;
import app.favorites2.CoroutineUtils;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import java.util.List;

/**
 * Every field is final and set once. The constructor checks only id, so the other reference fields
 * may hold null.
 */
public final class NewsItemModel {

    public static final Factory Companion = new Factory();

    public final String id;
    public final String sourceId;
    public final String sourceUrl;
    public final String title;
    public final String categoryId;
    /**
     * Whole minutes, truncated from the article's reading time; 0 when the article has no stats or
     * no reading time.
     */
    public final int readingTimeMinutes;
    public final String sectionId;
    public final String sourceName;
    /**
     * Both timestamps use the UTC offset. When the article lacks a date, create uses the time of
     * the call instead.
     */
    public final OffsetDateTime publishedAt;
    public final OffsetDateTime updatedAt;
    public final String categoryName;
    public final String categorySlug;
    public final String tagSlug;
    public final String tagTitle;
    /**
     * The full video and tag lists of the article. They are never null when built by create, which
     * substitutes an empty list.
     */
    public final List<ApiArticleVideo> videos;
    public final List<ApiArticleTag> tags;
    public final String format;
    public final boolean isPaid;

    public NewsItemModel(String id, String sourceId, String sourceUrl, String  title,
                         String  categoryId, int readingTimeMinutes, String sectionId,
                         String sourceName, OffsetDateTime publishedAt, OffsetDateTime updatedAt,
                         String categoryName, String categorySlug, String  tagSlug,
                         String tagTitle,List<? extends ApiArticleVideo> videos,
                         List<? extends ApiArticleTag> tags, String format,
                         boolean isPaid) {
        AppUtils.checkParameterNotNull(id,"id");
        this.id = id;
        this.sourceId = sourceId;
        this.sourceUrl = sourceUrl;
        this.title = title;
        this.categoryId = categoryId;
        this.readingTimeMinutes = readingTimeMinutes;
        this.sectionId = sectionId;
        this.sourceName = sourceName;
        this.publishedAt = publishedAt;
        this.updatedAt = updatedAt;
        this.categoryName = categoryName;
        this.categorySlug = categorySlug;
        this.tagSlug = tagSlug;
        this.tagTitle = tagTitle;
        // The wildcard lists are stored under a narrower element type by an unchecked cast. No
        // copy is made, so later changes to the caller's list show through.
        this.videos = (List<ApiArticleVideo>) videos;
        this.tags = (List<ApiArticleTag>)tags;
        this.format = format;
        this.isPaid = isPaid;
    }

    public static final class Factory {

        /**
         * article must be non-null; sourceUrl is stored as given, including null.
         */
        public final NewsItemModel create(ApiArticle article, String sourceUrl) {
            AppUtils.checkParameterNotNull(article, "<this>");
            List<ApiArticle.Category> categories = article.getCategories();
            ApiArticle.Category category;
            // Only the first category and the first tag feed the single name, slug and title
            // fields. A missing or empty list leaves those fields null.
            if (categories != null) {
                category = CollectionsKt.firstOrNull(categories);
            } else {
                category = null;
            }
            List<? extends ApiArticle.Tag> articleTags = article.getTags();
            ApiArticle.Tag tag;
            if (articleTags != null) {
                tag = CollectionsKt.firstOrNull(articleTags);
            } else {
                tag = null;
            }
            String id = article.getId();
            ApiArticle.Source source = article.getSource();
            String sourceId = source != null ? source.getId() : null;
            String title = article.getTitle();
            ApiArticle.CategoryRef categoryRef = article.getCategory();
            // categoryId comes from the article's single category reference, not from the
            // categories list used for name and slug, so the two can describe different
            // categories.
            String categoryId = categoryRef != null ? categoryRef.getId() : null;
            ApiArticle.Stats stats = article.getStats();
            Double readingTime;
            int readingTimeMinutes;
            if (stats != null && (readingTime = stats.getReadingTime()) != null) {
                // The cast truncates toward zero: 4.9 minutes becomes 4, and NaN becomes 0.
                readingTimeMinutes = (int) readingTime.doubleValue();
            } else {
                readingTimeMinutes = 0;
            }
            List<ApiArticle.Section> sections = article.getSections();
            ApiArticle.Section section;
            String sectionId;
            if (sections != null && (section = CollectionsKt.firstOrNull(sections)) != null) {
                sectionId = section.getId();
            } else {
                sectionId = null;
            }
            ApiArticle.Source source2 = article.getSource();
            String sourceName = source2 != null ? source2.getName() : null;
            Instant publishedDate = article.getPublicationDate();
            Instant publishedInstant;
            // A missing publication or modification date becomes Instant.now(). Each fallback is
            // taken separately, so the two times can differ slightly.
            if (publishedDate == null || (publishedInstant = publishedDate) == null) {
                publishedInstant = Instant.now();
            }
            OffsetDateTime publishedTime = publishedInstant.atOffset(ZoneOffset.UTC);
            Instant updatedDate = article.getModificationDate();
            Instant updatedInstant;
            if (updatedDate == null || (updatedInstant = updatedDate) == null) {
                updatedInstant = Instant.now();
            }
            OffsetDateTime updatedTime = updatedInstant.atOffset(ZoneOffset.UTC);
            String name = category != null ? category.getName() : null;
            String slug = category != null ? category.getSlug() : null;
            String tagSlug = tag != null ? tag.getSlug() : null;
            String tagTitle = tag != null ? tag.getTitle() : null;
            List<? extends ApiArticle.Tag> tagList = article.getTags();
            // The complete tag list is kept for storage, whereas tagSlug and tagTitle reflect only
            // the first tag.
            List tags = tagList == null ? EmptyList.INSTANCE : tagList;
            List<?> videoList = article.getVideos();
            List videos = videoList == null ? EmptyList.INSTANCE : videoList;
            ArticleFormat articleFormat = article.getFormat();
            String format = articleFormat != null ? articleFormat.rawValue : null;
            // Paid status is decided by CoroutineUtils.hasPaidArticle from the whole article.
            boolean hasPaidArticle = CoroutineUtils.hasPaidArticle(article);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(publishedTime, "atOffset(ZoneOffset.UTC)");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(updatedTime, "atOffset(\n              \u2026set.UTC\n                )");
            return new NewsItemModel(id, sourceId, sourceUrl, title, categoryId, readingTimeMinutes, sectionId, sourceName, publishedTime, updatedTime, name, slug, tagSlug, tagTitle, videos, tags, format, hasPaidArticle);
        }

        public final NewsItemModel createFromItem(ApiArticleItem item) {
            AppUtils.checkParameterNotNull(item, "<this>");
            // Delegates to create with the wrapped article and the wrapper's source URL.
            return create(item.getItem(), item.getSourceUrl());
        }
    }
}
