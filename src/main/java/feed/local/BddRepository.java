package feed.local;

import app.utils.q0_2;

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
import app.news.sync.LoginRequestSupport;
import app.news.sync.NewsItemConstructor;
import app.news.sync.NewsItemFactory2;
import app.news.sync.NewsItemUpsert;
import app.news.sync.NewsRefFactory;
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

import functions.p_2;
import functions.r_2;

import db.CategoryQueriesApi;
import db.NewsQueriesApi;
import db.TagQueriesApi;
import db.VideoQueriesApi;

import j$.time.OffsetDateTime;
import j$.time.Period;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mp.e0_2;

import news.ContentItem;
import news.News;
import news.NewsDetail;
import news.SimpleContentItem;

import chunk.transfer.a1_2;

import flow.u0_2;

import ro.n_2;

import so.q;

import vo.d_2;

import x1.y1_2;

import xo.e_2;
import xo.i_2;

/**
 * Local store behind the feed, built on the news, video, tag and category tables. Each suspend
 * method passes its block with dispatcher.io, while the flow and paging methods build their
 * results straight from the database queries.
 */
public final class BddRepository implements BookmarkDataSource {
    public static final Companion companion = new Companion();

    /**
     * Age limit used by cleanupData. The static block sets it once to ten days.
     */
    public static final Period PURGE_DELAY;
    public final AppDispatchers dispatcher;
    public final DatabaseGateway videoDatasource;
    public final NewsRepository newsDatasource;
    public final DatabaseHolder tagDatasource;
    public final NewsSetupContext categoryDatasource;

    public BddRepository(NewsRepository newsRepository, NewsSetupContext newsSetupContext, DatabaseGateway videoGateway, DatabaseHolder databaseHolder, AppDispatchers appDispatchers) {
        rd.c_2.l(newsRepository, "newsDatasource");
        rd.c_2.l(newsSetupContext, "categoryDatasource");
        rd.c_2.l(videoGateway, "videoDatasource");
        rd.c_2.l(databaseHolder, "tagDatasource");
        this.newsDatasource = newsRepository;
        this.categoryDatasource = newsSetupContext;
        this.videoDatasource = videoGateway;
        this.tagDatasource = databaseHolder;
        this.dispatcher = appDispatchers;
    }

    public static final class Companion {
    }

    // Builds the news detail from the news row and its two related lists.
    @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$newsDetail$1", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
    public static final class NewsDetailCombiner extends i_2 implements r_2 {
        // Holds the values of one emission. p fills them on a fresh instance, so emissions never
        // share state.
        public News detail;
        public List localNews;
        public List remoteNews;

        // The arity of 4 matches p: the news, two lists and the continuation.
        public NewsDetailCombiner(d_2<? super NewsDetailCombiner> cont) {
            super(4, (d_2) cont);
        }

        // Arguments are read as the news, then the second flow's list, then the third flow's list,
        // in the same order as the flows array built in newsDetail.
        @Override
        public final Object p(Object arg1, Object arg2, Object arg3, Object arg4) {
            News news = (News) arg1;
            List list = (List) arg2;
            List list2 = (List) arg3;
            d_2 continuation = (d_2) arg4;
            NewsDetailCombiner combiner = new NewsDetailCombiner(continuation);
            combiner.detail = news;
            combiner.localNews = list;
            combiner.remoteNews = list2;
            return combiner.u(n_2.a);
        }

        // NewsDetail takes the third argument before the second: remoteNews (third flow, tag rows)
        // comes before localNews (second flow, video rows). Reordering either here or in the flows
        // array changes which list lands in which slot.
        @Override
        public final Object u(Object result) {
            a1_2.r(result);
            News newsDetail = detail;
            List localNewsValue = this.localNews;
            List remoteNewsValue = this.remoteNews;
            return new NewsDetail(newsDetail, remoteNewsValue, localNewsValue);
        }
    }

