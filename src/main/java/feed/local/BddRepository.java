/*
 * A local store for news, categories, tags, videos and bookmarks, built on SQLDelight queries that
 * it reaches through four injected database holders. Each suspend method wraps its body in a
 * SuspendLambda and runs it with withContext on the injected IO dispatcher. Several writes group
 * their rows into one Transacter transaction built by a helper object. Read methods return Flows
 * of query results, or Paging sources, that re-query when the underlying tables change.
 * cleanupData removes news older than PURGE_DELAY, then link rows and tags, in that order.
 */
package feed.local;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.android.paging3.QueryPagingSourceKt;

import app.coroutine.AppDispatchers;
import app.news.sync.BulkItemUpsert;
import app.news.sync.CategoryConstructor;
import app.news.sync.CategoryNewsQuery;
import app.news.sync.DatabaseGateway;
import app.news.sync.DatabaseHolder;
import app.news.sync.ItemDtoFactory;
import app.news.sync.ItemIdsUpdate;
import app.news.sync.ItemVisibilityUpdate;
import app.news.sync.KeyedRefFactory;
import app.news.sync.ApiRefFactory;
import app.news.sync.NewsItemConstructor;
import app.news.sync.NewsItemFactory2;
import app.news.sync.NewsItemUpsert;
import app.news.sync.NewsItemFactory3;
import app.news.sync.NewsRepository;
import app.news.sync.NewsSetupContext;
import app.news.sync.SyncCategoriesTransaction;
import app.news.sync.TagEntrySync;
import app.news.sync.TagFactory;
import app.news.sync.TagRangeQuery;
import app.news.sync.UpdateTagsTransaction;

import api.Article;
import api.ArticleItem;
import api.ArticleListItem;
import api.HomeCategory;

import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import queries.CategoryQueriesApi;
import queries.NewsQueriesApi;
import queries.TagQueriesApi;
import queries.VideoQueriesApi;

import java.time.OffsetDateTime;
import java.time.Period;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

import news.ContentItem;
import news.News;
import news.NewsDetail;
import news.SimpleContentItem;

import kotlinx.coroutines.flow.FlowKt;

import com.squareup.sqldelight.runtime.coroutines.FlowQuery;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Holds only final references to the holders and the dispatcher, so every method reads current
 * data from the database rather than from a cache kept here.
 */
public final class BddRepository implements BookmarkDataSource {
    public static final Companion companion = new Companion();

    /**
     * Age limit used by cleanupData: news older than the current time minus this period are
     * deleted. The static block below sets it to ten days.
     */
    public static final Period PURGE_DELAY;
    /**
     * Supplies the IO dispatcher that every suspend method here passes to withContext. The two
     * Paging sources below use Dispatchers.IO directly instead.
     */
    public final AppDispatchers dispatcher;
    /**
     * Gives newsDetail the videoOfNews query.
     */
    public final DatabaseGateway videoDatasource;
    /**
     * Owns the news queries, and most reads and writes in this class go through it, including the
     * paging and tag-link queries.
     */
    public final NewsRepository newsDatasource;
    /**
     * Gives newsDetail the tagsForNews query and gives cleanupData its link-row and tag deletes.
     */
    public final DatabaseHolder tagDatasource;
    /**
     * Gives storeCategories and categories the category queries.
     */
    public final NewsSetupContext categoryDatasource;

    /**
     * The names given to checkNotNullParameter are the field names, so a null argument is reported
     * as, for example, "newsDatasource" rather than "newsRepository". appDispatchers is stored
     * without such a check.
     */
    public BddRepository(NewsRepository newsRepository, NewsSetupContext newsSetupContext, DatabaseGateway videoGateway, DatabaseHolder databaseHolder, AppDispatchers appDispatchers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsRepository, "newsDatasource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsSetupContext, "categoryDatasource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoGateway, "videoDatasource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseHolder, "tagDatasource");
        this.newsDatasource = newsRepository;
        this.categoryDatasource = newsSetupContext;
        this.videoDatasource = videoGateway;
        this.tagDatasource = databaseHolder;
        this.dispatcher = appDispatchers;
    }

    public static final class Companion {
    }

    // Builds the news detail from the news row and its two related lists.
    @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$newsDetail$1", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
    public static final class NewsDetailCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
        // These three fields hold the values of one combine emission until invokeSuspend turns
        // them into a NewsDetail.
        public News detail;
        public List localNews;
        public List remoteNews;

