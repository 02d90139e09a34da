package app.database;

import app.utils.CollectionsKt__CollectionsKt;
import app.sync.SelectFavoritesToSync;
import app.sync.SyncQueries;
import functions.Function0;
import functions.Function1;
import functions.Function13;
import functions.Function14;
import functions.Function15;
import functions.Function2;
import functions.Function8;
import functions.Function9;
import functions.FunctionN;
import app.media.Lambda;
import j$.time.LocalDate;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import lp.StringsKt;
import r5.QueryKt;
import app.diagnostics.Intrinsics;
import ro.Unit;
import sm.Query;
import sm.TransacterImpl;
import so.CollectionsKt;
import vm.SqlCursor;
import vm.SqlDriver;
import vm.SqlPreparedStatement;

/**
 * Queries and changes on the issue table. Each CopyOnWriteArrayList belongs to one family of
 * queries, and a Query built here receives its list in the constructor. Each mutation names the
 * lists it touches in an AffectedQueries list, or passes a provider object in their place. A
 * CopyOnWriteArrayList can be iterated while another thread adds or removes an element, without
 * ConcurrentModificationException.
 */
public final class IssueQueries extends TransacterImpl implements SyncQueries {
    public final IssueDatabase database;
    public final SqlDriver driver;
    public final CopyOnWriteArrayList brandListeners;
    public final CopyOnWriteArrayList titleListeners;
    public final CopyOnWriteArrayList pageListeners;
    public final CopyOnWriteArrayList issueListeners;
    public final CopyOnWriteArrayList providerListeners;
    public final CopyOnWriteArrayList productIdListeners;
    public final CopyOnWriteArrayList rightsListeners;
    public final CopyOnWriteArrayList storeProductListeners;
    public final CopyOnWriteArrayList issueRightsListeners;
    public final CopyOnWriteArrayList issuePageListeners;
    public final CopyOnWriteArrayList catalogListeners;
    public final CopyOnWriteArrayList favoritesListeners;
    public final CopyOnWriteArrayList readingListeners;
    public final CopyOnWriteArrayList favoriteCountListeners;
    public final CopyOnWriteArrayList favoritesToSyncListeners;
    public final CopyOnWriteArrayList downloadsListeners;
    public final CopyOnWriteArrayList lastAccessListeners;
    public final CopyOnWriteArrayList packageListeners;
    public final CopyOnWriteArrayList coverListeners;
    public final CopyOnWriteArrayList clearFavorites;
    public final CopyOnWriteArrayList seriesListeners;
    public final CopyOnWriteArrayList publicationYearsListeners;
    public final CopyOnWriteArrayList genreListeners;
    public final CopyOnWriteArrayList yearTitleListeners;
    public final CopyOnWriteArrayList titleDateLimitListeners;
    public final CopyOnWriteArrayList categoryListeners;
    public final CopyOnWriteArrayList lastTitleListeners;
    public final CopyOnWriteArrayList lastTitleExceptCurrentListeners;
    public final CopyOnWriteArrayList brandLastTitleListeners;
    public final CopyOnWriteArrayList brandLastTitleExceptCurrentListeners;
    public final CopyOnWriteArrayList languageListeners;
    public final CopyOnWriteArrayList editionListeners;
    public final CopyOnWriteArrayList volumeListeners;
    public final CopyOnWriteArrayList releaseListeners;
    public final CopyOnWriteArrayList bundleListeners;
    public final CopyOnWriteArrayList tagListeners;
    public final CopyOnWriteArrayList itemListeners;
    public final CopyOnWriteArrayList itemWithRightListeners;
    public final CopyOnWriteArrayList hasItemListeners;

    /**
     * database is checked for null; driver goes to the superclass and is kept here as well.
     */
    public IssueQueries(IssueDatabase database, SqlDriver driver) {
        super(driver);
        Intrinsics.l(database, "database");
        this.database = database;
        this.driver = driver;
        brandListeners = new CopyOnWriteArrayList<>();
        titleListeners = new CopyOnWriteArrayList<>();
        pageListeners = new CopyOnWriteArrayList<>();
        issueListeners = new CopyOnWriteArrayList<>();
        providerListeners = new CopyOnWriteArrayList<>();
        productIdListeners = new CopyOnWriteArrayList<>();
        rightsListeners = new CopyOnWriteArrayList<>();
        storeProductListeners = new CopyOnWriteArrayList<>();
        issueRightsListeners = new CopyOnWriteArrayList<>();
        issuePageListeners = new CopyOnWriteArrayList<>();
        catalogListeners = new CopyOnWriteArrayList<>();
        favoritesListeners = new CopyOnWriteArrayList<>();
        readingListeners = new CopyOnWriteArrayList<>();
        favoriteCountListeners = new CopyOnWriteArrayList<>();
        favoritesToSyncListeners = new CopyOnWriteArrayList<>();
        downloadsListeners = new CopyOnWriteArrayList<>();
        lastAccessListeners = new CopyOnWriteArrayList<>();
        packageListeners = new CopyOnWriteArrayList<>();
        coverListeners = new CopyOnWriteArrayList<>();
        clearFavorites = new CopyOnWriteArrayList<>();
        seriesListeners = new CopyOnWriteArrayList<>();
        publicationYearsListeners = new CopyOnWriteArrayList<>();
        genreListeners = new CopyOnWriteArrayList<>();
        yearTitleListeners = new CopyOnWriteArrayList<>();
        titleDateLimitListeners = new CopyOnWriteArrayList<>();
        categoryListeners = new CopyOnWriteArrayList<>();
        lastTitleListeners = new CopyOnWriteArrayList<>();
        lastTitleExceptCurrentListeners = new CopyOnWriteArrayList<>();
        brandLastTitleListeners = new CopyOnWriteArrayList<>();
        brandLastTitleExceptCurrentListeners = new CopyOnWriteArrayList<>();
        languageListeners = new CopyOnWriteArrayList<>();
        editionListeners = new CopyOnWriteArrayList<>();
        volumeListeners = new CopyOnWriteArrayList<>();
        releaseListeners = new CopyOnWriteArrayList<>();
        bundleListeners = new CopyOnWriteArrayList<>();
        tagListeners = new CopyOnWriteArrayList<>();
        itemListeners = new CopyOnWriteArrayList<>();
        itemWithRightListeners = new CopyOnWriteArrayList<>();
        hasItemListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Returns every issue row whose id equals the given id. It registers on itemListeners, which
     * each mutation below names.
     */
    public final class ItemQuery<T> extends Query<T> {
        public final String id;

        public ItemQuery(String id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.itemListeners, mapper);
            Intrinsics.l(id, "id");
            this.id = id;
        }

        @Override
        public final SqlCursor b() {
            return IssueQueries.this.driver.k(1797446029,
                    "SELECT * FROM issue WHERE id = ?", 1, new ItemBinder());
        }

        @Override
        public final String toString() {
            return "Issue.sq:select_item";
        }

        final class ItemBinder extends Lambda implements Function1 {
            ItemBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.l($this$executeQuery, "$this$executeQuery");
                // Positions are 1-based and follow the order of ? in the SQL.
                $this$executeQuery.c(1, ItemQuery.this.id);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The LEFT OUTER JOIN keeps an issue that has no issueRights row, and type and rightProductId
     * are then NULL. An issue with several rights rows comes back once for each of them.
     */
    public final class ItemWithRightQuery<T> extends Query<T> {
        public final String id;

        public ItemWithRightQuery(String id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.itemWithRightListeners, mapper);
            Intrinsics.l(id, "id");
            this.id = id;
        }

        @Override
        public final SqlCursor b() {
            return IssueQueries.this.driver.k(1423678293,
                    "SELECT issue.*, issueRights.type, issueRights.productId AS rightProductId FROM issue\n" +
                            "LEFT OUTER JOIN issueRights ON issueRights.issueId = issue.id\n" +
                            " WHERE id = ?", 1, new ItemWithRightBinder());
        }

        @Override
        public final String toString() {
            return "Issue.sq:select_item_with_right";
        }

        public final class ItemWithRightBinder extends Lambda implements Function1 {
            public ItemWithRightBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.l($this$executeQuery, "$this$executeQuery");
                $this$executeQuery.c(1, ItemWithRightQuery.this.id);
                return Unit.INSTANCE;
            }
        }
    }