    static {
        // Period.ofDays keeps this in calendar days. Subtracted from an OffsetDateTime, whose
        // offset stays fixed, it removes exactly 240 hours.
        Period period = Period.ofDays(10);
        rd.c_2.k(period, "ofDays(10)");
        PURGE_DELAY = period;
    }

    /**
     * Writes the remote bookmark states in one UpdateTagsTransaction call over the news queries.
     * replace is passed on as given.
     */
    @Override
    public final Object applyRemoteSyncStates(boolean replace, List<SimpleContentItem> bookmarks, d_2<? super n_2> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$applyRemoteSyncStates$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class ApplyRemoteSyncStates extends i_2 implements p_2 {
            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new ApplyRemoteSyncStates(replace, bookmarks, (d_2) completion);
            }

            // Builds a fresh instance and runs u at once. The Unit result of u is dropped and Unit
            // is returned.
            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                ApplyRemoteSyncStates state = new ApplyRemoteSyncStates(replace, bookmarks, c);
                n_2 unit = n_2.a;
                state.u(unit);
                return unit;
            }

            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                boolean replaceValue = replace;
                List<SimpleContentItem> list = bookmarks;
                Objects.requireNonNull(newsRepository);
                rd.c_2.l(list, "bookmarks");
                sm.f_2.a_2.a(newsRepository.database.newsQueries(), false, new UpdateTagsTransaction(newsRepository, replaceValue, list), 1, null);
                return n_2.a;
            }

            public ApplyRemoteSyncStates(boolean replace, List<SimpleContentItem> bookmarks, d_2<? super ApplyRemoteSyncStates> cont) {
                super(2, (d_2) cont);
            }
        }

        // A COROUTINE_SUSPENDED marker must be handed back unchanged so the caller suspends. Any
        // completed result is replaced by Unit.
        Object result = oh.c_2.s(dispatcher.io, new ApplyRemoteSyncStates(replace, bookmarks, (d_2) null), (d_2) continuation);
        if (result == wo.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    /**
     * Emits a NewsDetail for id by combining the news, video and tag rows looked up under that
     * same id.
     */
    @Override
    public final pp.e_2<NewsDetail> newsDetail(String id) {
        rd.c_2.l(id, "id");
        NewsRepository newsRepository = newsDatasource;
        Objects.requireNonNull(newsRepository);
        NewsQueriesApi newsQueries = newsRepository.database.newsQueries();
        NewsRefFactory newsRefFactory = NewsRefFactory.INSTANCE;
        pp.e_2 newsFlow = wm.a_2.b(wm.a_2.c(newsQueries.findNewsById(id)));
        DatabaseGateway videoGateway = videoDatasource;
        Objects.requireNonNull(videoGateway);
        VideoQueriesApi videoQueries = videoGateway.database.videoQueries();
        KeyedRefFactory keyedRefFactory = KeyedRefFactory.INSTANCE;
        pp.e_2 videoFlow = wm.a_2.a(wm.a_2.c(videoQueries.findVideoById(id)));
        DatabaseHolder tagHolder = tagDatasource;
        Objects.requireNonNull(tagHolder);
        TagQueriesApi tagQueries = tagHolder.database.tagQueries();
        TagFactory tagFactory = TagFactory.INSTANCE;
        pp.e_2 tagFlow = wm.a_2.a(wm.a_2.c(tagQueries.findTagById(id)));
        NewsDetailCombiner combiner = new NewsDetailCombiner((d_2) null);
        // The order news, video, tag must stay in step with the argument order read in
        // NewsDetailCombiner.p.
        pp.e_2[] flows = {newsFlow, videoFlow, tagFlow};
        return (pp.e_2<NewsDetail>) (pp.e_2) new u0_2(flows, combiner);
    }

    /**
     * Returns the ids in newsIds that have no stored news row. An empty input gives sizes 0 and 0,
     * so no list is built.
     */
    @Override
    public final Object notAvailableNewsWithApiId(List<String> newsIds, d_2<? super List<String>> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$notAvailableNewsWithApiId$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class NotAvailableNewsIds extends i_2 implements p_2 {
            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new NotAvailableNewsIds(newsIds, (d_2) completion);
            }

            // Unlike the Unit-returning blocks, invoke here returns the value of u so the id list
            // reaches the caller.
            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                return new NotAvailableNewsIds(newsIds, c).u(n_2.a);
            }

            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                List<String> list = newsIds;
                Objects.requireNonNull(newsRepository);
                rd.c_2.l(list, "newsId");
                // The result is cast to ArrayList below, so findNewsByIds(...).c() must return
                // one; any other List type throws ClassCastException.
                List<String> fetchedIds = newsRepository.database.newsQueries().findNewsByIds(list).c();
                int size = list.size();
                ArrayList<String> fetchedArrayList = (ArrayList) fetchedIds;
                Object notAvailable;
                // Only look for missing ids when some were not found
                if (size != fetchedArrayList.size()) {
                    // Missing ids keep the input order and any repeats. For example, requesting a,
                    // b, c with a and c found gives [b]. If the query returns each found id once,
                    // duplicate requests make the sizes differ even when nothing is missing, and
                    // the result is then an empty list.
                    ArrayList missingIds = new ArrayList();
                    notAvailable = missingIds;
                    for (String newsId : list) {
                        // contains is a linear scan, so this loop costs about requested × found
                        // comparisons.
                        if (!fetchedArrayList.contains(newsId)) {
                            missingIds.add(newsId);
                        }
                    }
                } else {
                    notAvailable = q.a;
                }
                return notAvailable;
            }

            public NotAvailableNewsIds(List<String> newsIds, d_2<? super NotAvailableNewsIds> cont) {
                super(2, (d_2) cont);
            }
        }

        return oh.c_2.s(dispatcher.io, new NotAvailableNewsIds(newsIds, (d_2) null), (d_2) continuation);
    }

    @Override
    public final Object resetBookmarks(d_2<? super n_2> continuation) {
        // The work lives in BookmarksResetter, which holds the repository in a field rather than
        // capturing it.
        Object result = oh.c_2.s(dispatcher.io, new BookmarksResetter(this, (d_2) null), (d_2) continuation);
        if (result == wo.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    /**
     * Clears bookmarks with a single resetBookmarks query, called directly rather than through
     * sm.f_2.a_2.a as the other writes are.
     */
    @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$resetBookmarks$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
    public static final class BookmarksResetter extends i_2 implements p_2 {
        public final BddRepository bddRepository;

        @Override
        public final d_2<n_2> o(Object value, d_2<?> completion) {
            return (d_2<n_2>) (d_2) new BookmarksResetter(bddRepository, (d_2) completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            e0_2 coroutineScope = (e0_2) scope;
            d_2 c = (d_2) continuation;
            BookmarksResetter resetter = new BookmarksResetter(bddRepository, c);
            n_2 unit = n_2.a;
            resetter.u(unit);
            return unit;
        }

        @Override
        public final Object u(Object result) {
            a1_2.r(result);
            bddRepository.newsDatasource.database.newsQueries().resetBookmarks();
            return n_2.a;
        }

        public BookmarksResetter(BddRepository repository, d_2<? super BookmarksResetter> cont) {
            super(2, (d_2) cont);
            this.bddRepository = repository;
        }
    }

    /**
     * Splits bookmarks by saved state and hands both halves, with replace, to one ItemIdsUpdate
     * call.
     */
    @Override
    public final Object validatePendingBookmarkState(boolean replace, List<SimpleContentItem> bookmarks, d_2<? super n_2> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$validatePendingBookmarkState$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class ValidatePendingBookmarks extends i_2 implements p_2 {
            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new ValidatePendingBookmarks(replace, bookmarks, (d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                ValidatePendingBookmarks state = new ValidatePendingBookmarks(replace, bookmarks, c);
                n_2 unit = n_2.a;
                state.u(unit);
                return unit;
            }

            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                boolean replaceValue = replace;
                Iterable iterable = bookmarks;
                Objects.requireNonNull(newsRepository);
                rd.c_2.l(iterable, "bookmarks");
                // Two passes over the same list put each bookmark in exactly one list, keeping its
                // original order. For example, saved x, unsaved y and saved z give [x, z] and [y].
                ArrayList list = new ArrayList();
                for (Object item : iterable) {
                    Object bookmark;
                    Object bookmarkCopy = bookmark = item;
                    if (ContentItem.ContentItemHelper.isSaved((SimpleContentItem) bookmark)) {
                        list.add(bookmarkCopy);
                    }
                }
                ArrayList list2 = new ArrayList();
                for (Object item : iterable) {
                    Object bookmark;
                    Object bookmarkCopy = bookmark = item;
                    if (!ContentItem.ContentItemHelper.isSaved((SimpleContentItem) bookmark)) {
                        list2.add(bookmarkCopy);
                    }
                }
                // ItemIdsUpdate receives the saved list first and the unsaved list last. Swapping
                // them swaps which bookmarks are handled as saved.
                sm.f_2.a_2.a(newsRepository.database.newsQueries(), false, new ItemIdsUpdate(list, replaceValue, newsRepository, list2), 1, null);
                return n_2.a;
            }

            public ValidatePendingBookmarks(boolean replace, List<SimpleContentItem> bookmarks, d_2<? super ValidatePendingBookmarks> cont) {
                super(2, (d_2) cont);
            }
        }

        Object result = oh.c_2.s(dispatcher.io, new ValidatePendingBookmarks(replace, bookmarks, (d_2) null), (d_2) continuation);
        if (result == wo.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    /**
     * Returns the rows selected by pendingModified, read once with dispatcher.io rather than
     * exposed as a flow.
     */
    @Override
    public final Object pendingModifiedBookmarks(d_2<? super List<SimpleContentItem>> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$pendingModifiedBookmarks$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class PendingModifiedBookmarks extends i_2 implements p_2 {
            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                NewsQueriesApi newsQueries = BddRepository.this.newsDatasource.database.newsQueries();
                ItemDtoFactory itemDtoFactory = ItemDtoFactory.INSTANCE;
                return newsQueries.pendingModified().c();
            }

            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new PendingModifiedBookmarks((d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                return new PendingModifiedBookmarks(c).u(n_2.a);
            }

            public PendingModifiedBookmarks(d_2<? super PendingModifiedBookmarks> cont) {
                super(2, (d_2) cont);
            }
        }

        return oh.c_2.s(dispatcher.io, new PendingModifiedBookmarks((d_2) null), (d_2) continuation);
    }

    /**
     * Most-popular items go through insertPagedNews, with replace and cursor passed through as
     * given.
     */
    @Override
    public final Object storeArticlesForMostPopular(boolean replace, Category category, List<? extends ArticleListItem> items, String cursor, d_2<? super n_2> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeArticlesForMostPopular$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreMostPopularArticles extends i_2 implements p_2 {
            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                BddRepository.this.newsDatasource.insertPagedNews(category, replace, items, cursor);
                return n_2.a;
            }

            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new StoreMostPopularArticles(category, replace, items, cursor, (d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                StoreMostPopularArticles state = new StoreMostPopularArticles(category, replace, items, cursor, c);
                n_2 unit = n_2.a;
                state.u(unit);
                return unit;
            }

            public StoreMostPopularArticles(Category category, boolean replace, List<? extends ArticleListItem> items, String cursor, d_2<? super StoreMostPopularArticles> cont) {
                super(2, (d_2) cont);
            }
        }

        Object result = oh.c_2.s(dispatcher.io, new StoreMostPopularArticles(category, replace, items, cursor, (d_2) null), (d_2) continuation);
        if (result == wo.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    /**
     * Upserts one full article through a single NewsItemUpsert call on the news queries.
     */
    @Override
    public final Object storeArticle(Article article, d_2<? super n_2> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeArticle$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreArticle extends i_2 implements p_2 {
            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new StoreArticle(article, (d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                StoreArticle state = new StoreArticle(article, c);
                n_2 unit = n_2.a;
                state.u(unit);
                return unit;
            }

            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                Article articleValue = article;
                Objects.requireNonNull(newsRepository);
                rd.c_2.l(articleValue, "article");
                sm.f_2.a_2.a(newsRepository.database.newsQueries(), false, new NewsItemUpsert(newsRepository, articleValue), 1, null);
                return n_2.a;
            }

            public StoreArticle(Article article, d_2<? super StoreArticle> cont) {
                super(2, (d_2) cont);
            }
        }

        Object result = oh.c_2.s(dispatcher.io, new StoreArticle(article, (d_2) null), (d_2) continuation);
        if (result == wo.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    /**
     * Upserts the whole article list through one BulkItemUpsert call instead of one call per item.
     */
    @Override
    public final Object storeArticleItems(List<? extends ArticleItem> articles, d_2<? super n_2> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeArticleItems$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreArticleItems extends i_2 implements p_2 {
            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new StoreArticleItems(articles, (d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                StoreArticleItems state = new StoreArticleItems(articles, c);
                n_2 unit = n_2.a;
                state.u(unit);
                return unit;
            }

            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                List<? extends ArticleItem> list = articles;
                Objects.requireNonNull(newsRepository);
                rd.c_2.l(list, "articles");
                sm.f_2.a_2.a(newsRepository.database.newsQueries(), false, new BulkItemUpsert(list, newsRepository), 1, null);
                return n_2.a;
            }

            public StoreArticleItems(List<? extends ArticleItem> articles, d_2<? super StoreArticleItems> cont) {
                super(2, (d_2) cont);
            }
        }

        Object result = oh.c_2.s(dispatcher.io, new StoreArticleItems(articles, (d_2) null), (d_2) continuation);
        if (result == wo.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    /**
     * Flips the stored save state of the row with the item's apiId and returns the new state.
     */
    @Override
    public final Object toggleUserSaveState(ContentItem item, d_2<? super Boolean> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$toggleUserSaveState$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class ToggleUserSaveState extends i_2 implements p_2 {
            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                ContentItem contentItem = item;
                Objects.requireNonNull(newsRepository);
                rd.c_2.l(contentItem, "item");
                NewsQueriesApi newsQueries = newsRepository.database.newsQueries();
                String apiId = contentItem.getApiId();
                LoginRequestSupport loginRequestSupport = LoginRequestSupport.INSTANCE;
                // When no row has this apiId, savedValue is null. Nothing is written and false is
                // returned.
                ContentItem.ContentItemValue savedValue = (ContentItem.ContentItemValue) newsQueries.findByApiId(apiId).e();
                boolean toggled = false;
                // The returned state is the opposite of the stored one
                if (savedValue != null) {
                    // toggled is taken from the row as read before U0 runs.
                    toggled = !ContentItem.ContentItemHelper.isSaved(savedValue);
                    newsRepository.database.newsQueries().U0(false, new ItemVisibilityUpdate(newsRepository, savedValue, contentItem));
                }
                return toggled;
            }

            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new ToggleUserSaveState(item, (d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                return new ToggleUserSaveState(item, c).u(n_2.a);
            }

            public ToggleUserSaveState(ContentItem item, d_2<? super ToggleUserSaveState> cont) {
                super(2, (d_2) cont);
            }
        }

        return oh.c_2.s(dispatcher.io, new ToggleUserSaveState(item, (d_2) null), (d_2) continuation);
    }

    /**
     * Stores the categories from home through one SyncCategoriesTransaction call on the category
     * queries.
     */
    @Override
    public final Object storeCategories(HomeCategory home, d_2<? super n_2> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeCategories$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreCategories extends i_2 implements p_2 {
            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                NewsSetupContext setupContext = BddRepository.this.categoryDatasource;
                HomeCategory homeValue = home;
                Objects.requireNonNull(setupContext);
                rd.c_2.l(homeValue, "home");
                sm.f_2.a_2.a(setupContext.database.categoryQueries(), false, new SyncCategoriesTransaction(homeValue, setupContext), 1, null);
                return n_2.a;
            }

            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new StoreCategories(home, (d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                StoreCategories state = new StoreCategories(home, c);
                n_2 unit = n_2.a;
                state.u(unit);
                return unit;
            }

            public StoreCategories(HomeCategory home, d_2<? super StoreCategories> cont) {
                super(2, (d_2) cont);
            }
        }

        Object result = oh.c_2.s(dispatcher.io, new StoreCategories(home, (d_2) null), (d_2) continuation);
        if (result == wo.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    /**
     * Home stores always use replace true and no cursor. Paged items are written before the
     * regular items.
     */
    @Override
    public final Object storeHomeCategory(Category category, List<? extends ArticleListItem> items, List<? extends ArticleListItem> pagedItems, d_2<? super n_2> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeHomeCategory$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreHomeCategory extends i_2 implements p_2 {
            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                BddRepository.this.newsDatasource.insertPagedNews(category, true, pagedItems, null);
                BddRepository.this.newsDatasource.insertNews(category, true, items, null);
                return n_2.a;
            }

            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new StoreHomeCategory(category, items, pagedItems, (d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                StoreHomeCategory state = new StoreHomeCategory(category, items, pagedItems, c);
                n_2 unit = n_2.a;
                state.u(unit);
                return unit;
            }

            public StoreHomeCategory(Category category, List<? extends ArticleListItem> items, List<? extends ArticleListItem> pagedItems, d_2<? super StoreHomeCategory> cont) {
                super(2, (d_2) cont);
            }
        }

        Object result = oh.c_2.s(dispatcher.io, new StoreHomeCategory(category, items, pagedItems, (d_2) null), (d_2) continuation);
        if (result == wo.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    /**
     * Emits every news row as a NewsItem list.
     */
    @Override
    public final pp.e_2<List<NewsItem>> allNews() {
        NewsQueriesApi newsQueries = newsDatasource.database.newsQueries();
        NewsItemConstructor newsItemConstructor = NewsItemConstructor.INSTANCE;
        return wm.a_2.a(wm.a_2.c(newsQueries.findAll()));
    }

    /**
     * getNewsItems gets 2 here, 1 for categoryLeadNews and 0 for categoryNews. Lead news always
     * asks for page 0.
     */
    @Override
    public final pp.e_2<List<NewsItem>> categoryMoreNews(Category category, int page) {
        rd.c_2.l(category, "category");
        return newsDatasource.getNewsItems(category, 2, page);
    }

    @Override
    public final pp.e_2<List<NewsItem>> categoryLeadNews(Category category) {
        rd.c_2.l(category, "category");
        return newsDatasource.getNewsItems(category, 1, 0);
    }

    /**
     * slug is passed to TagEntrySync separately from tag. Only tag and items are checked here.
     */
    @Override
    public final Object storeArticlesOfTag(Tag tag, List<? extends ArticleListItem> items, String slug, d_2<? super n_2> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeArticlesOfTag$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreTagArticles extends i_2 implements p_2 {
            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                Tag tagValue = tag;
                List<? extends ArticleListItem> list = items;
                String slugValue = slug;
                Objects.requireNonNull(newsRepository);
                rd.c_2.l(tagValue, "tag");
                rd.c_2.l(list, "list");
                sm.f_2.a_2.a(newsRepository.database.newsQueries(), false, new TagEntrySync(slugValue, newsRepository, tagValue, list), 1, null);
                return n_2.a;
            }

            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new StoreTagArticles(tag, items, slug, (d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                StoreTagArticles state = new StoreTagArticles(tag, items, slug, c);
                n_2 unit = n_2.a;
                state.u(unit);
                return unit;
            }

            public StoreTagArticles(Tag tag, List<? extends ArticleListItem> items, String slug, d_2<? super StoreTagArticles> cont) {
                super(2, (d_2) cont);
            }
        }

        Object result = oh.c_2.s(dispatcher.io, new StoreTagArticles(tag, items, slug, (d_2) null), (d_2) continuation);
        if (result == wo.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    /**
     * Rows are matched by tag.getSlug(), so two tags with the same slug share their news.
     */
    @Override
    public final pp.e_2<List<NewsItem>> tagNews(Tag tag) {
        rd.c_2.l(tag, "tag");
        NewsRepository newsRepository = newsDatasource;
        Objects.requireNonNull(newsRepository);
        NewsQueriesApi newsQueries = newsRepository.database.newsQueries();
        String slug = tag.getSlug();
        NewsItemFactory2 newsItemFactory2 = NewsItemFactory2.INSTANCE;
        return wm.a_2.a(wm.a_2.c(newsQueries.findNewsByTagSlug(slug)));
    }

    @Override
    public final pp.e_2<List<NewsItem>> categoryNews(Category category, int page) {
        rd.c_2.l(category, "category");
        return newsDatasource.getNewsItems(category, 0, page);
    }

    @Override
    public final pp.e_2<List<Category>> categories() {
        CategoryQueriesApi categoryQueries = categoryDatasource.database.categoryQueries();
        CategoryConstructor categoryConstructor = CategoryConstructor.INSTANCE;
        return wm.a_2.a(wm.a_2.c(categoryQueries.findAll()));
    }

    /**
     * Builds the paging source from the tag-range rows for the tag's slug together with the news
     * queries.
     */
    @Override
    public final y1_2<Long, NewsItem> tagNewsPagingSource(Tag tag) {
        rd.c_2.l(tag, "tag");
        NewsRepository newsRepository = newsDatasource;
        Objects.requireNonNull(newsRepository);
        NewsQueriesApi newsQueries = newsRepository.database.newsQueries();
        return q0_2.a(newsRepository.database.tagRangeQueries().findByTagSlug(tag.getSlug()), newsQueries, new TagRangeQuery(newsRepository, tag));
    }

    /**
     * page goes both to findPagedByCategory and to CategoryNewsQuery, and the two must receive the
     * same value.
     */
    @Override
    public final y1_2<Long, NewsItem> categoryNewsPagingSource(Category category, int page) {
        rd.c_2.l(category, "category");
        NewsRepository newsRepository = newsDatasource;
        Objects.requireNonNull(newsRepository);
        NewsQueriesApi newsQueries = newsRepository.database.newsQueries();
        return q0_2.a(newsRepository.database.newsQueries().findPagedByCategory(category.getApiId(), page), newsQueries, new CategoryNewsQuery(newsRepository, category, page));
    }

    /**
     * Always stores with replace set to true.
     */
    @Override
    public final Object storeNewsForCategory(Category category, List items, d_2 continuation) {
        Object result = oh.c_2.s(dispatcher.io, new StoreCategoryNews(this, category, true, items, null), (d_2) continuation);
        if (result == wo.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    @Override
    public final Object cleanupData(d_2<? super n_2> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$cleanupData$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class CleanupData extends i_2 implements p_2 {
            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                OffsetDateTime time = OffsetDateTime.now();
                Companion companion = BddRepository.companion;
                // News older than PURGE_DELAY are dropped, then the tag tables are cleaned
                OffsetDateTime time1 = time.minus(BddRepository.PURGE_DELAY);
                rd.c_2.k(time1, "now().minus(PURGE_DELAY)");
                Objects.requireNonNull(newsRepository);
                // Run at noon, this deletes rows older than noon ten days earlier, since
                // deleteOlderThan gets that cutoff.
                newsRepository.database.newsQueries().deleteOlderThan(time1);
                DatabaseHolder tagHolder = BddRepository.this.tagDatasource;
                // Tag ranges are cleared before tags, and both only after the news purge.
                tagHolder.database.tagRangeQueries().execute();
                tagHolder.database.tagQueries().execute();
                return n_2.a;
            }

            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new CleanupData((d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                CleanupData state = new CleanupData(c);
                n_2 unit = n_2.a;
                state.u(unit);
                return unit;
            }

            public CleanupData(d_2<? super CleanupData> cont) {
                super(2, (d_2) cont);
            }
        }

        Object result = oh.c_2.s(dispatcher.io, new CleanupData((d_2) null), (d_2) continuation);
        if (result == wo.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    /**
     * Recent items go through insertNews, while most-popular items use insertPagedNews.
     */
    @Override
    public final Object storeRecentArticles(boolean replace, Category category, List<? extends ArticleListItem> items, String cursor, d_2<? super n_2> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeRecentArticles$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class StoreRecentArticles extends i_2 implements p_2 {
            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                BddRepository.this.newsDatasource.insertNews(category, replace, items, cursor);
                return n_2.a;
            }

            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new StoreRecentArticles(category, replace, items, cursor, (d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                StoreRecentArticles state = new StoreRecentArticles(category, replace, items, cursor, c);
                n_2 unit = n_2.a;
                state.u(unit);
                return unit;
            }

            public StoreRecentArticles(Category category, boolean replace, List<? extends ArticleListItem> items, String cursor, d_2<? super StoreRecentArticles> cont) {
                super(2, (d_2) cont);
            }
        }

        Object result = oh.c_2.s(dispatcher.io, new StoreRecentArticles(category, replace, items, cursor, (d_2) null), (d_2) continuation);
        if (result == wo.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    @Override
    public final Object resetPendingBookmarks(d_2<? super n_2> continuation) {
        // The work lives in PendingBookmarksResetter, which runs a single resetPendingBookmarks
        // query.
        Object result = oh.c_2.s(dispatcher.io, new PendingBookmarksResetter(this, (d_2) null), (d_2) continuation);
        if (result == wo.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$resetPendingBookmarks$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
    public static final class PendingBookmarksResetter extends i_2 implements p_2 {
        public final BddRepository bddRepository;

        @Override
        public final d_2<n_2> o(Object value, d_2<?> completion) {
            return (d_2<n_2>) (d_2) new PendingBookmarksResetter(bddRepository, (d_2) completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            e0_2 coroutineScope = (e0_2) scope;
            d_2 c = (d_2) continuation;
            PendingBookmarksResetter resetter = new PendingBookmarksResetter(bddRepository, c);
            n_2 unit = n_2.a;
            resetter.u(unit);
            return unit;
        }

        @Override
        public final Object u(Object result) {
            a1_2.r(result);
            bddRepository.newsDatasource.database.newsQueries().resetPendingBookmarks();
            return n_2.a;
        }

        public PendingBookmarksResetter(BddRepository repository, d_2<? super PendingBookmarksResetter> cont) {
            super(2, (d_2) cont);
            this.bddRepository = repository;
        }
    }

    /**
     * Reports whether the news row for newsId has its detail stored.
     */
    @Override
    public final Object hasDetailForNews(String newsId, d_2<? super Boolean> continuation) {
        @e_2(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$hasDetailForNews$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
        final class HasDetailForNews extends i_2 implements p_2 {
            @Override
            public final Object u(Object result) {
                a1_2.r(result);
                NewsRepository newsRepository = BddRepository.this.newsDatasource;
                String newsIdValue = newsId;
                Objects.requireNonNull(newsRepository);
                rd.c_2.l(newsIdValue, "newsId");
                // The d() result is cast to Boolean and unboxed, so a null there throws
                // NullPointerException.
                return ((Boolean) newsRepository.database.newsQueries().hasDetail(newsIdValue).d()).booleanValue();
            }

            @Override
            public final d_2<n_2> o(Object value, d_2<?> completion) {
                return (d_2<n_2>) (d_2) new HasDetailForNews(newsId, (d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                e0_2 coroutineScope = (e0_2) scope;
                d_2 c = (d_2) continuation;
                return new HasDetailForNews(newsId, c).u(n_2.a);
            }

            public HasDetailForNews(String newsId, d_2<? super HasDetailForNews> cont) {
                super(2, (d_2) cont);
            }
        }

        return oh.c_2.s(dispatcher.io, new HasDetailForNews(newsId, (d_2) null), (d_2) continuation);
    }
}
