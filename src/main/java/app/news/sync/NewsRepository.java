/*
 * Writes fetched news into the local feed database and reads it back as a flow. Incoming API items
 * become NewsItemModel objects. saveNewsItems then runs one transaction that can clear a
 * category's section at a position, works out where the new page starts, and for each item upserts
 * the news row, its videos, its tags and a section row at an ordinal. getNewsItems reads a
 * category's section back, with or without a row limit.
 */
package app.news.sync;


import apimodel.ApiArticleItem;
import apimodel.ApiArticleTag;
import apimodel.ApiArticleVideo;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;
import app.diagnostics.AppUtils;
import feeddb.FeedDatabase;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import queries.NewsQueriesApi;
import queries.VideoQueriesApi;
import com.squareup.sqldelight.runtime.coroutines.FlowQuery;
import kotlin.Unit;
import com.squareup.sqldelight.Query;
import app.news.api.VideoDto;
import com.squareup.sqldelight.TransactionWithoutReturn;

import java.util.ArrayList;
import java.util.List;

public final class NewsRepository {

    /**
     * Holds the news and section queries. Video and tag writes go through the two datasources' own
     * databases.
     */
    public final FeedDatabase database;

    public final DatabaseHolder tagDatasource;
    public final DatabaseGateway videoDatasource;

    /**
     * All three collaborators are required to be non-null.
     */
    public NewsRepository(FeedDatabase database, DatabaseHolder tagDatasource, DatabaseGateway videoDatasource) {
        AppUtils.checkParameterNotNull(database,"database");
        AppUtils.checkParameterNotNull(tagDatasource,"tagDatasource");
        AppUtils.checkParameterNotNull(videoDatasource,"videoDatasource");
        this.database = database;
        this.tagDatasource = tagDatasource;
        this.videoDatasource = videoDatasource;
    }