    public final class LastTitleOfBrandQuery<T> extends Query<T> {
        public final String brandId;
        public final long limit;

        public LastTitleOfBrandQuery(String brandId, long limit, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.brandLastTitleListeners, mapper);
            this.brandId = brandId;
            this.limit = limit;
        }

        /**
         * Only this query, LastTitleOfBrandExceptCurrentQuery, TitleOrderByDateWithLimitQuery,
         * PublicationYearsByTitleQuery and IssuesOfYearForTitleQuery switch between IS and =.
         * Whatever the choice, a single ? remains, and the binder always fills it, binding null
         * when brandId is null.
         */
        @Override
        public final SqlCursor b() {
            // A null brand id has to be compared with IS instead of =
            return IssueQueries.this.driver.k(null,
                    StringsKt.G("\n    |SELECT id, title, title_id, number, release_date, format_ratio, is_free, storeProductId\n    |FROM issue\n    |WHERE brand_id "
                            + (this.brandId == null ? "IS" : "=") + " ?\n    |ORDER BY release_date\n    |DESC LIMIT ?\n    "), 2, new LastTitleOfBrandBinder());
        }

        @Override
        public final String toString() {
            return "Issue.sq:select_last_title_of_brand_order_by_date_with_limit";
        }

        public final class LastTitleOfBrandBinder extends Lambda implements Function1 {
            public LastTitleOfBrandBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.l($this$executeQuery, "$this$executeQuery");
                $this$executeQuery.c(1, LastTitleOfBrandQuery.this.brandId);
                // Example: with limit 5 and 12 matching issues, the 5 with the latest release_date
                // come back. In SQLite a negative limit such as -1 lifts the cap. Rows with a NULL
                // release_date sort last under DESC.
                $this$executeQuery.b(2, LastTitleOfBrandQuery.this.limit);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The current issue is removed by the WHERE clause before LIMIT applies. So with limit 5 up to
     * five other issues are still returned, never four plus the current one.
     */
    public final class LastTitleOfBrandExceptCurrentQuery<T> extends Query<T> {
        public final String brandId;
        public final String issueId;
        public final long limit;

        public LastTitleOfBrandExceptCurrentQuery(String brandId, String issueId, long limit, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.brandLastTitleExceptCurrentListeners, mapper);
            Intrinsics.l(issueId, "issueId");
            this.brandId = brandId;
            this.issueId = issueId;
            this.limit = limit;
        }

        /**
         * Three placeholders in the order brand, issue id, limit; the binder below must keep
         * positions 1, 2 and 3 in that order. A null brandId makes this match issues with no
         * brand.
         */
        @Override
        public final SqlCursor b() {
            return IssueQueries.this.driver.k(null,
                    StringsKt.G("\n    |SELECT id, title, title_id, number, release_date, format_ratio, is_free, issue.storeProductId\n    |FROM issue\n    |WHERE brand_id "
                            + (this.brandId == null ? "IS" : "=") + " ? AND id != ?\n    |ORDER BY release_date\n    |DESC LIMIT ?\n    "), 3, new LastTitleOfBrandExceptCurrentBinder());
        }

        @Override
        public final String toString() {
            return "Issue.sq:select_last_title_of_brand_order_by_date_with_limit_except_current_issue";
        }

        public final class LastTitleOfBrandExceptCurrentBinder extends Lambda implements Function1 {
            public LastTitleOfBrandExceptCurrentBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.l($this$executeQuery, "$this$executeQuery");
                $this$executeQuery.c(1, LastTitleOfBrandExceptCurrentQuery.this.brandId);
                $this$executeQuery.c(2, LastTitleOfBrandExceptCurrentQuery.this.issueId);
                $this$executeQuery.b(3, LastTitleOfBrandExceptCurrentQuery.this.limit);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Newest issues over all brands and titles. It uses the same ordering and LIMIT rules as the
     * brand variant.
     */
    public final class LastTitleQuery<T> extends Query<T> {
        public final long limit;

        public LastTitleQuery(long limit, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.lastTitleListeners, mapper);
            this.limit = limit;
        }

        @Override
        public final SqlCursor b() {
            return IssueQueries.this.driver.k(-90462734,
                    "SELECT id, title, title_id, number, release_date, format_ratio, is_free, storeProductId\nFROM issue\nORDER BY release_date\nDESC LIMIT ?", 1, new LastTitleBinder());
        }

        @Override
        public final String toString() {
            return "Issue.sq:select_last_title_order_by_date_with_limit";
        }

        public final class LastTitleBinder extends Lambda implements Function1 {
            public LastTitleBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.l($this$executeQuery, "$this$executeQuery");
                $this$executeQuery.b(1, LastTitleQuery.this.limit);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * All issues except the given one, newest first. The exclusion applies before LIMIT.
     */
    public final class LastTitleExceptCurrentQuery<T> extends Query<T> {
        public final String issueId;
        public final long limit;

        public LastTitleExceptCurrentQuery(String issueId, long limit, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.lastTitleExceptCurrentListeners, mapper);
            Intrinsics.l(issueId, "issueId");
            this.issueId = issueId;
            this.limit = limit;
        }

        @Override
        public final SqlCursor b() {
            return IssueQueries.this.driver.k(-1056800230,
                    "SELECT id, title, title_id, number, release_date, format_ratio, is_free, storeProductId\nFROM issue\nWHERE id != ?\nORDER BY release_date\nDESC LIMIT ?", 2, new LastTitleExceptCurrentBinder());
        }

        @Override
        public final String toString() {
            return "Issue.sq:select_last_title_order_by_date_with_limit_except_current_issue";
        }

        public final class LastTitleExceptCurrentBinder extends Lambda implements Function1 {
            public LastTitleExceptCurrentBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.l($this$executeQuery, "$this$executeQuery");
                $this$executeQuery.c(1, LastTitleExceptCurrentQuery.this.issueId);
                $this$executeQuery.b(2, LastTitleExceptCurrentQuery.this.limit);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Newest issues of one title, with the brand name added. The inner JOIN on brand drops issues
     * whose brand_id is NULL or has no brand row. A null titleId selects issues with no title.
     */
    public final class TitleOrderByDateWithLimitQuery<T> extends Query<T> {
        public final String titleId;
        public final long limit;

        public TitleOrderByDateWithLimitQuery(String titleId, long limit, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.titleDateLimitListeners, mapper);
            this.titleId = titleId;
            this.limit = limit;
        }

        @Override
        public final SqlCursor b() {
            return IssueQueries.this.driver.k(null,
                    StringsKt.G("\n    |SELECT  issue.id, title, title_id, number, issue.release_date, issue.format_ratio, brand.name AS brandName, issue.is_free, issue.storeProductId\n    | FROM issue JOIN brand ON brand.id = issue.brand_id\n    | WHERE title_id "
                            + (this.titleId == null ? "IS" : "=") + " ? ORDER BY release_date DESC LIMIT ?\n    "), 2, new TitleOrderByDateWithLimitBinder());
        }

        @Override
        public final String toString() {
            return "Issue.sq:select_title_order_by_date_with_limit";
        }

        public final class TitleOrderByDateWithLimitBinder extends Lambda implements Function1 {
            public TitleOrderByDateWithLimitBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.l($this$executeQuery, "$this$executeQuery");
                $this$executeQuery.c(1, TitleOrderByDateWithLimitQuery.this.titleId);
                $this$executeQuery.b(2, TitleOrderByDateWithLimitQuery.this.limit);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The provider value is fixed in the constructor rather than passed by the caller. The query
     * registers on providerListeners.
     */
    public final class PublicationYearsForProviderQuery<T> extends Query<T> {
        public final String providerId;

        public PublicationYearsForProviderQuery(Function1 mapper) {
            super(IssueQueries.this.providerListeners, mapper);
            Intrinsics.l(mapper, "mapper");
            this.providerId = "prismashop";
        }

