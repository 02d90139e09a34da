/*
 * Stores the full detail of one news item from an API response inside a single transaction. invoke
 * flattens the nested response: it takes the first image, section and tag, turns each missing
 * sub-object into null, and writes one detail row. It then saves the item's videos and tags
 * through the repository under the same id. Missing video or tag lists become empty lists and
 * missing dates become the current time, so those later writes never receive null for them.
 */
package app.news.sync;

import android.text.TextUtils;

import app.favorites2.CoroutineUtils;
import app.graphql.type.ArticleFormat;
import app.news.api.NewsItemResponse;
import app.news.api.TagDto;
import app.news.api.VideoDto;
import queries.NewsQueriesApi;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NewsItemUpsert extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewsRepository store;
    public final NewsItemResponse source;

    @Override
    public final Object invoke(Object transaction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.squareup.sqldelight.TransactionWithoutReturn) transaction, "$this$transaction");
        NewsRepository repository = store;
        NewsItemResponse source = this.source;
        // Throws at once if the captured repository is null, before any response field is read.
        Objects.requireNonNull(repository);
        List<NewsItemResponse.ImageResponse> images = source.getImages();
        NewsItemResponse.ImageResponse image;
        // Only the first image is stored; a null or empty list leaves image null, so its url,
        // caption and credit are all stored as null.
        if (images != null) {
            image = kotlin.collections.CollectionsKt.firstOrNull(images);
        } else {
            image = null;
        }
        List<NewsItemResponse.SectionRef> sections = source.getSections();
        NewsItemResponse.SectionRef section;
        if (sections != null) {
            section = kotlin.collections.CollectionsKt.firstOrNull(sections);
        } else {
            section = null;
        }
        List<? extends NewsItemResponse.TagResponse> tags = source.getTags();
        TagDto tag;
        // The first tag supplies the stored tag slug and title; a null or empty tag list leaves
        // both null.
        if (tags != null && (tag = (NewsItemResponse.TagResponse) kotlin.collections.CollectionsKt.firstOrNull(tags)) != null) {
            int stability = NewsItemResponse.TagResponse.STABILITY;
        } else {
            tag = null;
        }
        NewsQueriesApi newsQueries = repository.database.newsQueries();
        String id = source.getId();
        NewsItemResponse.SourceResponse origin = source.getUrl();
        // The origin URL and, further down, the origin name each re-read getUrl and become null
        // when it is missing.
        String originUrl = origin != null ? origin.getUrl() : null;
        String title = source.getTitle();
        NewsItemResponse.CategoryResponse category = source.getCategory();
        String categoryId = category != null ? category.getId() : null;
        NewsItemResponse.ReadingTimeResponse readingInfo = source.getReadingTime();
        NewsItemResponse.ReadingTimeResponse.Section readingSection;
        String readingSectionId;
        // Section id, section name and minutes each re-read getReadingTime and fall back to null,
        // null and 0 when the reading time or its section is missing.
        if (readingInfo != null && (readingSection = readingInfo.getSection()) != null) {
            readingSectionId = readingSection.getId();
        } else {
            readingSectionId = null;
        }
        NewsItemResponse.ReadingTimeResponse readingInfoForName = source.getReadingTime();
        NewsItemResponse.ReadingTimeResponse.Section readingSectionForName;
        String readingSectionName;
        if (readingInfoForName != null && (readingSectionForName = readingInfoForName.getSection()) != null) {
            readingSectionName = readingSectionForName.getName();
        } else {
            readingSectionName = null;
        }
        NewsItemResponse.ReadingTimeResponse readingInfoForTime = source.getReadingTime();
        Double readingTime;
        int readingMinutes;
        if (readingInfoForTime != null && (readingTime = readingInfoForTime.getReadingTime()) != null) {
            // The cast truncates toward zero, e.g. a reading time of 4.8 is stored as 4.
            readingMinutes = (int) readingTime.doubleValue();
        } else {
            readingMinutes = 0;
        }
        // sectionId comes from the first entry of getSections, while sectionDetailId below comes
        // from getSection's detail; the two are stored separately.
        String sectionId = section != null ? section.getId() : null;
        NewsItemResponse.SectionResponse sectionInfo = source.getSection();
        NewsItemResponse.SectionResponse.Detail sectionDetail;
        String sectionDetailId;
        if (sectionInfo != null && (sectionDetail = sectionInfo.getDetail()) != null) {
            sectionDetailId = sectionDetail.getId();
        } else {
            sectionDetailId = null;
        }
        NewsItemResponse.PhotoResponse photo = source.getPhoto();
        String photoTitle = photo != null ? photo.getTitle() : null;
        NewsItemResponse.SourceResponse originForName = source.getUrl();
        String originName = originForName != null ? originForName.getName() : null;
        // Missing dates fall back to the current time.
        Instant publishedAtValue = source.getPublicationDate();
        Instant publishedInstant;
        if (publishedAtValue == null || (publishedInstant = publishedAtValue) == null) {
            publishedInstant = Instant.now();
        }
        // The instant is given offset zero, so the stored date-time is the same whatever the
        // device's time zone.
        OffsetDateTime publishedAt = publishedInstant.atOffset(ZoneOffset.UTC);
        Instant updatedAtValue = source.getModificationDate();
        Instant updatedInstant;
        if (updatedAtValue == null || (updatedInstant = updatedAtValue) == null) {
            updatedInstant = Instant.now();
        }
        OffsetDateTime updatedAt = updatedInstant.atOffset(ZoneOffset.UTC);
        String imageUrl = image != null ? image.getUrl() : null;
        String imageCaption = image != null ? image.getCaption() : null;
        String imageCredit = image != null ? image.getCredit() : null;
        Iterable authors = source.getAuthors();
        ArrayList<String> authorNames;
        // Authors with a null or empty name are dropped before the names are collected, e.g. names
        // A, empty and null store only A; a null authors list stores null rather than an empty
        // list.
        if (authors != null) {
            ArrayList namedAuthors = new ArrayList<>();
            for (Object element : authors) {
                Object candidate;
                Object kept = candidate = element;
                if (!TextUtils.isEmpty(((NewsItemResponse.AuthorResponse) candidate).getName())) {
                    namedAuthors.add(kept);
                }
            }
            authorNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(namedAuthors, 10));
            for (NewsItemResponse.AuthorResponse author : (ArrayList<NewsItemResponse.AuthorResponse>) namedAuthors) {
                String authorName = author.getName();
                // Null names were filtered out above; this fallback only keeps the list's element
                // type non-null.
                if (authorName == null) {
                    authorName = "";
                }
                authorNames.add(authorName);
            }
        } else {
            authorNames = null;
        }
        String tagSlug = tag != null ? tag.getSlug() : null;
        String tagTitle = tag != null ? tag.getTitle() : null;
        ArticleFormat format = source.getFormat();
        // The stored format is the enum's raw value, or null when the response has no format.
        String formatValue = format != null ? format.rawValue : null;
        boolean paid = CoroutineUtils.hasPaidArticle(source);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(updatedAt, "atOffset(ZoneOffset.UTC)");
        Integer readingTimeValue = readingMinutes;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(publishedAt, "atOffset(ZoneOffset.UTC)");
        // Many arguments share the type String, so a swapped position would still compile; keep
        // this order aligned with the query's parameter order.
        newsQueries.saveNewsDetail(title, originUrl, sectionDetailId, categoryId, updatedAt, readingSectionId,
                readingSectionName, readingTimeValue, sectionId, imageCaption, imageUrl, imageCredit, tagTitle, tagSlug,
                photoTitle, authorNames, formatValue, paid, id, originName, publishedAt);
        NewsRepository videoStore = store;
        String itemId = this.source.getId();
        List<?> videos = this.source.getVideos();
        // Videos are saved after the detail row, under the same item id; a missing video list is
        // passed as an empty list.
        videoStore.saveVideos(itemId, videos == null ? kotlin.collections.EmptyList.INSTANCE : (List<? extends VideoDto>) (List) videos);
        NewsRepository tagStore = store;
        String tagItemId = this.source.getId();
        List<? extends NewsItemResponse.TagResponse> itemTags = this.source.getTags();
        // Tags follow the same rule and use the full tag list, not only the first tag kept in the
        // detail row.
        tagStore.saveTags(tagItemId, itemTags == null ? kotlin.collections.EmptyList.INSTANCE : itemTags);
        return kotlin.Unit.INSTANCE;
    }

    public NewsItemUpsert(NewsRepository store, NewsItemResponse source) {
        super(1);
        this.store = store;
        this.source = source;
    }
}