        // Arity 4 matches Function4: the news row, the video list, the tag list and the
        // continuation that combine passes in.
        public NewsDetailCombiner(Continuation<? super NewsDetailCombiner> cont) {
            super(4, (Continuation) cont);
        }

        // Called by combine for each emission. It builds a fresh instance so that one emission
        // never reads fields left by an earlier one. It then builds the result at once, because
        // the body never suspends.
        @Override
        public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
            News news = (News) arg1;
            List list = (List) arg2;
            List list2 = (List) arg3;
            Continuation continuation = (Continuation) arg4;
            NewsDetailCombiner combiner = new NewsDetailCombiner(continuation);
            combiner.detail = news;
            combiner.localNews = list;
            combiner.remoteNews = list2;
            return combiner.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            News newsDetail = detail;
            List localNewsValue = this.localNews;
            List remoteNewsValue = this.remoteNews;
            // remoteNews, filled from the third argument (the tag flow), goes to the constructor
            // in second position. localNews, filled from the second argument (the video flow),
            // goes third.
            return new NewsDetail(newsDetail, remoteNewsValue, localNewsValue);
        }
    }

    static {
        // Runs once when the class loads. For example, if cleanupData runs at noon on day D, rows
        // older than noon on day D minus 10 are purged.
        Period period = Period.ofDays(10);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(period, "ofDays(10)");
        PURGE_DELAY = period;
    }

    /**
     * Hands the remote bookmark states to UpdateTagsTransaction unchanged, on the IO dispatcher.
     * The caller gets either Unit or the suspension marker.
     */
    @Override
    public final Object applyRemoteSyncStates(boolean replace, List<SimpleContentItem> bookmarks, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$applyRemoteSyncStates$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class ApplyRemoteSyncStates extends SuspendLambda implements Function2<Object, Object, Object> {
            // create ignores value and returns a new lambda bound to completion. withContext calls
            // it to get the instance it actually runs, which is why the instance built below can
            // start with a null continuation.
            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ApplyRemoteSyncStates(replace, bookmarks, (Continuation) completion);
            }

            // Runs the body on a fresh instance and returns Unit whatever invokeSuspend returned.
            // For this Unit-returning body the two are the same.
            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                ApplyRemoteSyncStates state = new ApplyRemoteSyncStates(replace, bookmarks, c);
                Unit unit = Unit.INSTANCE;
                state.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // throwOnFailure rethrows a failure passed in as result before any database work
                // starts.
                kotlin.ResultKt.throwOnFailure(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                boolean replaceValue = replace;
                List<SimpleContentItem> list = bookmarks;
                Objects.requireNonNull(newsRepository);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "bookmarks");
                // With false as the first argument, the transaction may run inside an enclosing
                // one instead of throwing. All rows written by UpdateTagsTransaction commit or
                // roll back together.
                newsRepository.database.newsQueries().transaction(false, new UpdateTagsTransaction(newsRepository, replaceValue, list));
                return Unit.INSTANCE;
            }

            // Arity 2 is the (scope, continuation) pair of Function2. replace and bookmarks reach
            // the body by capture from the enclosing method, not through fields set in this
            // constructor.
            public ApplyRemoteSyncStates(boolean replace, List<SimpleContentItem> bookmarks, Continuation<? super ApplyRemoteSyncStates> cont) {
                super(2, (Continuation) cont);
            }
        }

        // withContext moves the body to the IO dispatcher and resumes the caller when it ends. Any
        // exception thrown in the body is rethrown to the caller from here.
        Object result = kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new ApplyRemoteSyncStates(replace, bookmarks, (Continuation) null), (Continuation) continuation);
        // A suspended withContext returns COROUTINE_SUSPENDED. That marker must go back unchanged
        // so the caller's state machine waits for resumption. Any other value means the body has
        // already finished.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds three query flows keyed by the same id and merges them. combine emits only after each
     * of the three has emitted at least once, and emits again whenever any one of them changes.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow<NewsDetail> newsDetail(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        NewsRepository newsRepository = newsDatasource;
        Objects.requireNonNull(newsRepository);
        NewsQueriesApi newsQueries = newsRepository.database.newsQueries();
        NewsItemFactory3 newsItemFactory3 = NewsItemFactory3.INSTANCE;
        // mapToOneNotNull skips emissions where newsDetail(id) returns no row. For an unknown id
        // the combined flow stays silent until the row is stored.
        kotlinx.coroutines.flow.Flow newsFlow = FlowQuery.mapToOneNotNull(FlowQuery.toFlow(newsQueries.newsDetail(id)));
        DatabaseGateway videoGateway = videoDatasource;
        Objects.requireNonNull(videoGateway);
        VideoQueriesApi videoQueries = videoGateway.database.videoQueries();
        KeyedRefFactory keyedRefFactory = KeyedRefFactory.INSTANCE;
        // mapToList emits an empty list when the news has no video rows, so missing videos never
        // hold back the combined detail.
        kotlinx.coroutines.flow.Flow videoFlow = com.squareup.sqldelight.runtime.coroutines.FlowQuery.mapToList(com.squareup.sqldelight.runtime.coroutines.FlowQuery.toFlow(videoQueries.videoOfNews(id)));
        DatabaseHolder tagHolder = tagDatasource;
        Objects.requireNonNull(tagHolder);
        TagQueriesApi tagQueries = tagHolder.database.tagQueries();
        TagFactory tagFactory = TagFactory.INSTANCE;
        // Tags behave the same way: no linked tag gives an empty list, not a missing emission.
        kotlinx.coroutines.flow.Flow tagFlow = com.squareup.sqldelight.runtime.coroutines.FlowQuery.mapToList(com.squareup.sqldelight.runtime.coroutines.FlowQuery.toFlow(tagQueries.tagsForNews(id)));
        NewsDetailCombiner combiner = new NewsDetailCombiner((Continuation) null);
        kotlinx.coroutines.flow.Flow[] flows = {newsFlow, videoFlow, tagFlow};
        // The argument order fixes what the combiner receives: videos as its second argument and
        // tags as its third.
        return (kotlinx.coroutines.flow.Flow<NewsDetail>) (kotlinx.coroutines.flow.Flow) FlowKt.combine(newsFlow, videoFlow, tagFlow, combiner);
    }

    /**
     * Returns the ids from newsIds that have no match in availableApiIds, computed on the IO
     * dispatcher. The result is either a new ArrayList or the shared EmptyList.
     */
    @Override
    public final Object notAvailableNewsWithApiId(List<String> newsIds, Continuation<? super List<String>> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$notAvailableNewsWithApiId$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class NotAvailableNewsIds extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new NotAvailableNewsIds(newsIds, (Continuation) completion);
            }

            // Unlike the Unit-returning lambdas, invoke returns the body's value here, so the list
            // reaches the caller through withContext.
            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                return new NotAvailableNewsIds(newsIds, c).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                List<String> list = newsIds;
                Objects.requireNonNull(newsRepository);
                // The label "newsId" is what a null list reports. The parameter itself is the
                // whole list of ids.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "newsId");
                // The result is cast to ArrayList below, so findNewsByIds(...).executeAsList() must return
                // one; any other List type throws ClassCastException.
                List<String> fetchedIds = newsRepository.database.newsQueries().availableApiIds(list).executeAsList();
                // Example: newsIds [a, b, c] and found [a, c] give sizes 3 and 2. The loop below
                // keeps b, so [b] is returned. When the two counts are equal, EmptyList is
                // returned and no element is compared.
                int size = list.size();
                ArrayList<String> fetchedArrayList = (ArrayList) fetchedIds;
                Object notAvailable;
                // Only look for missing ids when some were not found
                if (size != fetchedArrayList.size()) {
                    ArrayList missingIds = new ArrayList();
                    notAvailable = missingIds;
                    // Each input id is checked with contains, which is a linear scan. The loop
                    // therefore costs the input size times the found size. The result keeps input
                    // order, and it keeps an input id twice if it appears twice and is missing.
                    for (String newsId : list) {
                        if (!fetchedArrayList.contains(newsId)) {
                            missingIds.add(newsId);
                        }
                    }
                } else {
                    // EmptyList.INSTANCE is Kotlin's shared immutable empty list. A caller must
                    // not add to the returned value, because only the ArrayList branch gives a
                    // mutable list.
                    notAvailable = EmptyList.INSTANCE;
                }
                return notAvailable;
            }

            public NotAvailableNewsIds(List<String> newsIds, Continuation<? super NotAvailableNewsIds> cont) {
                super(2, (Continuation) cont);
            }
        }

        return kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new NotAvailableNewsIds(newsIds, (Continuation) null), (Continuation) continuation);
    }

    /**
     * Runs clearSaved on the IO dispatcher through BookmarksResetter. The result is Unit or the
     * suspension marker.
     */
    @Override
    public final Object resetBookmarks(Continuation<? super Unit> continuation) {
        Object result = kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new BookmarksResetter(this, (Continuation) null), (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the local lambdas in the other methods, this class gets the repository through a
     * field, which create and invoke copy into each new instance.
     */
    @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$resetBookmarks$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
    public static final class BookmarksResetter extends SuspendLambda implements Function2<Object, Object, Object> {
        public final BddRepository bddRepository;

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new BookmarksResetter(bddRepository, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            Continuation c = (Continuation) continuation;
            BookmarksResetter resetter = new BookmarksResetter(bddRepository, c);
            Unit unit = Unit.INSTANCE;
            resetter.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            // clearSaved runs as one statement with no explicit transaction. It reaches the
            // queries through the field chain directly, with no null check on the holder.
            bddRepository.newsDatasource.database.newsQueries().clearSaved();
            return Unit.INSTANCE;
        }

        public BookmarksResetter(BddRepository repository, Continuation<? super BookmarksResetter> cont) {
            super(2, (Continuation) cont);
            this.bddRepository = repository;
        }
    }

    /**
     * Splits the bookmarks by saved state and hands both parts, with replace, to ItemIdsUpdate in
     * one transaction on the IO dispatcher.
     */
    @Override
    public final Object validatePendingBookmarkState(boolean replace, List<SimpleContentItem> bookmarks, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$validatePendingBookmarkState$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class ValidatePendingBookmarks extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ValidatePendingBookmarks(replace, bookmarks, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                ValidatePendingBookmarks state = new ValidatePendingBookmarks(replace, bookmarks, c);
                Unit unit = Unit.INSTANCE;
                state.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                boolean replaceValue = replace;
                Iterable iterable = bookmarks;
                Objects.requireNonNull(newsRepository);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "bookmarks");
                // list collects the items isSaved accepts and list2 (filled below) collects the
                // rest. Example: [x saved, y not saved, z saved] gives list [x, z] and list2 [y].
                // Each item lands in exactly one list, in input order.
                ArrayList list = new ArrayList();
                for (Object item : iterable) {
                    Object bookmark;
                    Object bookmarkCopy = bookmark = item;
                    if (ContentItem.ContentItemHelper.isSaved((SimpleContentItem) bookmark)) {
                        list.add(bookmarkCopy);
                    }
                }
                ArrayList list2 = new ArrayList();
                // The second pass walks the same Iterable again, so bookmarks must be iterable
                // twice. The declared List type is.
                for (Object item : iterable) {
                    Object bookmark;
                    Object bookmarkCopy = bookmark = item;
                    if (!ContentItem.ContentItemHelper.isSaved((SimpleContentItem) bookmark)) {
                        list2.add(bookmarkCopy);
                    }
                }
                // ItemIdsUpdate gets both lists, replace and the repository. Its writes commit or
                // roll back as one transaction.
                newsRepository.database.newsQueries().transaction(false, new ItemIdsUpdate(list, replaceValue, newsRepository, list2));
                return Unit.INSTANCE;
            }

            public ValidatePendingBookmarks(boolean replace, List<SimpleContentItem> bookmarks, Continuation<? super ValidatePendingBookmarks> cont) {
                super(2, (Continuation) cont);
            }
        }

        Object result = kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new ValidatePendingBookmarks(replace, bookmarks, (Continuation) null), (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the pendingNews rows once on the IO dispatcher and returns them as a list. Unlike the
     * Flow methods, the result does not update later.
     */
    @Override
    public final Object pendingModifiedBookmarks(Continuation<? super List<SimpleContentItem>> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$pendingModifiedBookmarks$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class PendingModifiedBookmarks extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                NewsQueriesApi newsQueries = BddRepository.this.newsDatasource.database.newsQueries();
                ItemDtoFactory itemDtoFactory = ItemDtoFactory.INSTANCE;
                // executeAsList returns an empty list when no row matches. This lambda's invoke
                // passes that list back to withContext unchanged.
                return newsQueries.pendingNews().executeAsList();
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new PendingModifiedBookmarks((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                return new PendingModifiedBookmarks(c).invokeSuspend(Unit.INSTANCE);
            }

            public PendingModifiedBookmarks(Continuation<? super PendingModifiedBookmarks> cont) {
                super(2, (Continuation) cont);
            }
        }

        return kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new PendingModifiedBookmarks((Continuation) null), (Continuation) continuation);
    }

    /**
     * Saves the items as featured news of the category through saveFeaturedNewsItems, forwarding
     * replace and cursor as given.
     */
    @Override
    public final Object storeArticlesForMostPopular(boolean replace, Category category, List<? extends ArticleListItem> items, String cursor, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeArticlesForMostPopular$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreMostPopularArticles extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                BddRepository.this.newsDatasource.saveFeaturedNewsItems(category, replace, items, cursor);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StoreMostPopularArticles(category, replace, items, cursor, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                StoreMostPopularArticles state = new StoreMostPopularArticles(category, replace, items, cursor, c);
                Unit unit = Unit.INSTANCE;
                state.invokeSuspend(unit);
                return unit;
            }

            public StoreMostPopularArticles(Category category, boolean replace, List<? extends ArticleListItem> items, String cursor, Continuation<? super StoreMostPopularArticles> cont) {
                super(2, (Continuation) cont);
            }
        }

        Object result = kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new StoreMostPopularArticles(category, replace, items, cursor, (Continuation) null), (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Upserts one full article inside a transaction built by NewsItemUpsert, on the IO dispatcher.
     */
    @Override
    public final Object storeArticle(Article article, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeArticle$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreArticle extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StoreArticle(article, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                StoreArticle state = new StoreArticle(article, c);
                Unit unit = Unit.INSTANCE;
                state.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                Article articleValue = article;
                Objects.requireNonNull(newsRepository);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(articleValue, "article");
                newsRepository.database.newsQueries().transaction(false, new NewsItemUpsert(newsRepository, articleValue));
                return Unit.INSTANCE;
            }

            public StoreArticle(Article article, Continuation<? super StoreArticle> cont) {
                super(2, (Continuation) cont);
            }
        }

        Object result = kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new StoreArticle(article, (Continuation) null), (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the whole list through BulkItemUpsert in one transaction. A failure part-way rolls
     * back every row of this call.
     */
    @Override
    public final Object storeArticleItems(List<? extends ArticleItem> articles, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeArticleItems$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreArticleItems extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StoreArticleItems(articles, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                StoreArticleItems state = new StoreArticleItems(articles, c);
                Unit unit = Unit.INSTANCE;
                state.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                List<? extends ArticleItem> list = articles;
                Objects.requireNonNull(newsRepository);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "articles");
                newsRepository.database.newsQueries().transaction(false, new BulkItemUpsert(list, newsRepository));
                return Unit.INSTANCE;
            }

            public StoreArticleItems(List<? extends ArticleItem> articles, Continuation<? super StoreArticleItems> cont) {
                super(2, (Continuation) cont);
            }
        }

        Object result = kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new StoreArticleItems(articles, (Continuation) null), (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Looks up the stored row for the item's api id and, if one exists, flips its saved state. The
     * returned Boolean is the new state.
     */
    @Override
    public final Object toggleUserSaveState(ContentItem item, Continuation<? super Boolean> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$toggleUserSaveState$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class ToggleUserSaveState extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                ContentItem contentItem = item;
                Objects.requireNonNull(newsRepository);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentItem, "item");
                NewsQueriesApi newsQueries = newsRepository.database.newsQueries();
                String apiId = contentItem.getApiId();
                ApiRefFactory apiRefFactory = ApiRefFactory.INSTANCE;
                // executeAsOneOrNull gives null when no row has this api id, and throws if more
                // than one row matches.
                ContentItem.ContentItemValue savedValue = (ContentItem.ContentItemValue) newsQueries.newsItem(apiId).executeAsOneOrNull();
                // With no stored row, the method returns false and writes nothing. Example: a
                // stored row that is saved makes the method return false and run
                // ItemVisibilityUpdate; an unsaved one makes it return true.
                boolean toggled = false;
                // The returned state is the opposite of the stored one
                if (savedValue != null) {
                    toggled = !ContentItem.ContentItemHelper.isSaved(savedValue);
                    // ItemVisibilityUpdate receives both the stored row and the caller's item, so
                    // its write can draw on either.
                    newsRepository.database.newsQueries().transaction(false, new ItemVisibilityUpdate(newsRepository, savedValue, contentItem));
                }
                return toggled;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ToggleUserSaveState(item, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                return new ToggleUserSaveState(item, c).invokeSuspend(Unit.INSTANCE);
            }

            public ToggleUserSaveState(ContentItem item, Continuation<? super ToggleUserSaveState> cont) {
                super(2, (Continuation) cont);
            }
        }

        return kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new ToggleUserSaveState(item, (Continuation) null), (Continuation) continuation);
    }

    /**
     * Writes the categories of home in one transaction on the category queries, built by
     * SyncCategoriesTransaction, on the IO dispatcher.
     */
    @Override
    public final Object storeCategories(HomeCategory home, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeCategories$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreCategories extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                NewsSetupContext setupContext = BddRepository.this.categoryDatasource;
                HomeCategory homeValue = home;
                Objects.requireNonNull(setupContext);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeValue, "home");
                setupContext.database.categoryQueries().transaction(false, new SyncCategoriesTransaction(homeValue, setupContext));
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StoreCategories(home, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                StoreCategories state = new StoreCategories(home, c);
                Unit unit = Unit.INSTANCE;
                state.invokeSuspend(unit);
                return unit;
            }

            public StoreCategories(HomeCategory home, Continuation<? super StoreCategories> cont) {
                super(2, (Continuation) cont);
            }
        }

        Object result = kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new StoreCategories(home, (Continuation) null), (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores one home category's two lists on the IO dispatcher: pagedItems as featured news and
     * items as regular news.
     */
    @Override
    public final Object storeHomeCategory(Category category, List<? extends ArticleListItem> items, List<? extends ArticleListItem> pagedItems, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeHomeCategory$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreHomeCategory extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                // Both calls pass replace true and a null cursor. The featured write runs first,
                // and this method shares no transaction between the two writes.
                BddRepository.this.newsDatasource.saveFeaturedNewsItems(category, true, pagedItems, null);
                BddRepository.this.newsDatasource.saveRegularNewsItems(category, true, items, null);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StoreHomeCategory(category, items, pagedItems, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                StoreHomeCategory state = new StoreHomeCategory(category, items, pagedItems, c);
                Unit unit = Unit.INSTANCE;
                state.invokeSuspend(unit);
                return unit;
            }

            public StoreHomeCategory(Category category, List<? extends ArticleListItem> items, List<? extends ArticleListItem> pagedItems, Continuation<? super StoreHomeCategory> cont) {
                super(2, (Continuation) cont);
            }
        }

        Object result = kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new StoreHomeCategory(category, items, pagedItems, (Continuation) null), (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the saved news rows (the favourites list) as a NewsItem list.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow<List<NewsItem>> allNews() {
        // The flow re-runs favoriteNews whenever its tables change and emits the full list each
        // time.
        NewsQueriesApi newsQueries = newsDatasource.database.newsQueries();
        NewsItemConstructor newsItemConstructor = NewsItemConstructor.INSTANCE;
        return com.squareup.sqldelight.runtime.coroutines.FlowQuery.mapToList(com.squareup.sqldelight.runtime.coroutines.FlowQuery.toFlow(newsQueries.favoriteNews()));
    }

    /**
     * categoryNews, categoryLeadNews and categoryMoreNews share getNewsItems and differ only in
     * the second argument: 0, 1 and 2 respectively.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow<List<NewsItem>> categoryMoreNews(Category category, int page) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        return newsDatasource.getNewsItems(category, 2, page);
    }

    /**
     * The page is fixed at 0 here, so the caller cannot page lead news.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow<List<NewsItem>> categoryLeadNews(Category category) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        return newsDatasource.getNewsItems(category, 1, 0);
    }

    /**
     * Stores the items linked to the tag through TagEntrySync in one transaction. tag and items
     * are null-checked but slug is not.
     */
    @Override
    public final Object storeArticlesOfTag(Tag tag, List<? extends ArticleListItem> items, String slug, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeArticlesOfTag$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreTagArticles extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                Tag tagValue = tag;
                List<? extends ArticleListItem> list = items;
                String slugValue = slug;
                Objects.requireNonNull(newsRepository);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagValue, "tag");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
                newsRepository.database.newsQueries().transaction(false, new TagEntrySync(slugValue, newsRepository, tagValue, list));
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StoreTagArticles(tag, items, slug, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                StoreTagArticles state = new StoreTagArticles(tag, items, slug, c);
                Unit unit = Unit.INSTANCE;
                state.invokeSuspend(unit);
                return unit;
            }

            public StoreTagArticles(Tag tag, List<? extends ArticleListItem> items, String slug, Continuation<? super StoreTagArticles> cont) {
                super(2, (Continuation) cont);
            }
        }

        Object result = kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new StoreTagArticles(tag, items, slug, (Continuation) null), (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Selects news by the tag's slug alone, so two Tag objects with the same slug return the same
     * rows.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow<List<NewsItem>> tagNews(Tag tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        NewsRepository newsRepository = newsDatasource;
        Objects.requireNonNull(newsRepository);
        NewsQueriesApi newsQueries = newsRepository.database.newsQueries();
        String slug = tag.getSlug();
        NewsItemFactory2 newsItemFactory2 = NewsItemFactory2.INSTANCE;
        return com.squareup.sqldelight.runtime.coroutines.FlowQuery.mapToList(com.squareup.sqldelight.runtime.coroutines.FlowQuery.toFlow(newsQueries.newsOfTag(slug)));
    }

    /**
     * Passes the caller's page straight through, with 0 as the second argument.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow<List<NewsItem>> categoryNews(Category category, int page) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        return newsDatasource.getNewsItems(category, 0, page);
    }

    /**
     * Emits every row of listCategories and emits again whenever the category table changes.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow<List<Category>> categories() {
        CategoryQueriesApi categoryQueries = categoryDatasource.database.categoryQueries();
        CategoryConstructor categoryConstructor = CategoryConstructor.INSTANCE;
        return com.squareup.sqldelight.runtime.coroutines.FlowQuery.mapToList(com.squareup.sqldelight.runtime.coroutines.FlowQuery.toFlow(categoryQueries.listCategories()));
    }

    /**
     * Uses SQLDelight's offset-based paging. countNewsForTag gives the total row count, and
     * TagRangeQuery builds the query for each requested limit and offset. When the tables change,
     * the source is invalidated and Paging reloads it.
     */
    @Override
    public final PagingSource<Long, NewsItem> tagNewsPagingSource(Tag tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        NewsRepository newsRepository = newsDatasource;
        Objects.requireNonNull(newsRepository);
        NewsQueriesApi newsQueries = newsRepository.database.newsQueries();
        return QueryPagingSourceKt.QueryPagingSource(newsRepository.database.newsToTagQueries().countNewsForTag(tag.getSlug()), (Transacter) newsQueries, kotlinx.coroutines.Dispatchers.getIO(), new TagRangeQuery(newsRepository, tag));
    }

    /**
     * The same scheme, with sectionCount for the total and CategoryNewsQuery for each slice. page
     * narrows both the count and the rows; the Long Paging key drives the offset.
     */
    @Override
    public final PagingSource<Long, NewsItem> categoryNewsPagingSource(Category category, int page) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        NewsRepository newsRepository = newsDatasource;
        Objects.requireNonNull(newsRepository);
        NewsQueriesApi newsQueries = newsRepository.database.newsQueries();
        return QueryPagingSourceKt.QueryPagingSource(newsRepository.database.newsQueries().sectionCount(category.getApiId(), page), (Transacter) newsQueries, kotlinx.coroutines.Dispatchers.getIO(), new CategoryNewsQuery(newsRepository, category, page));
    }

    /**
     * Delegates to StoreCategoryNews with replace set to true, so each call stores items in
     * replace mode. The result is Unit or the suspension marker.
     */
    @Override
    public final Object storeNewsForCategory(Category category, List items, Continuation continuation) {
        Object result = kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new StoreCategoryNews(this, category, true, items, null), (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes news older than PURGE_DELAY, then link rows and tags, on the IO dispatcher.
     */
    @Override
    public final Object cleanupData(Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$cleanupData$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class CleanupData extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                // now() uses the system clock and the default offset, so the cutoff moves with the
                // device time.
                OffsetDateTime time = OffsetDateTime.now();
                Companion companion = BddRepository.companion;
                // News older than PURGE_DELAY are dropped, then the tag tables are cleaned
                OffsetDateTime time1 = time.minus(BddRepository.PURGE_DELAY);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time1, "now().minus(PURGE_DELAY)");
                Objects.requireNonNull(newsRepository);
                // The cutoff goes to deleteOlderThan as an OffsetDateTime. The comparison with
                // stored times happens inside that query.
                newsRepository.database.newsQueries().deleteOlderThan(time1);
                DatabaseHolder tagHolder = BddRepository.this.tagDatasource;
                // The three deletes run one after another in this method, with no shared
                // transaction: news first, then news-to-tag rows, then tags.
                tagHolder.database.newsToTagQueries().deleteOrphanNewsTags();
                tagHolder.database.tagQueries().deleteOrphanTags();
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new CleanupData((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                CleanupData state = new CleanupData(c);
                Unit unit = Unit.INSTANCE;
                state.invokeSuspend(unit);
                return unit;
            }

            public CleanupData(Continuation<? super CleanupData> cont) {
                super(2, (Continuation) cont);
            }
        }

        Object result = kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new CleanupData((Continuation) null), (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Saves the items as regular news of the category through saveRegularNewsItems. It is the
     * regular counterpart of storeArticlesForMostPopular, with replace and cursor forwarded as
     * given.
     */
    @Override
    public final Object storeRecentArticles(boolean replace, Category category, List<? extends ArticleListItem> items, String cursor, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeRecentArticles$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreRecentArticles extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                BddRepository.this.newsDatasource.saveRegularNewsItems(category, replace, items, cursor);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StoreRecentArticles(category, replace, items, cursor, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                StoreRecentArticles state = new StoreRecentArticles(category, replace, items, cursor, c);
                Unit unit = Unit.INSTANCE;
                state.invokeSuspend(unit);
                return unit;
            }

            public StoreRecentArticles(Category category, boolean replace, List<? extends ArticleListItem> items, String cursor, Continuation<? super StoreRecentArticles> cont) {
                super(2, (Continuation) cont);
            }
        }

        Object result = kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new StoreRecentArticles(category, replace, items, cursor, (Continuation) null), (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs clearUserSaved on the IO dispatcher through PendingBookmarksResetter. This is a
     * different query from the clearSaved used by resetBookmarks.
     */
    @Override
    public final Object resetPendingBookmarks(Continuation<? super Unit> continuation) {
        Object result = kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new PendingBookmarksResetter(this, (Continuation) null), (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Like BookmarksResetter, it keeps the repository in a field that create and invoke copy into
     * each new instance.
     */
    @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$resetPendingBookmarks$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
    public static final class PendingBookmarksResetter extends SuspendLambda implements Function2<Object, Object, Object> {
        public final BddRepository bddRepository;

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new PendingBookmarksResetter(bddRepository, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            Continuation c = (Continuation) continuation;
            PendingBookmarksResetter resetter = new PendingBookmarksResetter(bddRepository, c);
            Unit unit = Unit.INSTANCE;
            resetter.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            // clearUserSaved runs as one statement with no explicit transaction.
            bddRepository.newsDatasource.database.newsQueries().clearUserSaved();
            return Unit.INSTANCE;
        }

        public PendingBookmarksResetter(BddRepository repository, Continuation<? super PendingBookmarksResetter> cont) {
            super(2, (Continuation) cont);
            this.bddRepository = repository;
        }
    }

    /**
     * Answers on the IO dispatcher whether hasNewsWithDetail reports a detail for the given news
     * id.
     */
    @Override
    public final Object hasDetailForNews(String newsId, Continuation<? super Boolean> continuation) {
        @DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$hasDetailForNews$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class HasDetailForNews extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                String newsIdValue = newsId;
                Objects.requireNonNull(newsRepository);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsIdValue, "newsId");
                // executeAsOne requires exactly one row, which holds the Boolean. The value is
                // unboxed and then boxed again as the returned Object that withContext passes to
                // the caller.
                return ((Boolean) newsRepository.database.newsQueries().hasNewsWithDetail(newsIdValue).executeAsOne()).booleanValue();
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new HasDetailForNews(newsId, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation c = (Continuation) continuation;
                return new HasDetailForNews(newsId, c).invokeSuspend(Unit.INSTANCE);
            }

            public HasDetailForNews(String newsId, Continuation<? super HasDetailForNews> cont) {
                super(2, (Continuation) cont);
            }
        }

        return kotlinx.coroutines.BuildersKt.withContext(dispatcher.getIo(), new HasDetailForNews(newsId, (Continuation) null), (Continuation) continuation);
    }
}