        /**
         * The year is taken as text, for example '2021-05-17' gives '2021'. DISTINCT keeps one row
         * per year, and since all years are four-digit strings, DESC puts the newest first. Only
         * issues with an issueRights row of the fixed provider type count.
         */
        @Override
        public final SqlCursor b() {
            return IssueQueries.this.driver.k(698075563,
                    "SELECT DISTINCT STRFTIME('%Y', DATE(release_date)) AS publicationYear\nFROM issue\nJOIN issueRights ON issue.id = issueRights.issueId\nWHERE issueRights.type = ? AND release_date IS NOT NULL\nORDER BY publicationYear DESC", 1, new PublicationYearsForProviderBinder());
        }

        @Override
        public final String toString() {
            return "Issue.sq:selectPublicationYearsForProvider";
        }

        public final class PublicationYearsForProviderBinder extends Lambda implements Function1 {
            public PublicationYearsForProviderBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.l($this$executeQuery, "$this$executeQuery");
                $this$executeQuery.c(1, PublicationYearsForProviderQuery.this.providerId);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * A null titleId selects the years of issues that have no title. Rows with a NULL release_date
     * are left out.
     */
    public final class PublicationYearsByTitleQuery<T> extends Query<T> {
        public final String titleId;

        public PublicationYearsByTitleQuery(String titleId, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.publicationYearsListeners, mapper);
            Intrinsics.l(mapper, "mapper");
            this.titleId = titleId;
        }

        @Override
        public final SqlCursor b() {
            return IssueQueries.this.driver.k(null,
                    StringsKt.G("\n    |SELECT DISTINCT STRFTIME('%Y', DATE(release_date)) AS publicationYear\n    |FROM issue\n    |WHERE\n    |release_date IS NOT NULL\n    |AND title_id "
                            + (this.titleId == null ? "IS" : "=") + " ?\n    |ORDER BY publicationYear DESC\n    "), 1, new PublicationYearsByTitleBinder());
        }

        @Override
        public final String toString() {
            return "Issue.sq:selectPublicationYears";
        }

        public final class PublicationYearsByTitleBinder extends Lambda implements Function1 {
            public PublicationYearsByTitleBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.l($this$executeQuery, "$this$executeQuery");
                $this$executeQuery.c(1, PublicationYearsByTitleQuery.this.titleId);
                return Unit.INSTANCE;
            }
        }
    }

    public final class IssuesOfYearForTitleQuery<T> extends Query<T> {
        public final String titleId;
        public final String yearOfPublication;

        /**
         * yearOfPublication must not be null; titleId may be, and then issues with no title are
         * selected.
         */
        public IssuesOfYearForTitleQuery(String titleId, String yearOfPublication, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.yearTitleListeners, mapper);
            Intrinsics.l(yearOfPublication, "yearOfPublication");
            this.titleId = titleId;
            this.yearOfPublication = yearOfPublication;
        }

        /**
         * yearOfPublication is compared as text with the STRFTIME result. So '2021' matches issues
         * released in 2021, while '21' matches nothing. The inner JOIN on brand leaves out issues
         * whose brand_id is NULL or names no brand row.
         */
        @Override
        public final SqlCursor b() {
            return IssueQueries.this.driver.k(null,
                    StringsKt.G("\n    |SELECT issue.id, title, title_id, number, issue.release_date, issue.format_ratio, brand.name AS brandName, issue.is_free, issue.storeProductId\n    |FROM issue\n    |JOIN brand ON brand.id = issue.brand_id\n    |WHERE\n    |title_id "
                            + (this.titleId == null ? "IS" : "=") + " ?\n    |AND STRFTIME('%Y', DATE(release_date)) = ?\n    |ORDER BY release_date DESC\n    "), 2, new IssuesOfYearForTitleBinder());
        }

        @Override
        public final String toString() {
            return "Issue.sq:issuesOfYearForTitle";
        }

        public final class IssuesOfYearForTitleBinder extends Lambda implements Function1 {
            public IssuesOfYearForTitleBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.l($this$executeQuery, "$this$executeQuery");
                $this$executeQuery.c(1, IssuesOfYearForTitleQuery.this.titleId);
                $this$executeQuery.c(2, IssuesOfYearForTitleQuery.this.yearOfPublication);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The provider string is fixed in the constructor and is not a caller argument. This query
     * registers on issueListeners, not providerListeners. Only issues with an issueRights row of
     * that type whose release year equals yearOfPublication are returned.
     */
    public final class RightsOfYearQuery<T> extends Query<T> {
        public final String providerId;
        public final String yearOfPublication;

        public RightsOfYearQuery(String yearOfPublication, Function1 mapper) {
            super(IssueQueries.this.issueListeners, mapper);
            Intrinsics.l(yearOfPublication, "yearOfPublication");
            this.providerId = "prismashop";
            this.yearOfPublication = yearOfPublication;
        }

        /**
         * total() returns 0.0 for an issue with no issuePage rows, where sum() would return NULL,
         * and a floating value otherwise. For example, pages with loaded 1, 1 and 0 give 2.0. The
         * LEFT JOIN keeps issues that have no pages, and GROUP BY issue.id folds their page rows
         * back into one row per issue.
         */
        @Override
        public final SqlCursor b() {
            return IssueQueries.this.driver.k(-1709264585,
                    "SELECT issue.id, issue.release_date, issue.format_ratio, issue.is_free, issue.storeProductId, issue.title_id, issue.title, issue.number, issue.favorite, issue.wanted_offline, issue.pages, total(issuePage.loaded) AS loadedCount, issue.last_fav, issue.last_dl\nFROM issue\nJOIN issueRights ON issue.id = issueRights.issueId\nLEFT JOIN issuePage ON issue.id = issuePage.issueId\nWHERE issueRights.type = ?\nAND STRFTIME('%Y', DATE(release_date)) = ?\nGROUP BY issue.id\nORDER BY issue.release_date DESC", 2, new RightsOfYearBinder());
        }

        @Override
        public final String toString() {
            return "Issue.sq:select_rights_of_year";
        }

        final class RightsOfYearBinder extends Lambda implements Function1 {
            RightsOfYearBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.l($this$executeQuery, "$this$executeQuery");
                $this$executeQuery.c(1, RightsOfYearQuery.this.providerId);
                $this$executeQuery.c(2, RightsOfYearQuery.this.yearOfPublication);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Holds the caller's collection by reference, without copying it. Its size is read when the
     * SQL is built and it is iterated again when binding. If it changes size between those two
     * reads, the placeholder count and the bound values stop matching.
     */
    public final class ItemsFromProductIdQuery<T> extends Query<T> {
        public final Collection<String> storeProductIds;

        public ItemsFromProductIdQuery(Collection<String> storeProductIds, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.productIdListeners, mapper);
            Intrinsics.l(storeProductIds, "storeProductIds");
            this.storeProductIds = storeProductIds;
        }

        /**
         * With three product ids the placeholders string has three markers, and the count passed
         * with the SQL is also three; the binder fills them at positions 1, 2 and 3. The text
         * changes with the collection size, so it is built on every execution and goes with a null
         * identifier, as for every query here whose text varies.
         */
        @Override
        public final SqlCursor b() {
            String placeholders = IssueQueries.this.g1(this.storeProductIds.size());
            return IssueQueries.this.driver.k(null,
                    StringsKt.G("\n      |SELECT issue.id, issue.release_date, issue.format_ratio, issue.is_free, issue.storeProductId, issue.title_id, issue.title, issue.number, issue.favorite, issue.wanted_offline, issue.pages, total(issuePage.loaded) AS loadedCount, issue.last_fav, issue.last_dl\n      |FROM issue\n      |LEFT OUTER JOIN issuePage ON issue.id = issuePage.issueId\n      |WHERE issue.storeProductId IN " + placeholders + "\n      |GROUP BY issue.id\n      "), this.storeProductIds.size(), new ItemsFromProductIdBinder());
        }

        @Override
        public final String toString() {
            return "Issue.sq:itemsFromProductId";
        }