    /**
     * Saves news items of a category into the database inside one transaction.
     * @param category category
     * @param replace whether existing items at this position are deleted first
     * @param position position
     * @param items news items
     * @param pageToken page token, null for the first page
     */
    public final void saveNewsItems(Category category, boolean replace, int position, List<NewsItemModel> items,
                                 String pageToken){
        // Captures the method's arguments, so the body sees the same category, position, items and
        // token whenever the transaction runs it.
        final class SaveItemsTransaction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TransactionWithoutReturn) obj,"$this$transaction");
                // Boxing an int never gives null, so replace alone decides whether the section
                // rows at this position are deleted before insertion.
                Integer boxedPosition = position;
                if(boxedPosition != null && replace){
                    database.getSectionQueries()
                            .deleteSection(category.getApiId(),boxedPosition);
                }

                int offsetPosition;
                // The first page, with no token, numbers its items from 0. Later pages continue
                // after the row holding the token: if positionOfCursor returns 19, items go to 20,
                // 21 and so on. If it finds nothing, numbering starts at 1.
                if (pageToken == null) {
                    offsetPosition = 0;
                } else {
                    Integer lastPosition = (Integer) database.getSectionQueries().positionOfCursor(category.getApiId(),
                            position, pageToken).executeAsOneOrNull();
                    offsetPosition = (lastPosition != null ? lastPosition : 0) + 1;
                }
                // For each item, the news row is written before its videos, tags and section link.
                for(int index = 0; index<items.size(); index++){
                    NewsItemModel itemModel = items.get(index);
                    insertNewsItem(itemModel);
                    saveVideos(itemModel.id, itemModel.videos);
                    saveTags(itemModel.id, itemModel.tags);
                    // The section row carries the item's source URL, which the news upsert does
                    // not store.
                    database.getSectionQueries().insertSection(category.getApiId(),itemModel.id,
                            position, offsetPosition+index, itemModel.sourceUrl);
                }

                return Unit.INSTANCE;
            }

            public SaveItemsTransaction() {
                super(1);
            }
        }
        // Passing false for noEnclosing lets this transaction run even when another one is already
        // open.
        database.getNewsQueries().transaction(false, new SaveItemsTransaction());
    }

    public final void saveFeaturedNewsItems(Category category, boolean replace,
                                            List<? extends ApiArticleItem> list,
                                            String pageToken) {
        AppUtils.checkParameterNotNull(category, "category");
        AppUtils.checkParameterNotNull(list, "list");
        // Presizes the list to the input size, or to 10 when the size is not known.
        ArrayList<NewsItemModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ApiArticleItem item : list) {
            items.add(NewsItemModel.Companion.createFromItem(item));
        }
        // Featured items are stored under section position 2 and regular items under 0, so a
        // replace of one never clears the other.
        saveNewsItems(category, replace, 2, items, pageToken);
    }

    public final void saveRegularNewsItems(Category category, boolean replace,
                                           List<? extends ApiArticleItem> list,
                                           String pageToken) {
        AppUtils.checkParameterNotNull(category, "category");
        AppUtils.checkParameterNotNull(list, "list");
        ArrayList<NewsItemModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ApiArticleItem item : list) {
            items.add(NewsItemModel.Companion.createFromItem(item));
        }
        saveNewsItems(category, replace, 0, items, pageToken);
    }


    /**
     * A positive limits caps the result through sectionListWithMax; 0 or a negative value reads
     * the whole section through sectionList.
     */
    public final Flow<List<NewsItem>> getNewsItems(Category category, int page, int limits){
        AppUtils.checkParameterNotNull(category, "category");
        Query query;
        if(limits > 0){
            NewsQueriesApi newsQueries = database.getNewsQueries();
            String apiId = category.getApiId();
            PagedNewsItemFactory factory = PagedNewsItemFactory.INSTANCE;
            query = newsQueries.sectionListWithMax(apiId, page, limits);
        }else{
            NewsQueriesApi newsQueries2 = database.getNewsQueries();
            String apiId2 = category.getApiId();
            DefaultNewsItemFactory factory2 = DefaultNewsItemFactory.INSTANCE;
            query = newsQueries2.sectionList(apiId2, page);
        }
        // The flow re-runs the query and emits a fresh list each time the underlying tables
        // change.
        return FlowQuery.mapToList(FlowQuery.toFlow(query));
    }

    /**
     * Runs its own transaction on the video datasource's database, with ItemLinkUpsert as the body
     * for this news id.
     */
    public final void saveVideos(String newsId, List<? extends VideoDto> videos) {
        DatabaseGateway videoDatasource = this.videoDatasource;
        AppUtils.checkParameterNotNull(newsId, "newsId");
        AppUtils.checkParameterNotNull(videos, "list");
        VideoQueriesApi videoQueriesApi = videoDatasource.database.getVideoQueries();
        videoQueriesApi.transaction(false,
                new ItemLinkUpsert(videos, videoQueriesApi, newsId));
    }

    /**
     * Follows the same pattern for tags: a transaction on the tag datasource's database with
     * TaggedItemUpsert as the body.
     */
    public final void saveTags(String articleId, List<? extends ApiArticleTag> tags) {
        DatabaseHolder tagDatasource = this.tagDatasource;
        AppUtils.checkParameterNotNull(articleId, "articleId");
        AppUtils.checkParameterNotNull(tags, "list");
        tagDatasource.database.getTagQueries().transaction(false,
                new TaggedItemUpsert(tags, tagDatasource, articleId));
    }

    /**
     * The arguments follow the query's parameter order, not the model's field order. videos, tags
     * and sourceUrl are not part of this row.
     */
    public final void insertNewsItem(NewsItemModel item) {
        database.getNewsQueries().upsertNews(item.title,
                item.categoryId, item.updatedAt, item.readingTimeMinutes,
                item.categorySlug, item.categoryName,
                item.tagTitle, item.tagSlug,
                item.format, item.isPaid,
                item.id, item.sourceId,
                item.sourceName, item.publishedAt,
                item.sectionId);
    }

}