        final class ItemsFromProductIdBinder extends Lambda implements Function1 {
            ItemsFromProductIdBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.l($this$executeQuery, "$this$executeQuery");
                Iterable productIds = ItemsFromProductIdQuery.this.storeProductIds;
                int index = 0;
                for (Object element : productIds) {
                    int position = index + 1;
                    // index goes negative only if the loop counts past Integer.MAX_VALUE elements.
                    // If the call above returns, `throw null` raises a NullPointerException.
                    if (index < 0) {
                        CollectionsKt__CollectionsKt.A();
                        throw null;
                    }
                    $this$executeQuery.c(position, (String) element);
                    index = position;
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * COUNT(*) > 0 always returns exactly one row, holding 1 or 0. A missing id therefore shows up
     * as false, never as an empty result.
     */
    public final class HasItemQuery<T> extends Query<T> {
        public final String id;

        public HasItemQuery(String id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.hasItemListeners, mapper);
            Intrinsics.l(id, "id");
            Intrinsics.l(mapper, "mapper");
            this.id = id;
        }

        @Override
        public final SqlCursor b() {
            return IssueQueries.this.driver.k(742917089,
                    "SELECT COUNT(*) > 0 FROM issue WHERE id = ?", 1, new HasItemBinder());
        }

        @Override
        public final String toString() {
            return "Issue.sq:has_item";
        }

        final class HasItemBinder extends Lambda implements Function1 {
            HasItemBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.l($this$executeQuery, "$this$executeQuery");
                $this$executeQuery.c(1, HasItemQuery.this.id);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Rows whose available_for_sale is NULL are kept, because NULL = 0 is not true in SQL. Only
     * rows explicitly stored as 0 are removed.
     */
    @Override
    public final void deleteNotForSale() {
        this.driver.x0(-1224058508, "DELETE FROM issue WHERE available_for_sale = 0",
                (Function1) null);
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                // Every listener list of a query reading issue rows belongs in this chain. The two
                // delete methods also name the issuePageDao lists pageByIdListeners,
                // loadedCountListeners and selectAllListeners, which the update methods leave out.
                // A list missing here is not included in this change's list of affected queries.
                return CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        db.issueDataDao.driver, db.issueDao.tagListeners),
                        IssueQueries.this.database.issueDao.favoritesListeners), IssueQueries.this.database.issueDao.releaseListeners),
                        IssueQueries.this.database.issueDao.issueListeners), IssueQueries.this.database.issueDao.publicationYearsListeners),
                        IssueQueries.this.database.issueDao.coverListeners), IssueQueries.this.database.issueDao.rightsListeners),
                        IssueQueries.this.database.issueDao.genreListeners), IssueQueries.this.database.issueDao.volumeListeners),
                        IssueQueries.this.database.issueDao.lastTitleExceptCurrentListeners), IssueQueries.this.database.issueDao.favoritesToSyncListeners),
                        IssueQueries.this.database.issueDao.yearTitleListeners), IssueQueries.this.database.issueDao.favoriteCountListeners),
                        IssueQueries.this.database.issueDao.readingListeners), IssueQueries.this.database.issueDao.catalogListeners),
                        IssueQueries.this.database.articleFavoriteDao.idListeners), IssueQueries.this.database.issueDao.languageListeners),
                        IssueQueries.this.database.issueDao.issueRightsListeners), IssueQueries.this.database.issueDao.brandLastTitleExceptCurrentListeners),
                        IssueQueries.this.database.issueDao.packageListeners), IssueQueries.this.database.issueDao.seriesListeners),
                        IssueQueries.this.database.issueDao.lastTitleListeners), IssueQueries.this.database.articleFavoriteDao.syncListeners),
                        IssueQueries.this.database.issueDao.clearFavorites), IssueQueries.this.database.issueDao.productIdListeners),
                        IssueQueries.this.database.issueDao.categoryListeners), IssueQueries.this.database.issueDao.titleDateLimitListeners),
                        IssueQueries.this.database.issueDao.lastAccessListeners), IssueQueries.this.database.issueDao.editionListeners),
                        IssueQueries.this.database.issuePageDao.pageByIdListeners), IssueQueries.this.database.issueDao.providerListeners),
                        IssueQueries.this.database.issueDao.hasItemListeners), IssueQueries.this.database.issueDao.storeProductListeners),
                        IssueQueries.this.database.issueDao.issuePageListeners), IssueQueries.this.database.issueDao.pageListeners),
                        IssueQueries.this.database.issuePageDao.loadedCountListeners), IssueQueries.this.database.issueDao.downloadsListeners),
                        IssueQueries.this.database.issueDao.brandLastTitleListeners), IssueQueries.this.database.issuePageDao.selectAllListeners),
                        IssueQueries.this.database.issueDao.itemWithRightListeners), IssueQueries.this.database.issueDao.brandListeners),
                        IssueQueries.this.database.issueDao.bundleListeners), IssueQueries.this.database.issueDao.itemListeners),
                        IssueQueries.this.database.issueDao.titleListeners);
            }
        }
        // Uses the same identifier as the DELETE above.
        this.h1(-1224058508, new AffectedQueries());
    }

    /**
     * Only favorite is cleared. favorite_state and favorite_synced are left as they were, so
     * select_favorites_to_sync returns the same rows before and after this call. select_favorites
     * and select_favorite_count both drop to empty and zero.
     */
    @Override
    public final void unfavoriteAll() {
        this.driver.x0(-982629673, "UPDATE issue SET favorite = 0", (Function1) null);
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(
                        db.issueDataDao.driver, db.issueDao.tagListeners),
                        IssueQueries.this.database.issueDao.favoritesListeners), IssueQueries.this.database.issueDao.releaseListeners),
                        IssueQueries.this.database.issueDao.issueListeners), IssueQueries.this.database.issueDao.publicationYearsListeners),
                        IssueQueries.this.database.issueDao.coverListeners), IssueQueries.this.database.issueDao.rightsListeners),
                        IssueQueries.this.database.issueDao.genreListeners), IssueQueries.this.database.issueDao.volumeListeners),
                        IssueQueries.this.database.issueDao.lastTitleExceptCurrentListeners), IssueQueries.this.database.issueDao.favoritesToSyncListeners),
                        IssueQueries.this.database.issueDao.yearTitleListeners), IssueQueries.this.database.issueDao.favoriteCountListeners),
                        IssueQueries.this.database.issueDao.readingListeners), IssueQueries.this.database.issueDao.catalogListeners),
                        IssueQueries.this.database.articleFavoriteDao.idListeners), IssueQueries.this.database.issueDao.languageListeners),
                        IssueQueries.this.database.issueDao.issueRightsListeners), IssueQueries.this.database.issueDao.brandLastTitleExceptCurrentListeners),
                        IssueQueries.this.database.issueDao.packageListeners), IssueQueries.this.database.issueDao.seriesListeners),
                        IssueQueries.this.database.issueDao.lastTitleListeners), IssueQueries.this.database.articleFavoriteDao.syncListeners),
                        IssueQueries.this.database.issueDao.clearFavorites), IssueQueries.this.database.issueDao.productIdListeners),
                        IssueQueries.this.database.issueDao.categoryListeners), IssueQueries.this.database.issueDao.titleDateLimitListeners),
                        IssueQueries.this.database.issueDao.lastAccessListeners), IssueQueries.this.database.issueDao.editionListeners),
                        IssueQueries.this.database.issueDao.providerListeners), IssueQueries.this.database.issueDao.hasItemListeners),
                        IssueQueries.this.database.issueDao.storeProductListeners), IssueQueries.this.database.issueDao.issuePageListeners),
                        IssueQueries.this.database.issueDao.pageListeners), IssueQueries.this.database.issueDao.downloadsListeners),
                        IssueQueries.this.database.issueDao.brandLastTitleListeners), IssueQueries.this.database.issueDao.itemWithRightListeners),
                        IssueQueries.this.database.issueDao.brandListeners), IssueQueries.this.database.issueDao.bundleListeners),
                        IssueQueries.this.database.issueDao.itemListeners), IssueQueries.this.database.issueDao.titleListeners);
            }
        }
        this.h1(-982629673, new AffectedQueries());
    }

    @Override
    public final <T> Query<T> selectItem(String id, FunctionN<? extends T> mapper) {
        Intrinsics.l(id, "id");
        return new ItemQuery<>(id, new RecordMapper24(mapper, this));
    }

    @Override
    public final <T> Query<T> issuesOfYearForTitle(String titleId, String yearOfPublication,
            Function9<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super String, ? super Boolean, ? super String, ? extends T> mapper) {
        Intrinsics.l(yearOfPublication, "yearOfPublication");
        return new IssuesOfYearForTitleQuery<>(titleId, yearOfPublication, new RecordMapper8(mapper, this));
    }

    @Override
    public final <T> Query<T> selectLastTitlesOfBrandExceptCurrentIssue(String brandId, String issueId, long limit,
            Function8<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper) {
        Intrinsics.l(issueId, "issueId");
        return new LastTitleOfBrandExceptCurrentQuery<>(brandId, issueId, limit, new RecordMapper10(mapper, this));
    }

    /**
     * A null lastSeenPage stores NULL in the column.
     */
    @Override
    public final void updateLastSeenPage(Integer lastSeenPage, String id) {
        Intrinsics.l(id, "id");
        this.driver.x0(-124590973, "UPDATE issue SET last_seen_page = ? WHERE id = ?",
                new IntStringBinder(lastSeenPage, id));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(
                        db.issueDataDao.driver, db.issueDao.tagListeners),
                        IssueQueries.this.database.issueDao.favoritesListeners), IssueQueries.this.database.issueDao.releaseListeners),
                        IssueQueries.this.database.issueDao.issueListeners), IssueQueries.this.database.issueDao.publicationYearsListeners),
                        IssueQueries.this.database.issueDao.coverListeners), IssueQueries.this.database.issueDao.rightsListeners),
                        IssueQueries.this.database.issueDao.genreListeners), IssueQueries.this.database.issueDao.volumeListeners),
                        IssueQueries.this.database.issueDao.lastTitleExceptCurrentListeners), IssueQueries.this.database.issueDao.favoritesToSyncListeners),
                        IssueQueries.this.database.issueDao.yearTitleListeners), IssueQueries.this.database.issueDao.favoriteCountListeners),
                        IssueQueries.this.database.issueDao.readingListeners), IssueQueries.this.database.issueDao.catalogListeners),
                        IssueQueries.this.database.articleFavoriteDao.idListeners), IssueQueries.this.database.issueDao.languageListeners),
                        IssueQueries.this.database.issueDao.issueRightsListeners), IssueQueries.this.database.issueDao.brandLastTitleExceptCurrentListeners),
                        IssueQueries.this.database.issueDao.packageListeners), IssueQueries.this.database.issueDao.seriesListeners),
                        IssueQueries.this.database.issueDao.lastTitleListeners), IssueQueries.this.database.articleFavoriteDao.syncListeners),
                        IssueQueries.this.database.issueDao.clearFavorites), IssueQueries.this.database.issueDao.productIdListeners),
                        IssueQueries.this.database.issueDao.categoryListeners), IssueQueries.this.database.issueDao.titleDateLimitListeners),
                        IssueQueries.this.database.issueDao.lastAccessListeners), IssueQueries.this.database.issueDao.editionListeners),
                        IssueQueries.this.database.issueDao.providerListeners), IssueQueries.this.database.issueDao.hasItemListeners),
                        IssueQueries.this.database.issueDao.storeProductListeners), IssueQueries.this.database.issueDao.issuePageListeners),
                        IssueQueries.this.database.issueDao.pageListeners), IssueQueries.this.database.issueDao.downloadsListeners),
                        IssueQueries.this.database.issueDao.brandLastTitleListeners), IssueQueries.this.database.issueDao.itemWithRightListeners),
                        IssueQueries.this.database.issueDao.brandListeners), IssueQueries.this.database.issueDao.bundleListeners),
                        IssueQueries.this.database.issueDao.itemListeners), IssueQueries.this.database.issueDao.titleListeners);
            }
        }
        this.h1(-124590973, new AffectedQueries());
    }

    @Override
    public final Query selectPublicationYearsForProvider() {
        return new PublicationYearsForProviderQuery<>(NameMapper.INSTANCE);
    }

    /**
     * select_last_access lists only rows with last_access > 0, largest first. Writing 0 or a
     * negative value takes the issue out of that list.
     */
    @Override
    public final void updateLastAccess(long lastAccess, String id) {
        Intrinsics.l(id, "id");
        this.driver.x0(1268134347, "UPDATE issue SET last_access = ? WHERE id = ?",
                new BindLongStringA(lastAccess, id));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(
                        db.issueDataDao.driver, db.issueDao.tagListeners),
                        IssueQueries.this.database.issueDao.favoritesListeners), IssueQueries.this.database.issueDao.releaseListeners),
                        IssueQueries.this.database.issueDao.issueListeners), IssueQueries.this.database.issueDao.publicationYearsListeners),
                        IssueQueries.this.database.issueDao.coverListeners), IssueQueries.this.database.issueDao.rightsListeners),
                        IssueQueries.this.database.issueDao.genreListeners), IssueQueries.this.database.issueDao.volumeListeners),
                        IssueQueries.this.database.issueDao.lastTitleExceptCurrentListeners), IssueQueries.this.database.issueDao.favoritesToSyncListeners),
                        IssueQueries.this.database.issueDao.yearTitleListeners), IssueQueries.this.database.issueDao.favoriteCountListeners),
                        IssueQueries.this.database.issueDao.readingListeners), IssueQueries.this.database.issueDao.catalogListeners),
                        IssueQueries.this.database.articleFavoriteDao.idListeners), IssueQueries.this.database.issueDao.languageListeners),
                        IssueQueries.this.database.issueDao.issueRightsListeners), IssueQueries.this.database.issueDao.brandLastTitleExceptCurrentListeners),
                        IssueQueries.this.database.issueDao.packageListeners), IssueQueries.this.database.issueDao.seriesListeners),
                        IssueQueries.this.database.issueDao.lastTitleListeners), IssueQueries.this.database.articleFavoriteDao.syncListeners),
                        IssueQueries.this.database.issueDao.clearFavorites), IssueQueries.this.database.issueDao.productIdListeners),
                        IssueQueries.this.database.issueDao.categoryListeners), IssueQueries.this.database.issueDao.titleDateLimitListeners),
                        IssueQueries.this.database.issueDao.lastAccessListeners), IssueQueries.this.database.issueDao.editionListeners),
                        IssueQueries.this.database.issueDao.providerListeners), IssueQueries.this.database.issueDao.hasItemListeners),
                        IssueQueries.this.database.issueDao.storeProductListeners), IssueQueries.this.database.issueDao.issuePageListeners),
                        IssueQueries.this.database.issueDao.pageListeners), IssueQueries.this.database.issueDao.downloadsListeners),
                        IssueQueries.this.database.issueDao.brandLastTitleListeners), IssueQueries.this.database.issueDao.itemWithRightListeners),
                        IssueQueries.this.database.issueDao.brandListeners), IssueQueries.this.database.issueDao.bundleListeners),
                        IssueQueries.this.database.issueDao.itemListeners), IssueQueries.this.database.issueDao.titleListeners);
            }
        }
        this.h1(1268134347, new AffectedQueries());
    }

    @Override
    public final <T> Query<T> selectLastTitles(long limit,
            Function8<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper) {
        return new LastTitleQuery<>(limit, new ItemMapperC(mapper, this));
    }

    /**
     * Registers on clearFavorites rather than on a list of its own.
     */
    @Override
    public final Query<Long> countAll() {
        return QueryKt.c(230339675, this.clearFavorites, this.driver, "Issue.sq", "countAll",
                "SELECT COUNT(id) FROM issue", LongCursorMapper.INSTANCE);
    }

    /**
     * Lists rows still waiting with favorite_synced = 0. updateFavorite and updateFavorites write
     * that column, and markFavoriteSynced sets it to 1 once a row is handled.
     */
    @Override
    public final Query<SelectFavoritesToSync> selectFavoritesToSync() {
        PairFactory mapper = PairFactory.INSTANCE;
        Intrinsics.l(mapper, "mapper");
        return QueryKt.c(-940188739, this.favoritesToSyncListeners, this.driver, "Issue.sq", "select_favorites_to_sync",
                "SELECT id, favorite_state FROM issue WHERE favorite_synced = 0 GROUP BY id", new StringLongMapper((Function2) mapper));
    }

    /**
     * Uses the same placeholder scheme as itemsFromProductId: one marker per element, bound in
     * iteration order. The text varies with the size, so the DELETE goes with a null identifier.
     */
    @Override
    public final void deleteByStoreProductIds(Collection<String> collection) {
        String placeholders = this.g1(collection.size());
        SqlDriver sqlDriver = this.driver;
        String sql = "DELETE FROM issue WHERE storeProductId IN " + placeholders;
        collection.size();
        sqlDriver.x0(null, sql, new StoreProductIdsBinder(collection));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        db.issueDataDao.driver, db.issueDao.tagListeners),
                        IssueQueries.this.database.issueDao.favoritesListeners), IssueQueries.this.database.issueDao.releaseListeners),
                        IssueQueries.this.database.issueDao.issueListeners), IssueQueries.this.database.issueDao.publicationYearsListeners),
                        IssueQueries.this.database.issueDao.coverListeners), IssueQueries.this.database.issueDao.rightsListeners),
                        IssueQueries.this.database.issueDao.genreListeners), IssueQueries.this.database.issueDao.volumeListeners),
                        IssueQueries.this.database.issueDao.lastTitleExceptCurrentListeners), IssueQueries.this.database.issueDao.favoritesToSyncListeners),
                        IssueQueries.this.database.issueDao.yearTitleListeners), IssueQueries.this.database.issueDao.favoriteCountListeners),
                        IssueQueries.this.database.issueDao.readingListeners), IssueQueries.this.database.issueDao.catalogListeners),
                        IssueQueries.this.database.articleFavoriteDao.idListeners), IssueQueries.this.database.issueDao.languageListeners),
                        IssueQueries.this.database.issueDao.issueRightsListeners), IssueQueries.this.database.issueDao.brandLastTitleExceptCurrentListeners),
                        IssueQueries.this.database.issueDao.packageListeners), IssueQueries.this.database.issueDao.seriesListeners),
                        IssueQueries.this.database.issueDao.lastTitleListeners), IssueQueries.this.database.articleFavoriteDao.syncListeners),
                        IssueQueries.this.database.issueDao.clearFavorites), IssueQueries.this.database.issueDao.productIdListeners),
                        IssueQueries.this.database.issueDao.categoryListeners), IssueQueries.this.database.issueDao.titleDateLimitListeners),
                        IssueQueries.this.database.issueDao.lastAccessListeners), IssueQueries.this.database.issueDao.editionListeners),
                        IssueQueries.this.database.issuePageDao.pageByIdListeners), IssueQueries.this.database.issueDao.providerListeners),
                        IssueQueries.this.database.issueDao.hasItemListeners), IssueQueries.this.database.issueDao.storeProductListeners),
                        IssueQueries.this.database.issueDao.issuePageListeners), IssueQueries.this.database.issueDao.pageListeners),
                        IssueQueries.this.database.issuePageDao.loadedCountListeners), IssueQueries.this.database.issueDao.downloadsListeners),
                        IssueQueries.this.database.issueDao.brandLastTitleListeners), IssueQueries.this.database.issuePageDao.selectAllListeners),
                        IssueQueries.this.database.issueDao.itemWithRightListeners), IssueQueries.this.database.issueDao.brandListeners),
                        IssueQueries.this.database.issueDao.bundleListeners), IssueQueries.this.database.issueDao.itemListeners),
                        IssueQueries.this.database.issueDao.titleListeners);
            }
        }
        this.h1(1941254687, new AffectedQueries());
    }

    @Override
    public final Query<String> selectPublicationYears(String titleId) {
        return new PublicationYearsByTitleQuery<>(titleId, StringMapper.INSTANCE);
    }

    /**
     * Counts only rows with favorite exactly 1.
     */
    @Override
    public final Query<Long> selectFavoriteCount() {
        return QueryKt.c(-892868954, this.favoriteCountListeners, this.driver, "Issue.sq", "select_favorite_count",
                "SELECT COUNT(issue.id) FROM issue WHERE issue.favorite = 1", LongMapper.INSTANCE);
    }

    /**
     * select_downloads keeps only rows with wanted_offline = 1. Passing false takes the issue out
     * of it, and last_dl is written either way.
     */
    @Override
    public final void updateWantedOffline(boolean wantedOffline, long lastDl, String issueId) {
        Intrinsics.l(issueId, "issueId");
        this.driver.x0(1492353949, "UPDATE issue SET wanted_offline = ?, last_dl = ? WHERE id = ?",
                new BindBooleanLongString(wantedOffline, lastDl, issueId));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(
                        db.issueDataDao.driver, db.issueDao.tagListeners),
                        IssueQueries.this.database.issueDao.favoritesListeners), IssueQueries.this.database.issueDao.releaseListeners),
                        IssueQueries.this.database.issueDao.issueListeners), IssueQueries.this.database.issueDao.publicationYearsListeners),
                        IssueQueries.this.database.issueDao.coverListeners), IssueQueries.this.database.issueDao.rightsListeners),
                        IssueQueries.this.database.issueDao.genreListeners), IssueQueries.this.database.issueDao.volumeListeners),
                        IssueQueries.this.database.issueDao.lastTitleExceptCurrentListeners), IssueQueries.this.database.issueDao.favoritesToSyncListeners),
                        IssueQueries.this.database.issueDao.yearTitleListeners), IssueQueries.this.database.issueDao.favoriteCountListeners),
                        IssueQueries.this.database.issueDao.readingListeners), IssueQueries.this.database.issueDao.catalogListeners),
                        IssueQueries.this.database.articleFavoriteDao.idListeners), IssueQueries.this.database.issueDao.languageListeners),
                        IssueQueries.this.database.issueDao.issueRightsListeners), IssueQueries.this.database.issueDao.brandLastTitleExceptCurrentListeners),
                        IssueQueries.this.database.issueDao.packageListeners), IssueQueries.this.database.issueDao.seriesListeners),
                        IssueQueries.this.database.issueDao.lastTitleListeners), IssueQueries.this.database.articleFavoriteDao.syncListeners),
                        IssueQueries.this.database.issueDao.clearFavorites), IssueQueries.this.database.issueDao.productIdListeners),
                        IssueQueries.this.database.issueDao.categoryListeners), IssueQueries.this.database.issueDao.titleDateLimitListeners),
                        IssueQueries.this.database.issueDao.lastAccessListeners), IssueQueries.this.database.issueDao.editionListeners),
                        IssueQueries.this.database.issueDao.providerListeners), IssueQueries.this.database.issueDao.hasItemListeners),
                        IssueQueries.this.database.issueDao.storeProductListeners), IssueQueries.this.database.issueDao.issuePageListeners),
                        IssueQueries.this.database.issueDao.pageListeners), IssueQueries.this.database.issueDao.downloadsListeners),
                        IssueQueries.this.database.issueDao.brandLastTitleListeners), IssueQueries.this.database.issueDao.itemWithRightListeners),
                        IssueQueries.this.database.issueDao.brandListeners), IssueQueries.this.database.issueDao.bundleListeners),
                        IssueQueries.this.database.issueDao.itemListeners), IssueQueries.this.database.issueDao.titleListeners);
            }
        }
        this.h1(1492353949, new AffectedQueries());
    }

    /**
     * A single statement writes favorite, favorite_state and favorite_synced, so no reader sees
     * one of them changed without the others. The SQL has four placeholders, the last one being
     * id.
     */
    @Override
    public final void updateFavorite(boolean favorite, long favoriteState, String id) {
        this.driver.x0(2072082366, "UPDATE issue SET favorite = ?, favorite_state = ?, favorite_synced = ? WHERE id = ?",
                new FlagBinder(favorite, favoriteState, id));
        this.h1(2072082366, new ColumnsProvider(this));
    }

    /**
     * Favorites, newest release first. The fifteen selected columns follow the order of the
     * Function15 arguments. loadedCount is 0.0 for an issue with no pages.
     */
    @Override
    public final <T> Query<T> selectFavorites(Function15<? super String, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super Long, ? super Boolean, ? super Boolean, ? super Integer, ? super Double, ? super Long, ? extends T> mapper) {
        return QueryKt.c(-1862268899, this.favoritesListeners, this.driver, "Issue.sq", "select_favorites",
                "SELECT issue.id, issue.release_date, issue.format_ratio, issue.is_free, issue.storeProductId, " +
                        "issue.title_id, issue.title, issue.number, issue.favorite, issue.favorite_state, issue.favorite_synced, issue.wanted_offline, issue.pages, total(issuePage.loaded) AS loadedCount, issue.last_fav\n" +
                        "FROM issue LEFT JOIN issuePage ON issue.id = issuePage.issueId\n" +
                        "WHERE issue.favorite = 1\n" +
                        "GROUP BY issue.id\n" +
                        "ORDER BY issue.release_date DESC", new LegacyRecordMapper(mapper, this));
    }

    /**
     * Writes one issue as three statements whose order matters. For an id already in the table the
     * two UPDATEs change it and the INSERT is skipped. For a new id both UPDATEs match no row and
     * the INSERT creates it with every column. brand_id, category_id, title_id, number and
     * format_ratio appear only in the INSERT, so they are set when the row is created and never
     * changed by later calls.
     */
    @Override
    public final void upsertIssue(Boolean availableForSale, LocalDate releaseDate, String title, boolean isFree, boolean hasToc,
            boolean lastIssue, int pages, long lastModified, String id, String storeProductId, String brandId, String categoryId,
            String titleId, int number, float formatRatio) {
        Intrinsics.l(id, "id");
        // Refreshes the columns that may change on every call. The binder takes its values in the
        // order of the placeholders here, not the order of this method's parameters. A null
        // availableForSale stores NULL, and deleteNotForSale then keeps the row.
        this.driver.x0(-1936890007, "UPDATE issue\n    SET\n    available_for_sale = ?,\n    release_date = ?,\n    title = ?,\n    is_free = ?,\n    has_toc = ?,\n    last_issue = ?,\n    pages = ?,\n    last_modified = ?\n    WHERE id = ?",
                new BindItemFields(availableForSale, releaseDate, title, isFree, hasToc, lastIssue, pages, lastModified, id, this));
        // Fills storeProductId only while it is still NULL, so an existing value is never
        // replaced. For example, a row holding 'A' upserted with 'B' keeps 'A', and a row holding
        // NULL upserted with 'B' gets 'B'.
        this.driver.x0(-1936890006,
                "UPDATE issue SET storeProductId = ? WHERE id = ? AND storeProductId IS NULL",
                new BindTwoStrings(storeProductId, id));
        // INSERT OR IGNORE skips the row instead of failing when it would break a constraint,
        // which covers an existing row with this id when id is the key. Its fifteen values follow
        // the column list one for one and fill the fifteen placeholders.
        this.driver.x0(-1936890005, "INSERT OR IGNORE INTO\n    issue(id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, is_free, last_issue, storeProductId, last_modified)\n    VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new IssueInsertBinder(id, brandId, categoryId, titleId, title, number, pages, availableForSale, releaseDate, formatRatio, hasToc, isFree, lastIssue, storeProductId, lastModified, this));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(
                        db.issueDataDao.driver, db.issueDao.tagListeners),
                        IssueQueries.this.database.issueDao.favoritesListeners), IssueQueries.this.database.issueDao.releaseListeners),
                        IssueQueries.this.database.issueDao.issueListeners), IssueQueries.this.database.issueDao.publicationYearsListeners),
                        IssueQueries.this.database.issueDao.coverListeners), IssueQueries.this.database.issueDao.rightsListeners),
                        IssueQueries.this.database.issueDao.genreListeners), IssueQueries.this.database.issueDao.volumeListeners),
                        IssueQueries.this.database.issueDao.lastTitleExceptCurrentListeners), IssueQueries.this.database.issueDao.favoritesToSyncListeners),
                        IssueQueries.this.database.issueDao.yearTitleListeners), IssueQueries.this.database.issueDao.favoriteCountListeners),
                        IssueQueries.this.database.issueDao.readingListeners), IssueQueries.this.database.issueDao.catalogListeners),
                        IssueQueries.this.database.articleFavoriteDao.idListeners), IssueQueries.this.database.issueDao.languageListeners),
                        IssueQueries.this.database.issueDao.issueRightsListeners), IssueQueries.this.database.issueDao.brandLastTitleExceptCurrentListeners),
                        IssueQueries.this.database.issueDao.packageListeners), IssueQueries.this.database.issueDao.seriesListeners),
                        IssueQueries.this.database.issueDao.lastTitleListeners), IssueQueries.this.database.articleFavoriteDao.syncListeners),
                        IssueQueries.this.database.issueDao.clearFavorites), IssueQueries.this.database.issueDao.productIdListeners),
                        IssueQueries.this.database.issueDao.categoryListeners), IssueQueries.this.database.issueDao.titleDateLimitListeners),
                        IssueQueries.this.database.issueDao.lastAccessListeners), IssueQueries.this.database.issueDao.editionListeners),
                        IssueQueries.this.database.issueDao.providerListeners), IssueQueries.this.database.issueDao.hasItemListeners),
                        IssueQueries.this.database.issueDao.storeProductListeners), IssueQueries.this.database.issueDao.issuePageListeners),
                        IssueQueries.this.database.issueDao.pageListeners), IssueQueries.this.database.issueDao.downloadsListeners),
                        IssueQueries.this.database.issueDao.brandLastTitleListeners), IssueQueries.this.database.issueDao.itemWithRightListeners),
                        IssueQueries.this.database.issueDao.brandListeners), IssueQueries.this.database.issueDao.bundleListeners),
                        IssueQueries.this.database.issueDao.itemListeners), IssueQueries.this.database.issueDao.titleListeners);
            }
        }
        this.h1(1361111480, new AffectedQueries());
    }

    /**
     * Issues marked for offline use, with a loaded-page total per issue that is 0.0 when it has no
     * pages. With no ORDER BY, SQL leaves the row order unspecified.
     */
    @Override
    public final <T> Query<T> selectDownloads(Function13<? super String, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super Boolean, ? super Integer, ? super Double, ? super Long, ? extends T> mapper) {
        return QueryKt.c(1235674801, this.downloadsListeners, this.driver, "Issue.sq", "select_downloads",
                "SELECT issue.id, issue.release_date, issue.format_ratio, issue.is_free, issue.storeProductId, " +
                        "issue.title_id, issue.title, issue.number, issue.favorite, issue.wanted_offline, issue.pages, total(issuePage.loaded) AS loadedCount, issue.last_dl\n" +
                        "FROM issue LEFT JOIN issuePage ON issue.id = issuePage.issueId\n" +
                        "WHERE issue.wanted_offline = 1 GROUP BY issue.id", new EntityMapper24(mapper, this));
    }

    @Override
    public final <T> Query<T> selectLastTitlesExceptCurrentIssue(String issueId, long limit,
            Function8<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper) {
        Intrinsics.l(issueId, "issueId");
        return new LastTitleExceptCurrentQuery<>(issueId, limit, new ItemMapperD(mapper, this));
    }

    @Override
    public final <T> Query<T> itemsFromProductId(Collection<String> storeProductIds,
            Function14<? super String, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super Boolean, ? super Integer, ? super Double, ? super Long, ? super Long, ? extends T> mapper) {
        Intrinsics.l(storeProductIds, "storeProductIds");
        return new ItemsFromProductIdQuery<>(storeProductIds, new ItemMapper14(mapper, this));
    }

    @Override
    public final <T> Query<T> selectTitleOrderByDateWithLimit(String titleId, long limit,
            Function9<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super String, ? super Boolean, ? super String, ? extends T> mapper) {
        return new TitleOrderByDateWithLimitQuery<>(titleId, limit, new TitleWithLimitMapper(mapper, this));
    }

    @Override
    public final <T> Query<T> selectItemWithRight(String id, FunctionN<? extends T> mapper) {
        Intrinsics.l(id, "id");
        return new ItemWithRightQuery<>(id, new RecordMapper26(mapper, this));
    }

    @Override
    public final <T> Query<T> selectLastTitlesOfBrand(String brandId, long limit,
            Function8<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper) {
        return new LastTitleOfBrandQuery<>(brandId, limit, new BrandLastTitleMapper(mapper, this));
    }

    /**
     * Lists issues ever accessed, most recent first. The inner JOIN on brand leaves out issues
     * whose brand_id is NULL or names no brand row.
     */
    @Override
    public final <T> Query<T> selectLastAccess(Function9<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super String, ? super Boolean, ? super String, ? extends T> mapper) {
        return QueryKt.c(493186931, this.lastAccessListeners, this.driver, "Issue.sq", "select_last_access",
                "SELECT issue.id, title, title_id, number, issue.release_date, issue.format_ratio, brand.name AS brandName, issue.is_free, issue.storeProductId\n" +
                        "FROM issue JOIN brand ON brand.id = issue.brand_id\n" +
                        "WHERE last_access > 0 ORDER BY last_access DESC", new SimpleRecordMapperA(mapper, this));
    }

    @Override
    public final Query<Boolean> hasItem(String id) {
        Intrinsics.l(id, "id");
        return new HasItemQuery<>(id, BooleanCursorMapper.INSTANCE);
    }

    /**
     * The SQL holds three value placeholders followed by one per id. For example, two ids give
     * five placeholders in total. The text depends on the list size, so a null identifier goes
     * with it.
     */
    @Override
    public final void updateFavorites(Collection bookmarkList) {
        Intrinsics.l(bookmarkList, "bookmarkList");
        String placeholders = this.g1(bookmarkList.size());
        SqlDriver sqlDriver = this.driver;
        String sql = "UPDATE issue SET favorite = ?, favorite_state = ?, favorite_synced = ? WHERE id IN " + placeholders;
        bookmarkList.size();
        sqlDriver.x0(null, sql, new BookmarkListBinder(bookmarkList));
        this.h1(-189955979, new FavoritesColumnsProvider(this));
    }

    @Override
    public final void updateLastFav(long lastFav, String id) {
        Intrinsics.l(id, "id");
        this.driver.x0(-437796844, "UPDATE issue SET last_fav = ? WHERE id = ?", new BindLongStringB(lastFav, id));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(
                        db.issueDataDao.driver, db.issueDao.tagListeners),
                        IssueQueries.this.database.issueDao.favoritesListeners), IssueQueries.this.database.issueDao.releaseListeners),
                        IssueQueries.this.database.issueDao.issueListeners), IssueQueries.this.database.issueDao.publicationYearsListeners),
                        IssueQueries.this.database.issueDao.coverListeners), IssueQueries.this.database.issueDao.rightsListeners),
                        IssueQueries.this.database.issueDao.genreListeners), IssueQueries.this.database.issueDao.volumeListeners),
                        IssueQueries.this.database.issueDao.lastTitleExceptCurrentListeners), IssueQueries.this.database.issueDao.favoritesToSyncListeners),
                        IssueQueries.this.database.issueDao.yearTitleListeners), IssueQueries.this.database.issueDao.favoriteCountListeners),
                        IssueQueries.this.database.issueDao.readingListeners), IssueQueries.this.database.issueDao.catalogListeners),
                        IssueQueries.this.database.articleFavoriteDao.idListeners), IssueQueries.this.database.issueDao.languageListeners),
                        IssueQueries.this.database.issueDao.issueRightsListeners), IssueQueries.this.database.issueDao.brandLastTitleExceptCurrentListeners),
                        IssueQueries.this.database.issueDao.packageListeners), IssueQueries.this.database.issueDao.seriesListeners),
                        IssueQueries.this.database.issueDao.lastTitleListeners), IssueQueries.this.database.articleFavoriteDao.syncListeners),
                        IssueQueries.this.database.issueDao.clearFavorites), IssueQueries.this.database.issueDao.productIdListeners),
                        IssueQueries.this.database.issueDao.categoryListeners), IssueQueries.this.database.issueDao.titleDateLimitListeners),
                        IssueQueries.this.database.issueDao.lastAccessListeners), IssueQueries.this.database.issueDao.editionListeners),
                        IssueQueries.this.database.issueDao.providerListeners), IssueQueries.this.database.issueDao.hasItemListeners),
                        IssueQueries.this.database.issueDao.storeProductListeners), IssueQueries.this.database.issueDao.issuePageListeners),
                        IssueQueries.this.database.issueDao.pageListeners), IssueQueries.this.database.issueDao.downloadsListeners),
                        IssueQueries.this.database.issueDao.brandLastTitleListeners), IssueQueries.this.database.issueDao.itemWithRightListeners),
                        IssueQueries.this.database.issueDao.brandListeners), IssueQueries.this.database.issueDao.bundleListeners),
                        IssueQueries.this.database.issueDao.itemListeners), IssueQueries.this.database.issueDao.titleListeners);
            }
        }
        this.h1(-437796844, new AffectedQueries());
    }

    /**
     * Fourteen columns per row, matching the fourteen arguments of the mapper.
     */
    @Override
    public final Query selectRightsOfYear(String yearOfPublication, Function14 mapper) {
        Intrinsics.l(yearOfPublication, "yearOfPublication");
        return new RightsOfYearQuery<>(yearOfPublication, new FullRowMapper(mapper, this));
    }

    /**
     * Clears favorite_state and sets favorite_synced to 1, which removes the row from
     * select_favorites_to_sync. favorite itself is left unchanged.
     */
    @Override
    public final void markFavoriteSynced(String id) {
        this.driver.x0(-2083766528, "UPDATE issue SET favorite_state = 0, favorite_synced = 1 WHERE id = ?",
                new BindString(id));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(CollectionsKt.Y(
                        CollectionsKt.Y(
                        db.issueDataDao.driver, db.issueDao.tagListeners),
                        IssueQueries.this.database.issueDao.favoritesListeners), IssueQueries.this.database.issueDao.releaseListeners),
                        IssueQueries.this.database.issueDao.issueListeners), IssueQueries.this.database.issueDao.publicationYearsListeners),
                        IssueQueries.this.database.issueDao.coverListeners), IssueQueries.this.database.issueDao.rightsListeners),
                        IssueQueries.this.database.issueDao.genreListeners), IssueQueries.this.database.issueDao.volumeListeners),
                        IssueQueries.this.database.issueDao.lastTitleExceptCurrentListeners), IssueQueries.this.database.issueDao.favoritesToSyncListeners),
                        IssueQueries.this.database.issueDao.yearTitleListeners), IssueQueries.this.database.issueDao.favoriteCountListeners),
                        IssueQueries.this.database.issueDao.readingListeners), IssueQueries.this.database.issueDao.catalogListeners),
                        IssueQueries.this.database.articleFavoriteDao.idListeners), IssueQueries.this.database.issueDao.languageListeners),
                        IssueQueries.this.database.issueDao.issueRightsListeners), IssueQueries.this.database.issueDao.brandLastTitleExceptCurrentListeners),
                        IssueQueries.this.database.issueDao.packageListeners), IssueQueries.this.database.issueDao.seriesListeners),
                        IssueQueries.this.database.issueDao.lastTitleListeners), IssueQueries.this.database.articleFavoriteDao.syncListeners),
                        IssueQueries.this.database.issueDao.clearFavorites), IssueQueries.this.database.issueDao.productIdListeners),
                        IssueQueries.this.database.issueDao.categoryListeners), IssueQueries.this.database.issueDao.titleDateLimitListeners),
                        IssueQueries.this.database.issueDao.lastAccessListeners), IssueQueries.this.database.issueDao.editionListeners),
                        IssueQueries.this.database.issueDao.providerListeners), IssueQueries.this.database.issueDao.hasItemListeners),
                        IssueQueries.this.database.issueDao.storeProductListeners), IssueQueries.this.database.issueDao.issuePageListeners),
                        IssueQueries.this.database.issueDao.pageListeners), IssueQueries.this.database.issueDao.downloadsListeners),
                        IssueQueries.this.database.issueDao.brandLastTitleListeners), IssueQueries.this.database.issueDao.itemWithRightListeners),
                        IssueQueries.this.database.issueDao.brandListeners), IssueQueries.this.database.issueDao.bundleListeners),
                        IssueQueries.this.database.issueDao.itemListeners), IssueQueries.this.database.issueDao.titleListeners);
            }
        }
        this.h1(-2083766528, new AffectedQueries());
    }
}
