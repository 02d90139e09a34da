/*
 * Reads and writes rows of the SQLite issue table through a SQLDelight driver, and tells observed
 * queries when a write may have changed their results. A read either builds one of the inner Query
 * subclasses or calls QueryKt.Query. Each such query keeps its parameters, builds its SQL in
 * execute(), fills the placeholders through a binder lambda, and turns every cursor row into a
 * caller value through a mapper lambda. A write runs driver.execute with a binder, then calls
 * notifyQueries with a lambda that joins the listener lists of the query families it may affect.
 * The lists are created once in the constructor and shared by the queries that join them and the
 * writes that name them.
 */
package app.database;

import app.diagnostics.AppUtils;

import app.sync.SelectFavoritesToSync;
import app.sync.SyncQueries;
import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.time.LocalDate;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Queries and changes on the issue table. Each CopyOnWriteArrayList belongs to one family of
 * queries, and a Query built here receives its list in the constructor. Each mutation names the
 * lists it touches in an AffectedQueries list, or passes a provider object in their place. A
 * CopyOnWriteArrayList can be iterated while another thread adds or removes an element, without
 * ConcurrentModificationException.
 */
public final class IssueQueries extends TransacterImpl implements SyncQueries {
    /**
     * Used by the row mappers and binders to reach config.dateAdapter, and by each AffectedQueries
     * lambda to gather the listener lists it returns.
     */
    public final IssueDatabase database;
    /**
     * Runs every SELECT, UPDATE, INSERT and DELETE in this class; the same driver is also handed
     * to TransacterImpl, which uses it for transactions and notifyQueries.
     */
    public final SqlDriver driver;
    /**
     * In SQLDelight a Query adds itself to the list it was built with when its first listener
     * arrives, and removes itself when the last one leaves. No query built in this class registers
     * on this list or on the title, page, rights, storeProduct, issueRights, issuePage, catalog,
     * reading, package, cover, series, genre, category, language, edition, volume, release, bundle
     * or tag lists; the writes here name them all the same.
     */
    public final CopyOnWriteArrayList brandListeners;
    public final CopyOnWriteArrayList titleListeners;
    public final CopyOnWriteArrayList pageListeners;
    /**
     * RightsOfYearQuery, built by selectWith, registers here, so a write that names this list
     * makes it re-run.
     */
    public final CopyOnWriteArrayList issueListeners;
    /**
     * PublicationYearsForProviderQuery, built by observeAll, registers here.
     */
    public final CopyOnWriteArrayList providerListeners;
    /**
     * ItemsFromProductIdQuery, built by selectByIds, registers here.
     */
    public final CopyOnWriteArrayList productIdListeners;
    public final CopyOnWriteArrayList rightsListeners;
    public final CopyOnWriteArrayList storeProductListeners;
    public final CopyOnWriteArrayList issueRightsListeners;
    public final CopyOnWriteArrayList issuePageListeners;
    public final CopyOnWriteArrayList catalogListeners;
    /**
     * The select_favorites query from selectWithDetails registers here.
     */
    public final CopyOnWriteArrayList favoritesListeners;
    public final CopyOnWriteArrayList readingListeners;
    /**
     * The select_favorite_count query from observeTimestamps registers here.
     */
    public final CopyOnWriteArrayList favoriteCountListeners;
    /**
     * The select_favorites_to_sync query from observeFavorites registers here.
     */
    public final CopyOnWriteArrayList favoritesToSyncListeners;
    /**
     * The select_downloads query from selectForSync registers here.
     */
    public final CopyOnWriteArrayList downloadsListeners;
    /**
     * The select_last_access query from selectAllFiltered registers here.
     */
    public final CopyOnWriteArrayList lastAccessListeners;
    public final CopyOnWriteArrayList packageListeners;
    public final CopyOnWriteArrayList coverListeners;
    /**
     * The countAll query from observeIds registers on this list, which is why it is named among
     * the affected lists of every write.
     */
    public final CopyOnWriteArrayList clearFavorites;
    public final CopyOnWriteArrayList seriesListeners;
    /**
     * PublicationYearsByTitleQuery, built by observeName, registers here.
     */
    public final CopyOnWriteArrayList publicationYearsListeners;
    public final CopyOnWriteArrayList genreListeners;
    /**
     * IssuesOfYearForTitleQuery, built by selectByFilter, registers here.
     */
    public final CopyOnWriteArrayList yearTitleListeners;
    /**
     * TitleOrderByDateWithLimitQuery, built by selectUpdatedAfter, registers here.
     */
    public final CopyOnWriteArrayList titleDateLimitListeners;
    public final CopyOnWriteArrayList categoryListeners;
    /**
     * LastTitleQuery, built by selectSince, registers here.
     */
    public final CopyOnWriteArrayList lastTitleListeners;
    /**
     * LastTitleExceptCurrentQuery, built by selectAfter, registers here.
     */
    public final CopyOnWriteArrayList lastTitleExceptCurrentListeners;
    /**
     * LastTitleOfBrandQuery, built by selectByKeyAfter, registers here.
     */
    public final CopyOnWriteArrayList brandLastTitleListeners;
    /**
     * LastTitleOfBrandExceptCurrentQuery, built by selectByFilterSince, registers here.
     */
    public final CopyOnWriteArrayList brandLastTitleExceptCurrentListeners;
    public final CopyOnWriteArrayList languageListeners;
    public final CopyOnWriteArrayList editionListeners;
    public final CopyOnWriteArrayList volumeListeners;
    public final CopyOnWriteArrayList releaseListeners;
    public final CopyOnWriteArrayList bundleListeners;
    public final CopyOnWriteArrayList tagListeners;
    /**
     * ItemQuery, built by selectOne, registers here.
     */
    public final CopyOnWriteArrayList itemListeners;
    /**
     * ItemWithRightQuery, built by selectSingle, registers here.
     */
    public final CopyOnWriteArrayList itemWithRightListeners;
    /**
     * HasItemQuery, built by isFavorite, registers here.
     */
    public final CopyOnWriteArrayList hasItemListeners;

    /**
     * database is checked for null; driver goes to the superclass and is kept here as well.
     */
    public IssueQueries(IssueDatabase database, SqlDriver driver) {
        // Java requires the superclass call first, so the null check on database runs only after
        // TransacterImpl has been set up with driver. driver itself is not checked here.
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.driver = driver;
        // Every list must exist before any inner Query is built, because those constructors pass a
        // list to Query. Inner queries can only be created through an instance, that is after this
        // constructor has returned.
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
        /**
         * Read by the binder on every execute, so each refresh of this query looks up the same id
         * again.
         */
        public final String id;

        public ItemQuery(String id, Function1<? super SqlCursor, ? extends T> mapper) {
            // The mapper receives one cursor row at a time. selectOne passes a RecordMapper24,
            // which reads 24 columns per row.
            super(IssueQueries.this.itemListeners, mapper);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public final SqlCursor execute() {
            // The 1 tells the driver how many parameters the statement has; it must equal the
            // number of ? in the SQL. The binder lambda fills them after the statement is
            // prepared.
            return IssueQueries.this.driver.executeQuery(1797446029,
                    "SELECT * FROM issue WHERE id = ?", 1, new ItemBinder());
        }

        @Override
        public final String toString() {
            // The text names the source file and query label; this class uses it only as the
            // query's string form.
            return "Issue.sq:select_item";
        }

        /**
         * As an inner class it reads id from its enclosing ItemQuery when invoked, not when it is
         * built.
         */
        final class ItemBinder extends Lambda implements Function1 {
            ItemBinder() {
                // Lambda takes the arity, here one argument: the prepared statement.
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // Positions are 1-based and follow the order of ? in the SQL.
                $this$executeQuery.bindString(1, ItemQuery.this.id);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The LEFT OUTER JOIN keeps an issue that has no issueRights row, and type and rightProductId
     * are then NULL. An issue with several rights rows comes back once for each of them.
     */
    public final class ItemWithRightQuery<T> extends Query<T> {
        /**
         * Not null; the constructor checks it.
         */
        public final String id;

        public ItemWithRightQuery(String id, Function1<? super SqlCursor, ? extends T> mapper) {
            // selectSingle wraps the caller's mapper in RecordMapper26: columns 0 to 23 come from
            // issue.* and columns 24 and 25 are type and rightProductId, in the SELECT order.
            super(IssueQueries.this.itemWithRightListeners, mapper);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public final SqlCursor execute() {
            // Every issue column comes first, so the first 24 positions match select_item, and the
            // two rights columns follow at positions 24 and 25. With no rights row, both read as
            // null strings.
            return IssueQueries.this.driver.executeQuery(1423678293,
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
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // The single placeholder is the id in the WHERE clause.
                $this$executeQuery.bindString(1, ItemWithRightQuery.this.id);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Newest issues of one brand, at most limit rows. It is built by selectByKeyAfter and
     * registers on brandLastTitleListeners. brandId is deliberately not null-checked, because null
     * is a valid value that selects issues with no brand.
     */
    public final class LastTitleOfBrandQuery<T> extends Query<T> {
        public final String brandId;
        /**
         * Bound as the LIMIT value; the same number is used on every re-run.
         */
        public final long limit;

        public LastTitleOfBrandQuery(String brandId, long limit, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.brandLastTitleListeners, mapper);
            // May be null; execute and the binder both handle that case.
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
        public final SqlCursor execute() {
            // A null brand id has to be compared with IS instead of =
            return IssueQueries.this.driver.executeQuery(null,
                    StringsKt.trimMargin("\n    |SELECT id, title, title_id, number, release_date, format_ratio, is_free, storeProductId\n    |FROM issue\n    |WHERE brand_id "
                            + (this.brandId == null ? "IS" : "=") + " ?\n    |ORDER BY release_date\n    |DESC LIMIT ?\n    ", "|"), 2, new LastTitleOfBrandBinder());
        }

        @Override
        public final String toString() {
            // Used only as the query's string form.
            return "Issue.sq:select_last_title_of_brand_order_by_date_with_limit";
        }

        /**
         * Invoked by the driver with the prepared statement, after execute has picked IS or = for
         * the SQL text.
         */
        public final class LastTitleOfBrandBinder extends Lambda implements Function1 {
            public LastTitleOfBrandBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // bindString with null binds SQL NULL. Only the IS form matches it, since brand_id
                // = NULL is never true.
                $this$executeQuery.bindString(1, LastTitleOfBrandQuery.this.brandId);
                // Example: with limit 5 and 12 matching issues, the 5 with the latest release_date
                // come back. In SQLite a negative limit such as -1 lifts the cap. Rows with a NULL
                // release_date sort last under DESC.
                $this$executeQuery.bindLong(2, LastTitleOfBrandQuery.this.limit);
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
            // id != ? with a NULL bound is never true, so a null issueId would return no rows. The
            // check stops that case at construction.
            Intrinsics.checkNotNullParameter(issueId, "issueId");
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
        public final SqlCursor execute() {
            // trimMargin removes the leading spaces and the | margin from each line, and drops the
            // blank first and last lines. The result is plain SQL with newlines between clauses.
            return IssueQueries.this.driver.executeQuery(null,
                    StringsKt.trimMargin("\n    |SELECT id, title, title_id, number, release_date, format_ratio, is_free, issue.storeProductId\n    |FROM issue\n    |WHERE brand_id "
                            + (this.brandId == null ? "IS" : "=") + " ? AND id != ?\n    |ORDER BY release_date\n    |DESC LIMIT ?\n    ", "|"), 3, new LastTitleOfBrandExceptCurrentBinder());
        }

        @Override
        public final String toString() {
            // Used only as the query's string form.
            return "Issue.sq:select_last_title_of_brand_order_by_date_with_limit_except_current_issue";
        }

        public final class LastTitleOfBrandExceptCurrentBinder extends Lambda implements Function1 {
            public LastTitleOfBrandExceptCurrentBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) receiver;
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // Positions 1 to 3 follow the ? order brand_id, id, LIMIT. Swapping two of them
                // would compare a brand with an issue id.
                $this$executeQuery.bindString(1, LastTitleOfBrandExceptCurrentQuery.this.brandId);
                $this$executeQuery.bindString(2, LastTitleOfBrandExceptCurrentQuery.this.issueId);
                $this$executeQuery.bindLong(3, LastTitleOfBrandExceptCurrentQuery.this.limit);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Newest issues over all brands and titles. It uses the same ordering and LIMIT rules as the
     * brand variant.
     */
    public final class LastTitleQuery<T> extends Query<T> {
        /**
         * Bound as the only placeholder, the LIMIT value.
         */
        public final long limit;

        public LastTitleQuery(long limit, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.lastTitleListeners, mapper);
            this.limit = limit;
        }

        @Override
        public final SqlCursor execute() {
            // The SQL text never changes, so a constant identifier goes with it. That lets the
            // driver keep the prepared statement for reuse.
            return IssueQueries.this.driver.executeQuery(-90462734,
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
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // Example: limit 3 over ten issues returns the three with the largest
                // release_date, which is text compared as text by SQLite.
                $this$executeQuery.bindLong(1, LastTitleQuery.this.limit);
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
            // Checked for null because id != NULL never matches, which would make every result
            // empty.
            Intrinsics.checkNotNullParameter(issueId, "issueId");
            this.issueId = issueId;
            this.limit = limit;
        }

        @Override
        public final SqlCursor execute() {
            // Two placeholders, in the order id and LIMIT; the binder below fills them at
            // positions 1 and 2.
            return IssueQueries.this.driver.executeQuery(-1056800230,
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
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // Position 1 is the excluded id and position 2 the limit, matching the ? order in
                // the SQL.
                $this$executeQuery.bindString(1, LastTitleExceptCurrentQuery.this.issueId);
                $this$executeQuery.bindLong(2, LastTitleExceptCurrentQuery.this.limit);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Newest issues of one title, with the brand name added. The inner JOIN on brand drops issues
     * whose brand_id is NULL or has no brand row. A null titleId selects issues with no title.
     */
    public final class TitleOrderByDateWithLimitQuery<T> extends Query<T> {
        /**
         * May be null; the IS form then selects issues whose title_id is NULL.
         */
        public final String titleId;
        public final long limit;

        public TitleOrderByDateWithLimitQuery(String titleId, long limit, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.titleDateLimitListeners, mapper);
            // Not checked for null, unlike ids compared with = or !=.
            this.titleId = titleId;
            this.limit = limit;
        }

        @Override
        public final SqlCursor execute() {
            // brand.name comes out as column 6 (brandName). SimpleRecordMapperB reads it there as
            // a string, between format_ratio at 5 and is_free at 7.
            return IssueQueries.this.driver.executeQuery(null,
                    StringsKt.trimMargin("\n    |SELECT  issue.id, title, title_id, number, issue.release_date, issue.format_ratio, brand.name AS brandName, issue.is_free, issue.storeProductId\n    | FROM issue JOIN brand ON brand.id = issue.brand_id\n    | WHERE title_id "
                            + (this.titleId == null ? "IS" : "=") + " ? ORDER BY release_date DESC LIMIT ?\n    ", "|"), 2, new TitleOrderByDateWithLimitBinder());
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
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // The title id goes to position 1 and the limit to position 2, in the order of the
                // two ? in the SQL.
                $this$executeQuery.bindString(1, TitleOrderByDateWithLimitQuery.this.titleId);
                $this$executeQuery.bindLong(2, TitleOrderByDateWithLimitQuery.this.limit);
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

        /**
         * The mapper is an untyped Function1; observeAll passes NameMapper.INSTANCE, which turns
         * each row's year column into a value.
         */
        public PublicationYearsForProviderQuery(Function1 mapper) {
            super(IssueQueries.this.providerListeners, mapper);
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            // Set here on every construction, so every PublicationYearsForProviderQuery binds the
            // same provider value.
            this.providerId = "prismashop";
        }

        /**
         * The year is taken as text, for example '2021-05-17' gives '2021'. DISTINCT keeps one row
         * per year, and since all years are four-digit strings, DESC puts the newest first. Only
         * issues with an issueRights row of the fixed provider type count.
         */
        @Override
        public final SqlCursor execute() {
            // An issue joined to several issueRights rows of the type repeats its year, but
            // DISTINCT leaves one row per year. The year column is text, for example '2021'.
            return IssueQueries.this.driver.executeQuery(698075563,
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
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // The fixed provider string is bound as the issueRights.type compared in the WHERE
                // clause.
                $this$executeQuery.bindString(1, PublicationYearsForProviderQuery.this.providerId);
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

        /**
         * The mapper is checked for null; titleId is not, since null picks the IS form.
         */
        public PublicationYearsByTitleQuery(String titleId, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.publicationYearsListeners, mapper);
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.titleId = titleId;
        }

        @Override
        public final SqlCursor execute() {
            // The text varies with titleId (IS or =), so it is rebuilt on each execute and passed
            // with a null identifier.
            return IssueQueries.this.driver.executeQuery(null,
                    StringsKt.trimMargin("\n    |SELECT DISTINCT STRFTIME('%Y', DATE(release_date)) AS publicationYear\n    |FROM issue\n    |WHERE\n    |release_date IS NOT NULL\n    |AND title_id "
                            + (this.titleId == null ? "IS" : "=") + " ?\n    |ORDER BY publicationYear DESC\n    ", "|"), 1, new PublicationYearsByTitleBinder());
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
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // The title id is the only value bound; the release_date filter needs none.
                $this$executeQuery.bindString(1, PublicationYearsByTitleQuery.this.titleId);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Issues of one title released in one year, newest first, with the brand name added. It is
     * built by selectByFilter and registers on yearTitleListeners.
     */
    public final class IssuesOfYearForTitleQuery<T> extends Query<T> {
        public final String titleId;
        public final String yearOfPublication;

        /**
         * yearOfPublication must not be null; titleId may be, and then issues with no title are
         * selected.
         */
        public IssuesOfYearForTitleQuery(String titleId, String yearOfPublication, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.yearTitleListeners, mapper);
            Intrinsics.checkNotNullParameter(yearOfPublication, "yearOfPublication");
            this.titleId = titleId;
            this.yearOfPublication = yearOfPublication;
        }

        /**
         * yearOfPublication is compared as text with the STRFTIME result. So '2021' matches issues
         * released in 2021, while '21' matches nothing. The inner JOIN on brand leaves out issues
         * whose brand_id is NULL or names no brand row.
         */
        @Override
        public final SqlCursor execute() {
            // The first ? is the title comparison and the second the year, so the binder must bind
            // titleId at 1 and yearOfPublication at 2.
            return IssueQueries.this.driver.executeQuery(null,
                    StringsKt.trimMargin("\n    |SELECT issue.id, title, title_id, number, issue.release_date, issue.format_ratio, brand.name AS brandName, issue.is_free, issue.storeProductId\n    |FROM issue\n    |JOIN brand ON brand.id = issue.brand_id\n    |WHERE\n    |title_id "
                            + (this.titleId == null ? "IS" : "=") + " ?\n    |AND STRFTIME('%Y', DATE(release_date)) = ?\n    |ORDER BY release_date DESC\n    ", "|"), 2, new IssuesOfYearForTitleBinder());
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
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // null binds NULL, which only the IS form can match.
                $this$executeQuery.bindString(1, IssuesOfYearForTitleQuery.this.titleId);
                $this$executeQuery.bindString(2, IssuesOfYearForTitleQuery.this.yearOfPublication);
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

        /**
         * The mapper is an untyped Function1; selectWith passes a FullRowMapper around the
         * caller's Function14.
         */
        public RightsOfYearQuery(String yearOfPublication, Function1 mapper) {
            super(IssueQueries.this.issueListeners, mapper);
            Intrinsics.checkNotNullParameter(yearOfPublication, "yearOfPublication");
            // Fixed here, as in PublicationYearsForProviderQuery, so every instance binds the same
            // rights type.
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
        public final SqlCursor execute() {
            // Fourteen columns in a fixed order; the mapper built by selectWith must read them by
            // these positions. GROUP BY issue.id also leaves one row per issue when several
            // matching issueRights rows join.
            return IssueQueries.this.driver.executeQuery(-1709264585,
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
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // Position 1 is issueRights.type and position 2 the year text; both are strings.
                $this$executeQuery.bindString(1, RightsOfYearQuery.this.providerId);
                $this$executeQuery.bindString(2, RightsOfYearQuery.this.yearOfPublication);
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
        /**
         * Each element becomes one bound value in the IN list, in the order the collection's
         * iterator returns them.
         */
        public final Collection<String> storeProductIds;

        public ItemsFromProductIdQuery(Collection<String> storeProductIds, Function1<? super SqlCursor, ? extends T> mapper) {
            // selectByIds wraps the caller's Function14 in ItemMapper14, which reads the fourteen
            // selected columns by position.
            super(IssueQueries.this.productIdListeners, mapper);
            Intrinsics.checkNotNullParameter(storeProductIds, "storeProductIds");
            this.storeProductIds = storeProductIds;
        }

        /**
         * With three product ids the placeholders string has three markers, and the count passed
         * with the SQL is also three; the binder fills them at positions 1, 2 and 3. The text
         * changes with the collection size, so it is built on every execution and goes with a null
         * identifier, as for every query here whose text varies.
         */
        @Override
        public final SqlCursor execute() {
            // In SQLDelight, createArguments(3) returns "(?, ?, ?)". An empty collection gives
            // "()", and an IN () list matches no row in SQLite, so the query returns nothing.
            String placeholders = IssueQueries.this.createArguments(this.storeProductIds.size());
            return IssueQueries.this.driver.executeQuery(null,
                    StringsKt.trimMargin("\n      |SELECT issue.id, issue.release_date, issue.format_ratio, issue.is_free, issue.storeProductId, issue.title_id, issue.title, issue.number, issue.favorite, issue.wanted_offline, issue.pages, total(issuePage.loaded) AS loadedCount, issue.last_fav, issue.last_dl\n      |FROM issue\n      |LEFT OUTER JOIN issuePage ON issue.id = issuePage.issueId\n      |WHERE issue.storeProductId IN " + placeholders + "\n      |GROUP BY issue.id\n      ", "|"), this.storeProductIds.size(), new ItemsFromProductIdBinder());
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
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // The same collection object as in execute, iterated again here when binding.
                Iterable productIds = ItemsFromProductIdQuery.this.storeProductIds;
                int index = 0;
                for (Object element : productIds) {
                    int position = index + 1;
                    // index goes negative only if the loop counts past Integer.MAX_VALUE elements.
                    // If the call above returns, `throw null` raises a NullPointerException.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // A null element binds NULL, which never equals any storeProductId in an IN
                    // test, so it adds no rows.
                    $this$executeQuery.bindString(position, (String) element);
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
        /**
         * Not null; the constructor checks both id and mapper.
         */
        public final String id;

        public HasItemQuery(String id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueQueries.this.hasItemListeners, mapper);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.id = id;
        }

        @Override
        public final SqlCursor execute() {
            // The comparison yields 1 or 0 in SQLite, and isFavorite reads it with
            // BooleanCursorMapper, so 1 becomes true.
            return IssueQueries.this.driver.executeQuery(742917089,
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
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // The id is the only value bound, at position 1.
                $this$executeQuery.bindString(1, HasItemQuery.this.id);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Rows whose available_for_sale is NULL are kept, because NULL = 0 is not true in SQL. Only
     * rows explicitly stored as 0 are removed.
     */
    @Override
    public final void invalidate() {
        // No placeholders, so the parameter count is 0 and the binder is null.
        this.driver.execute(-1224058508, "DELETE FROM issue WHERE available_for_sale = 0", 0,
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
                return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        db.issueDataDao.listeners, db.issueDao.tagListeners),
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
                        IssueQueries.this.database.issuePageDao.issueSelectListeners), IssueQueries.this.database.issueDao.providerListeners),
                        IssueQueries.this.database.issueDao.hasItemListeners), IssueQueries.this.database.issueDao.storeProductListeners),
                        IssueQueries.this.database.issueDao.issuePageListeners), IssueQueries.this.database.issueDao.pageListeners),
                        IssueQueries.this.database.issuePageDao.issueQueryListeners), IssueQueries.this.database.issueDao.downloadsListeners),
                        IssueQueries.this.database.issueDao.brandLastTitleListeners), IssueQueries.this.database.issuePageDao.issueChangeListeners),
                        IssueQueries.this.database.issueDao.itemWithRightListeners), IssueQueries.this.database.issueDao.brandListeners),
                        IssueQueries.this.database.issueDao.bundleListeners), IssueQueries.this.database.issueDao.itemListeners),
                        IssueQueries.this.database.issueDao.titleListeners);
            }
        }
        // Uses the same identifier as the DELETE above.
        this.notifyQueries(-1224058508, new AffectedQueries());
    }

    /**
     * Only favorite is cleared. favorite_state and favorite_synced are left as they were, so
     * select_favorites_to_sync returns the same rows before and after this call. select_favorites
     * and select_favorite_count both drop to empty and zero.
     */
    @Override
    public final void deleteAll() {
        // No WHERE clause, so every issue row is updated; the count is 0 and no binder is passed.
        this.driver.execute(-982629673, "UPDATE issue SET favorite = 0", 0, (Function1) null);
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Gathers the issueDataDao list and the issueDao lists it names. Each plus call
                // builds a new list, so the shared CopyOnWriteArrayLists themselves are never
                // changed here.
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus(
                        db.issueDataDao.listeners, db.issueDao.tagListeners),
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
        // In SQLDelight, notifyQueries calls this lambda and refreshes the queries at once outside
        // a transaction. Inside one, it records the identifier and refreshes when the transaction
        // finishes, so a second call with the same identifier in that transaction adds no lists
        // again.
        this.notifyQueries(-982629673, new AffectedQueries());
    }

    /**
     * Returns every column of the matching issue row. There are 24 per row, passed to the caller's
     * mapper as an array in table order.
     */
    @Override
    public final <T> Query<T> selectOne(String id, FunctionN<? extends T> mapper) {
        Intrinsics.checkNotNullParameter(id, "id");
        // RecordMapper24 builds that array from each row, decoding the date and turning the 0/1
        // columns into booleans.
        return new ItemQuery<>(id, new RecordMapper24(mapper, this));
    }

    /**
     * titleId may be null and then selects issues with no title; the year must be a four-digit
     * string to match the STRFTIME text.
     */
    @Override
    public final <T> Query<T> selectByFilter(String titleId, String yearOfPublication,
            Function9<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super String, ? super Boolean, ? super String, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(yearOfPublication, "yearOfPublication");
        // RecordMapperC passes the nine columns in the SELECT order, with brandName as the seventh
        // argument.
        return new IssuesOfYearForTitleQuery<>(titleId, yearOfPublication, new RecordMapperC(mapper, this));
    }

    /**
     * The current issue is left out and at most limit issues of the brand come back, newest first.
     */
    @Override
    public final <T> Query<T> selectByFilterSince(String brandId, String issueId, long limit,
            Function8<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(issueId, "issueId");
        // ItemMapperA reads the eight columns id, title, title_id, number, release_date,
        // format_ratio, is_free and storeProductId by position.
        return new LastTitleOfBrandExceptCurrentQuery<>(brandId, issueId, limit, new ItemMapperA(mapper, this));
    }

    /**
     * A null lastSeenPage stores NULL in the column.
     */
    @Override
    public final void updatePosition(Integer lastSeenPage, String id) {
        // The id is checked for null here; lastSeenPage is not, since null is allowed.
        Intrinsics.checkNotNullParameter(id, "id");
        // Two placeholders, the page first and the id second; IntStringBinder fills them in that
        // order.
        this.driver.execute(-124590973, "UPDATE issue SET last_seen_page = ? WHERE id = ?", 2,
                new IntStringBinder(lastSeenPage, id));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus(
                        db.issueDataDao.listeners, db.issueDao.tagListeners),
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
        // The identifier given here is the same one the UPDATE above used.
        this.notifyQueries(-124590973, new AffectedQueries());
    }

    @Override
    public final Query observeAll() {
        // Publication years of issues that have a rights row of the fixed provider type, newest
        // first.
        return new PublicationYearsForProviderQuery<>(NameMapper.INSTANCE);
    }

    /**
     * select_last_access lists only rows with last_access > 0, largest first. Writing 0 or a
     * negative value takes the issue out of that list.
     */
    @Override
    public final void deleteIssue(long lastAccess, String id) {
        // lastAccess is a primitive long, so it is always bound as a number, never NULL.
        Intrinsics.checkNotNullParameter(id, "id");
        // BindLongStringA binds lastAccess at position 1 and id at position 2, matching the two ?
        // in the SQL.
        this.driver.execute(1268134347, "UPDATE issue SET last_access = ? WHERE id = ?", 2,
                new BindLongStringA(lastAccess, id));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus(
                        db.issueDataDao.listeners, db.issueDao.tagListeners),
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
        // The identifier given here is the same one the UPDATE above used.
        this.notifyQueries(1268134347, new AffectedQueries());
    }

    @Override
    public final <T> Query<T> selectSince(long limit,
            Function8<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper) {
        // limit is bound as the LIMIT value; ItemMapperC maps the same eight columns as the brand
        // variants.
        return new LastTitleQuery<>(limit, new ItemMapperC(mapper, this));
    }

    /**
     * Registers on clearFavorites rather than on a list of its own.
     */
    @Override
    public final Query<Long> observeIds() {
        // COUNT(id) skips rows whose id is NULL. With no rows the count is 0, so LongCursorMapper
        // always receives a value.
        return QueryKt.Query(230339675, this.clearFavorites, this.driver, "Issue.sq", "countAll",
                "SELECT COUNT(id) FROM issue", LongCursorMapper.INSTANCE);
    }

    /**
     * Lists rows still waiting with favorite_synced = 0. updateFavorite and updateFavorites write
     * that column, and markFavoriteSynced sets it to 1 once a row is handled.
     */
    @Override
    public final Query<SelectFavoritesToSync> observeFavorites() {
        // PairFactory turns each id and favorite_state pair into a SelectFavoritesToSync.
        // StringLongMapper reads the two columns and passes them on as a pair.
        PairFactory mapper = PairFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // GROUP BY id returns each id at most once, even if the same id were stored twice.
        return QueryKt.Query(-940188739, this.favoritesToSyncListeners, this.driver, "Issue.sq", "select_favorites_to_sync",
                "SELECT id, favorite_state FROM issue WHERE favorite_synced = 0 GROUP BY id", new StringLongMapper((Function2) mapper));
    }

    /**
     * Uses the same placeholder scheme as itemsFromProductId: one marker per element, bound in
     * iteration order. The text varies with the size, so the DELETE goes with a null identifier.
     */
    @Override
    public final void deleteByIds(Collection<String> collection) {
        // An empty collection gives "()", so the DELETE removes nothing, but the queries below are
        // still notified.
        String placeholders = this.createArguments(collection.size());
        SqlDriver sqlDriver = this.driver;
        // The column compared is storeProductId, not id, so the collection must hold product ids.
        String sql = "DELETE FROM issue WHERE storeProductId IN " + placeholders;
        collection.size();
        // BindStringList binds each element in iteration order at positions 1, 2 and so on, so the
        // count passed here must equal the collection's size.
        sqlDriver.execute(null, sql, collection.size(), new BindStringList(collection));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        db.issueDataDao.listeners, db.issueDao.tagListeners),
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
                        IssueQueries.this.database.issuePageDao.issueSelectListeners), IssueQueries.this.database.issueDao.providerListeners),
                        IssueQueries.this.database.issueDao.hasItemListeners), IssueQueries.this.database.issueDao.storeProductListeners),
                        IssueQueries.this.database.issueDao.issuePageListeners), IssueQueries.this.database.issueDao.pageListeners),
                        IssueQueries.this.database.issuePageDao.issueQueryListeners), IssueQueries.this.database.issueDao.downloadsListeners),
                        IssueQueries.this.database.issueDao.brandLastTitleListeners), IssueQueries.this.database.issuePageDao.issueChangeListeners),
                        IssueQueries.this.database.issueDao.itemWithRightListeners), IssueQueries.this.database.issueDao.brandListeners),
                        IssueQueries.this.database.issueDao.bundleListeners), IssueQueries.this.database.issueDao.itemListeners),
                        IssueQueries.this.database.issueDao.titleListeners);
            }
        }
        // Runs after the DELETE; the lambda is only called once notifyQueries needs the lists.
        this.notifyQueries(1941254687, new AffectedQueries());
    }

    @Override
    public final Query<String> observeName(String titleId) {
        // Distinct years for one title; StringMapper turns each row into a year string such as
        // '2021'.
        return new PublicationYearsByTitleQuery<>(titleId, StringMapper.INSTANCE);
    }

    /**
     * Counts only rows with favorite exactly 1.
     */
    @Override
    public final Query<Long> observeTimestamps() {
        // Registers on favoriteCountListeners. The count is always a non-null number, 0 when no
        // issue is a favorite.
        return QueryKt.Query(-892868954, this.favoriteCountListeners, this.driver, "Issue.sq", "select_favorite_count",
                "SELECT COUNT(issue.id) FROM issue WHERE issue.favorite = 1", LongMapper.INSTANCE);
    }

    /**
     * select_downloads keeps only rows with wanted_offline = 1. Passing false takes the issue out
     * of it, and last_dl is written either way.
     */
    @Override
    public final void updateActive(boolean wantedOffline, long lastDl, String issueId) {
        // Only issueId is checked; the other two arguments are primitives.
        Intrinsics.checkNotNullParameter(issueId, "issueId");
        // The three values go in the order wanted_offline, last_dl, id. The boolean is stored as 1
        // or 0 by BindBooleanLongString.
        this.driver.execute(1492353949, "UPDATE issue SET wanted_offline = ?, last_dl = ? WHERE id = ?", 3,
                new BindBooleanLongString(wantedOffline, lastDl, issueId));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus(
                        db.issueDataDao.listeners, db.issueDao.tagListeners),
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
        // The identifier given here is the same one the UPDATE above used.
        this.notifyQueries(1492353949, new AffectedQueries());
    }

    /**
     * A single statement writes favorite, favorite_state and favorite_synced, so no reader sees
     * one of them changed without the others. The SQL has four placeholders, the last one being
     * id.
     */
    @Override
    public final void updateFavorite(boolean favorite, long favoriteState, String id) {
        // The three values go to three placeholders and the id to the fourth. FlagBinder receives
        // the three arguments of this method and fills the statement.
        this.driver.execute(2072082366, "UPDATE issue SET favorite = ?, favorite_state = ?, favorite_synced = ? WHERE id = ?", 4,
                new FlagBinder(favorite, favoriteState, id));
        // ColumnsProvider gives the affected lists for this write in place of an inline
        // AffectedQueries class.
        this.notifyQueries(2072082366, new ColumnsProvider(this));
    }

    /**
     * Favorites, newest release first. The fifteen selected columns follow the order of the
     * Function15 arguments. loadedCount is 0.0 for an issue with no pages.
     */
    @Override
    public final <T> Query<T> selectWithDetails(Function15<? super String, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super Long, ? super Boolean, ? super Boolean, ? super Integer, ? super Double, ? super Long, ? extends T> mapper) {
        // favorite_state is passed as a Long and favorite_synced as a Boolean. LegacyRecordMapper
        // reads the fifteen columns by position.
        return QueryKt.Query(-1862268899, this.favoritesListeners, this.driver, "Issue.sq", "select_favorites",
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
    public final void insertSection(Boolean availableForSale, LocalDate releaseDate, String title, boolean isFree, boolean hasToc,
            boolean lastIssue, int pages, long lastModified, String id, String storeProductId, String brandId, String categoryId,
            String titleId, int number, float formatRatio) {
        // Only id is checked. The other reference arguments may be null and are then stored as
        // NULL wherever they are bound.
        Intrinsics.checkNotNullParameter(id, "id");
        // Refreshes the columns that may change on every call. The binder takes its values in the
        // order of the placeholders here, not the order of this method's parameters. A null
        // availableForSale stores NULL, and deleteNotForSale then keeps the row.
        this.driver.execute(-1936890007, "UPDATE issue\n    SET\n    available_for_sale = ?,\n    release_date = ?,\n    title = ?,\n    is_free = ?,\n    has_toc = ?,\n    last_issue = ?,\n    pages = ?,\n    last_modified = ?\n    WHERE id = ?", 9,
                new BindItemFields(availableForSale, releaseDate, title, isFree, hasToc, lastIssue, pages, lastModified, id, this));
        // Fills storeProductId only while it is still NULL, so an existing value is never
        // replaced. For example, a row holding 'A' upserted with 'B' keeps 'A', and a row holding
        // NULL upserted with 'B' gets 'B'.
        this.driver.execute(-1936890006,
                "UPDATE issue SET storeProductId = ? WHERE id = ? AND storeProductId IS NULL", 2,
                new BindTwoStrings(storeProductId, id));
        // INSERT OR IGNORE skips the row instead of failing when it would break a constraint,
        // which covers an existing row with this id when id is the key. Its fifteen values follow
        // the column list one for one and fill the fifteen placeholders.
        this.driver.execute(-1936890005, "INSERT OR IGNORE INTO\n    issue(id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, is_free, last_issue, storeProductId, last_modified)\n    VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 15,
                new IssueInsertBinder(id, brandId, categoryId, titleId, title, number, pages, availableForSale, releaseDate, formatRatio, hasToc, isFree, lastIssue, storeProductId, lastModified, this));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus(
                        db.issueDataDao.listeners, db.issueDao.tagListeners),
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
        // Runs once, after all three statements, so observers see the row in its final state.
        this.notifyQueries(1361111480, new AffectedQueries());
    }

    /**
     * Issues marked for offline use, with a loaded-page total per issue that is 0.0 when it has no
     * pages. With no ORDER BY, SQL leaves the row order unspecified.
     */
    @Override
    public final <T> Query<T> selectForSync(Function13<? super String, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super Boolean, ? super Integer, ? super Double, ? super Long, ? extends T> mapper) {
        // LEFT JOIN and GROUP BY give one row per issue even when it has many page rows.
        // EntityMapper turns each row into the caller's value.
        return QueryKt.Query(1235674801, this.downloadsListeners, this.driver, "Issue.sq", "select_downloads",
                "SELECT issue.id, issue.release_date, issue.format_ratio, issue.is_free, issue.storeProductId, " +
                        "issue.title_id, issue.title, issue.number, issue.favorite, issue.wanted_offline, issue.pages, total(issuePage.loaded) AS loadedCount, issue.last_dl\n" +
                        "FROM issue LEFT JOIN issuePage ON issue.id = issuePage.issueId\n" +
                        "WHERE issue.wanted_offline = 1 GROUP BY issue.id", new EntityMapper(mapper, this));
    }

    @Override
    public final <T> Query<T> selectAfter(String issueId, long limit,
            Function8<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper) {
        // Checked because a null id in id != ? would match nothing.
        Intrinsics.checkNotNullParameter(issueId, "issueId");
        // ItemMapperD maps the same eight columns as the other last-title queries.
        return new LastTitleExceptCurrentQuery<>(issueId, limit, new ItemMapperD(mapper, this));
    }

    @Override
    public final <T> Query<T> selectByIds(Collection<String> storeProductIds,
            Function14<? super String, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super Boolean, ? super Integer, ? super Double, ? super Long, ? super Long, ? extends T> mapper) {
        // The collection is kept by the query and read again on every re-run, so later changes to
        // it change what a refresh selects.
        Intrinsics.checkNotNullParameter(storeProductIds, "storeProductIds");
        // ItemMapper14 reads the fourteen columns of itemsFromProductId in their SELECT order.
        return new ItemsFromProductIdQuery<>(storeProductIds, new ItemMapper14(mapper, this));
    }

    @Override
    public final <T> Query<T> selectUpdatedAfter(String titleId, long limit,
            Function9<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super String, ? super Boolean, ? super String, ? extends T> mapper) {
        // titleId may be null; an issue with no brand row is not returned because of the inner
        // JOIN.
        return new TitleOrderByDateWithLimitQuery<>(titleId, limit, new SimpleRecordMapperB(mapper, this));
    }

    @Override
    public final <T> Query<T> selectSingle(String id, FunctionN<? extends T> mapper) {
        // Checked before the query is built, as ItemWithRightQuery would check it too.
        Intrinsics.checkNotNullParameter(id, "id");
        // RecordMapper26 adds the rights type and rightProductId as the last two array elements.
        return new ItemWithRightQuery<>(id, new RecordMapper26(mapper, this));
    }

    @Override
    public final <T> Query<T> selectByKeyAfter(String brandId, long limit,
            Function8<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper) {
        // brandId may be null to select issues with no brand; limit caps the number of rows.
        return new LastTitleOfBrandQuery<>(brandId, limit, new ItemMapperB(mapper, this));
    }

    /**
     * Lists issues ever accessed, most recent first. The inner JOIN on brand leaves out issues
     * whose brand_id is NULL or names no brand row.
     */
    @Override
    public final <T> Query<T> selectAllFiltered(Function9<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super String, ? super Boolean, ? super String, ? extends T> mapper) {
        // The fixed text goes with a constant identifier; SimpleRecordMapperA maps the nine
        // columns with brandName as the seventh.
        return QueryKt.Query(493186931, this.lastAccessListeners, this.driver, "Issue.sq", "select_last_access",
                "SELECT issue.id, title, title_id, number, issue.release_date, issue.format_ratio, brand.name AS brandName, issue.is_free, issue.storeProductId\n" +
                        "FROM issue JOIN brand ON brand.id = issue.brand_id\n" +
                        "WHERE last_access > 0 ORDER BY last_access DESC", new SimpleRecordMapperA(mapper, this));
    }

    @Override
    public final Query<Boolean> isFavorite(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Reuses the shared BooleanCursorMapper instance, since that mapper holds no state.
        return new HasItemQuery<>(id, BooleanCursorMapper.INSTANCE);
    }

    /**
     * The SQL holds three value placeholders followed by one per id. For example, two ids give
     * five placeholders in total. The text depends on the list size, so a null identifier goes
     * with it.
     */
    @Override
    public final void deleteMany(Collection bookmarkList) {
        // The raw Collection is handed to CollectionBinder, which fills the three values first and
        // then the ids.
        Intrinsics.checkNotNullParameter(bookmarkList, "bookmarkList");
        // One marker per element of bookmarkList; the three value placeholders come before them in
        // the SQL text.
        String placeholders = this.createArguments(bookmarkList.size());
        SqlDriver sqlDriver = this.driver;
        String sql = "UPDATE issue SET favorite = ?, favorite_state = ?, favorite_synced = ? WHERE id IN " + placeholders;
        bookmarkList.size();
        // The count passed is 3 plus the list size, for example 3 + 2 = 5, matching the number of
        // ? in the SQL.
        sqlDriver.execute(null, sql, 3 + bookmarkList.size(), new CollectionBinder(bookmarkList));
        // ColumnsProviderAlt gives the affected lists for this write.
        this.notifyQueries(-189955979, new ColumnsProviderAlt(this));
    }

    @Override
    public final void updateTimestamp(long lastFav, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // BindLongStringB binds lastFav at position 1 and id at position 2.
        this.driver.execute(-437796844, "UPDATE issue SET last_fav = ? WHERE id = ?", 2, new BindLongStringB(lastFav, id));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus(
                        db.issueDataDao.listeners, db.issueDao.tagListeners),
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
        // The identifier given here is the same one the UPDATE above used.
        this.notifyQueries(-437796844, new AffectedQueries());
    }

    /**
     * Fourteen columns per row, matching the fourteen arguments of the mapper.
     */
    @Override
    public final Query selectWith(String yearOfPublication, Function14 mapper) {
        // A year that does not match the STRFTIME text, for example '21', gives an empty result.
        Intrinsics.checkNotNullParameter(yearOfPublication, "yearOfPublication");
        // FullRowMapper reads the columns of select_rights_of_year and passes them to the caller's
        // Function14.
        return new RightsOfYearQuery<>(yearOfPublication, new FullRowMapper(mapper, this));
    }

    /**
     * Clears favorite_state and sets favorite_synced to 1, which removes the row from
     * select_favorites_to_sync. favorite itself is left unchanged.
     */
    @Override
    public final void deleteByKey(String id) {
        // Both values are literals, so only the id is bound. BindString places it at position 1.
        this.driver.execute(-2083766528, "UPDATE issue SET favorite_state = 0, favorite_synced = 1 WHERE id = ?", 1,
                new BindString(id));
        // Queries to refresh after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                IssueDatabase db = IssueQueries.this.database;
                return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(
                        (java.util.Collection) CollectionsKt.plus(
                        db.issueDataDao.listeners, db.issueDao.tagListeners),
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
        // The identifier given here is the same one the UPDATE above used.
        this.notifyQueries(-2083766528, new AffectedQueries());
    }

    // Row binders and mappers used by the queries above.

    public static final class BindBooleanLongString extends Lambda implements Function1 {
        /**
         * Bound at position 1 as 1 or 0; updateActive passes wantedOffline here.
         */
        final /* synthetic */ boolean $completed;
        /**
         * Holds the long bound at position 2; updateActive passes lastDl.
         */
        final /* synthetic */ long $issueId;
        /**
         * Holds the string bound at position 3, the WHERE id value in updateActive.
         */
        final /* synthetic */ String $updatedAt;

        public BindBooleanLongString(boolean completed,  long long_ , String updatedAt) {
            super(1);
            this.$completed = completed;
            this.$issueId = long_;
            this.$updatedAt = updatedAt;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlPreparedStatement execute = (SqlPreparedStatement) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            // true is stored as 1 and false as 0, the form the mappers compare with 1L when
            // reading back.
            execute.bindLong(1, this.$completed ? 1L : 0L);
            execute.bindLong(2, this.$issueId);
            execute.bindString(3, this.$updatedAt);
            return Unit.INSTANCE;
        }
    }

    /**
     * Binds the nine values of the first UPDATE in insertSection, in placeholder order:
     * available_for_sale, release_date, title, is_free, has_toc, last_issue, pages, last_modified,
     * id.
     */
    public static final class BindItemFields extends Lambda implements Function1 {
        final /* synthetic */ Boolean $bookmarked;
        final /* synthetic */ String $brand;
        final /* synthetic */ String $cantoId;
        final /* synthetic */ boolean $completed;
        final /* synthetic */ int $createdAtEpochSeconds;
        final /* synthetic */ boolean $favorite;
        final /* synthetic */ boolean $hidden;
        final /* synthetic */ long $id;
        final /* synthetic */ LocalDate $issueDate;
        /**
         * Kept only to reach database.config.dateAdapter when encoding the date.
         */
        final /* synthetic */ IssueQueries issueQueries;

        public BindItemFields(Boolean bookmarked, LocalDate issueDate, String brand, boolean completed, boolean hidden, boolean favorite, int createdAtEpochSeconds, long id, String cantoId, IssueQueries issueQueries) {
            super(1);
            this.$bookmarked = bookmarked;
            this.$issueDate = issueDate;
            this.$brand = brand;
            this.$completed = completed;
            this.$hidden = hidden;
            this.$favorite = favorite;
            this.$createdAtEpochSeconds = createdAtEpochSeconds;
            this.$id = id;
            this.$cantoId = cantoId;
            this.issueQueries = issueQueries;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlPreparedStatement execute = (SqlPreparedStatement) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            Boolean bookmarked = this.$bookmarked;
            // null binds NULL, true binds 1 and false binds 0, so the column keeps three states.
            execute.bindLong(1, bookmarked != null ? Long.valueOf(bookmarked.booleanValue() ? 1L : 0L) : null);
            LocalDate issueDate = this.$issueDate;
            // The adapter from database.config encodes the date to text, and the mappers decode
            // with the same adapter. A null date stores NULL.
            execute.bindString(2, issueDate != null ? (String) ((ColumnAdapter) this.issueQueries.database.config.dateAdapter).encode(issueDate) : null);
            execute.bindString(3, this.$brand);
            execute.bindLong(4, this.$completed ? 1L : 0L);
            execute.bindLong(5, this.$hidden ? 1L : 0L);
            execute.bindLong(6, this.$favorite ? 1L : 0L);
            // The int is widened to long, as bindLong requires.
            execute.bindLong(7, (long) this.$createdAtEpochSeconds);
            // Position 8 gets the long passed eighth to the constructor; insertSection passes
            // lastModified there.
            execute.bindLong(8, this.$id);
            // Position 9 is the WHERE id; insertSection passes its id here.
            execute.bindString(9, this.$cantoId);
            return Unit.INSTANCE;
        }
    }

    /**
     * Used by deleteIssue: the long goes to position 1 and the string to position 2.
     */
    public static final class BindLongStringA extends Lambda implements Function1 {
        final /* synthetic */ long $issueId;
        final /* synthetic */ String $updatedAt;

        public BindLongStringA(long n1,  String string) {
            super(1);
            this.$issueId = n1;
            this.$updatedAt = string;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlPreparedStatement execute = (SqlPreparedStatement) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            // The long fills the first ? of the UPDATE, the value written.
            execute.bindLong(1, this.$issueId);
            execute.bindString(2, this.$updatedAt);
            return Unit.INSTANCE;
        }
    }

    /**
     * Used by updateTimestamp; it binds the same way as BindLongStringA, long first and string
     * second.
     */
    public static final class BindLongStringB extends Lambda implements Function1 {
        final /* synthetic */ long $issueId;
        final /* synthetic */ String $updatedAt;

        public BindLongStringB(long n1,  String string) {
            super(1);
            this.$issueId = n1;
            this.$updatedAt = string;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlPreparedStatement execute = (SqlPreparedStatement) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            execute.bindLong(1, this.$issueId);
            execute.bindString(2, this.$updatedAt);
            return Unit.INSTANCE;
        }
    }

    /**
     * Used by deleteByKey; it binds one string at position 1.
     */
    public static final class BindString extends Lambda implements Function1 {
        final /* synthetic */ String $title;

        public BindString(String string) {
            super(1);
            this.$title = string;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlPreparedStatement execute = (SqlPreparedStatement) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            execute.bindString(1, this.$title);
            return Unit.INSTANCE;
        }
    }

    /**
     * Used by deleteByIds; the collection is iterated when the statement is bound, not when the
     * binder is built.
     */
    public static final class BindStringList extends Lambda implements Function1 {
        final /* synthetic */ Collection<String> $query;

        public BindStringList(Collection<String> collection) {
            super(1);
            this.$query = collection;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlPreparedStatement execute = (SqlPreparedStatement) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            // Positions run from 1 in iteration order. For ids a and b, a goes to 1 and b to 2,
            // filling "(?, ?)".
            Iterator<String> iterator = this.$query.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int position = index + 1;
                // the index has overflowed the int range
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // A null element binds NULL, which IN never matches, so that entry deletes
                // nothing.
                execute.bindString(position, (String) next);
                index = position;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Used by the second UPDATE in insertSection: storeProductId at position 1 and id at position
     * 2.
     */
    public static final class BindTwoStrings extends Lambda implements Function1 {
        final /* synthetic */ String $issueId;
        final /* synthetic */ String $title;

        public BindTwoStrings(String string,  String string2) {
            super(1);
            this.$title = string;
            this.$issueId = string2;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlPreparedStatement execute = (SqlPreparedStatement) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            // The first constructor argument fills SET storeProductId and the second the WHERE id.
            execute.bindString(1, this.$title);
            execute.bindString(2, this.$issueId);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shared stateless mapper; isFavorite uses it to read the single 0 or 1 column.
     */
    public static final class BooleanCursorMapper extends Lambda implements Function1 {
        public static final BooleanCursorMapper INSTANCE = new BooleanCursorMapper();

        public BooleanCursorMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            SqlCursor cursor = (SqlCursor) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Long l = cursor.getLong(0);
            AppUtils.checkNotNull(l);
            // Only exactly 1 gives true, so a count result of 0 gives false.
            return l.longValue() == 1L;
        }
    }

    /**
     * Used by selectByIds. It reads fourteen columns in the order id, release_date, format_ratio,
     * is_free, storeProductId, title_id, title, number, favorite, wanted_offline, pages,
     * loadedCount, last_fav, last_dl.
     */
    public static final class ItemMapper14 extends Lambda implements Function1 {
        final /* synthetic */ Function14 $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public ItemMapper14(Function14 arity14Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity14Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlCursor cursor = (SqlCursor) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Function14 $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String dateText = cursor.getString(1);
            // A NULL release_date stays null instead of being given to the adapter.
            LocalDate d = dateText != null ? (LocalDate) ((ColumnAdapter) this.issueQueries.database.config.dateAdapter).decode(dateText) : null;
            Double d2 = cursor.getDouble(2);
            AppUtils.checkNotNull(d2);
            // Column 2 is read as a double and narrowed to float, as the caller's mapper takes a
            // Float.
            float issueDate = (float) d2.doubleValue();
            boolean favorite = CursorUtil.getLongNotNull(cursor, 3) == 1L;
            String str2 = cursor.getString(4);
            String str3 = cursor.getString(5);
            String str4 = cursor.getString(6);
            // The long is cast to int; a value beyond the int range wraps, for example 4294967297
            // becomes 1.
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 7);
            boolean hidden = CursorUtil.getLongNotNull(cursor, 8) == 1L;
            boolean completed = CursorUtil.getLongNotNull(cursor, 9) == 1L;
            int createdAtEpochSeconds2 = (int) CursorUtil.getLongNotNull(cursor, 10);
            Double d3 = cursor.getDouble(11);
            AppUtils.checkNotNull(d3);
            // Column 11, the total() of loaded pages, is passed on as a double, for example 2.0.
            double updatedAt = (double) d3.doubleValue();
            Long cantoId = cursor.getLong(12);
            AppUtils.checkNotNull(cantoId);
            long createdAtEpochSeconds3 = cantoId.longValue();
            Long id2 = cursor.getLong(13);
            AppUtils.checkNotNull(id2);
            return $mapper.invoke(str, d, issueDate, favorite, str2, str3, str4, createdAtEpochSeconds, hidden, completed, createdAtEpochSeconds2, updatedAt, createdAtEpochSeconds3, id2.longValue());
        }
    }

    /**
     * Used by selectByFilterSince. It reads id, title, title_id, number, release_date,
     * format_ratio, is_free and storeProductId, by position 0 to 7.
     */
    public static final class ItemMapperA extends Lambda implements Function1 {
        final /* synthetic */ Function8 $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public ItemMapperA(Function8 arity8Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity8Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlCursor cursor = (SqlCursor) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Function8 $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((ColumnAdapter) this.issueQueries.database.config.dateAdapter).decode(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            // Column 6 becomes true only when it holds 1. Column 7 is passed as a possibly null
            // string.
            return $mapper.invoke(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), CursorUtil.getLongNotNull(cursor, 6) == 1L, cursor.getString(7));
        }
    }

    /**
     * Used by selectByKeyAfter; it maps the same eight columns as ItemMapperA.
     */
    public static final class ItemMapperB extends Lambda implements Function1 {
        final /* synthetic */ Function8 $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public ItemMapperB(Function8 arity8Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity8Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlCursor cursor = (SqlCursor) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Function8 $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((ColumnAdapter) this.issueQueries.database.config.dateAdapter).decode(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            return $mapper.invoke(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), CursorUtil.getLongNotNull(cursor, 6) == 1L, cursor.getString(7));
        }
    }

    /**
     * Used by selectSince; it maps the same eight columns as ItemMapperA.
     */
    public static final class ItemMapperC extends Lambda implements Function1 {
        final /* synthetic */ Function8 $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public ItemMapperC(Function8 arity8Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity8Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlCursor cursor = (SqlCursor) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Function8 $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((ColumnAdapter) this.issueQueries.database.config.dateAdapter).decode(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            return $mapper.invoke(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), CursorUtil.getLongNotNull(cursor, 6) == 1L, cursor.getString(7));
        }
    }

    /**
     * Used by selectAfter; it maps the same eight columns as ItemMapperA.
     */
    public static final class ItemMapperD extends Lambda implements Function1 {
        final /* synthetic */ Function8 $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public ItemMapperD(Function8 arity8Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity8Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlCursor cursor = (SqlCursor) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Function8 $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((ColumnAdapter) this.issueQueries.database.config.dateAdapter).decode(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            return $mapper.invoke(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), CursorUtil.getLongNotNull(cursor, 6) == 1L, cursor.getString(7));
        }
    }

    /**
     * Used by selectWithDetails. It reads fifteen columns, from id and release_date through
     * favorite_state, favorite_synced, wanted_offline, pages and loadedCount to last_fav.
     */
    public static final class LegacyRecordMapper extends Lambda implements Function1 {
        final /* synthetic */ Function15 $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public LegacyRecordMapper(Function15 arity15Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity15Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlCursor cursor = (SqlCursor) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Function15 $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String dateText = cursor.getString(1);
            LocalDate d = dateText != null ? (LocalDate) ((ColumnAdapter) this.issueQueries.database.config.dateAdapter).decode(dateText) : null;
            Double d2 = cursor.getDouble(2);
            AppUtils.checkNotNull(d2);
            float issueDate = (float) d2.doubleValue();
            boolean favorite = CursorUtil.getLongNotNull(cursor, 3) == 1L;
            String str2 = cursor.getString(4);
            String str3 = cursor.getString(5);
            String str4 = cursor.getString(6);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 7);
            boolean hidden = CursorUtil.getLongNotNull(cursor, 8) == 1L;
            Long createdAt = cursor.getLong(9);
            AppUtils.checkNotNull(createdAt);
            // Column 9, favorite_state, is passed on as a long without conversion.
            long createdAtEpochSeconds2 = createdAt.longValue();
            Long updatedAt = cursor.getLong(10);
            AppUtils.checkNotNull(updatedAt);
            // Column 10, favorite_synced, becomes true only when it holds 1.
            boolean completed = updatedAt.longValue() == 1L;
            boolean favorite2 = CursorUtil.getLongNotNull(cursor, 11) == 1L;
            int createdAtEpochSeconds3 = (int) CursorUtil.getLongNotNull(cursor, 12);
            Double d3 = cursor.getDouble(13);
            AppUtils.checkNotNull(d3);
            // Column 13 is the total() of loaded pages, 0.0 when the issue has no pages.
            double updatedAt2 = (double) d3.doubleValue();
            Long cantoId = cursor.getLong(14);
            AppUtils.checkNotNull(cantoId);
            return $mapper.invoke(str, d, issueDate, favorite, str2, str3, str4, createdAtEpochSeconds, hidden, createdAtEpochSeconds2, completed, favorite2, createdAtEpochSeconds3, updatedAt2, cantoId.longValue());
        }
    }

    /**
     * Shared stateless mapper that returns column 0 as a Long; observeIds uses it for the row
     * count.
     */
    public static final class LongCursorMapper extends Lambda implements Function1 {
        public static final LongCursorMapper INSTANCE = new LongCursorMapper();

        public LongCursorMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            SqlCursor cursor = (SqlCursor) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Long l = cursor.getLong(0);
            AppUtils.checkNotNull(l);
            return l;
        }
    }

    /**
     * Shared two-argument factory that observeFavorites passes, wrapped in StringLongMapper, to
     * build one SelectFavoritesToSync per row.
     */
    public static final class PairFactory extends Lambda implements Function2 {
        public static final PairFactory INSTANCE = new PairFactory();

        public PairFactory() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            String p1 = (String) obj;
            // Any Number is accepted and unboxed to a long.
            long p2 = ((Number) obj2).longValue();
            AppUtils.checkParameterNotNull(p1, "id");
            return new SelectFavoritesToSync(p1, p2);
        }
    }

    /**
     * Used by selectOne; it fills a 24-element array from every issue column in table order and
     * calls the caller's FunctionN with it.
     */
    public static final class RecordMapper24 extends Lambda implements Function1 {
        final /* synthetic */ FunctionN $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public RecordMapper24(FunctionN varargFunction, IssueQueries $this_using) {
            super(1);
            this.$mapper = varargFunction;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlCursor cursor = (SqlCursor) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            FunctionN $mapper = this.$mapper;
            Object[] objArr = new Object[24];
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            objArr[0] = str;
            objArr[1] = cursor.getString(1);
            objArr[2] = cursor.getString(2);
            objArr[3] = cursor.getString(3);
            objArr[4] = cursor.getString(4);
            // Positions 5 and 6 are read as longs and cast to int.
            objArr[5] = Integer.valueOf((int) CursorUtil.getLongNotNull(cursor, 5));
            objArr[6] = Integer.valueOf((int) CursorUtil.getLongNotNull(cursor, 6));
            Long l = cursor.getLong(7);
            // Position 7 may be NULL. It becomes null, or a Boolean that is true only for 1.
            objArr[7] = l != null ? Boolean.valueOf(l.longValue() == 1L) : null;
            String dateText = cursor.getString(8);
            // Position 8 is decoded with the configured date adapter, and null stays null.
            objArr[8] = dateText != null ? (LocalDate) ((ColumnAdapter) this.issueQueries.database.config.dateAdapter).decode(dateText) : null;
            Double d = cursor.getDouble(9);
            AppUtils.checkNotNull(d);
            objArr[9] = Float.valueOf((float) d.doubleValue());
            objArr[10] = CursorUtil.getLongNotNull(cursor, 10) == 1L;
            objArr[11] = CursorUtil.getLongNotNull(cursor, 11) == 1L;
            objArr[12] = CursorUtil.getLongNotNull(cursor, 12) == 1L;
            objArr[13] = CursorUtil.getLongNotNull(cursor, 13) == 1L;
            Long createdAt = cursor.getLong(14);
            AppUtils.checkNotNull(createdAt);
            objArr[14] = createdAt;
            objArr[15] = CursorUtil.getLongNotNull(cursor, 15) == 1L;
            objArr[16] = CursorUtil.getLongNotNull(cursor, 16) == 1L;
            objArr[17] = cursor.getString(17);
            Long updatedAt = cursor.getLong(18);
            AppUtils.checkNotNull(updatedAt);
            objArr[18] = updatedAt;
            Long syncedAt = cursor.getLong(19);
            AppUtils.checkNotNull(syncedAt);
            objArr[19] = syncedAt;
            Long cantoId = cursor.getLong(20);
            AppUtils.checkNotNull(cantoId);
            objArr[20] = cantoId;
            Long id = cursor.getLong(21);
            // Position 21 may be NULL; otherwise it is cast to int and boxed.
            objArr[21] = id != null ? Integer.valueOf((int) id.longValue()) : null;
            Long version = cursor.getLong(22);
            AppUtils.checkNotNull(version);
            objArr[22] = version;
            objArr[23] = cursor.getString(23);
            // The array length must equal the arity the caller's FunctionN expects.
            return $mapper.invoke(objArr);
        }
    }

    /**
     * Used by selectSingle; positions 0 to 23 are read exactly as in RecordMapper24.
     */
    public static final class RecordMapper26 extends Lambda implements Function1 {
        final /* synthetic */ FunctionN $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public RecordMapper26(FunctionN varargFunction, IssueQueries $this_using) {
            super(1);
            this.$mapper = varargFunction;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlCursor cursor = (SqlCursor) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            FunctionN $mapper = this.$mapper;
            Object[] objArr = new Object[26];
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            objArr[0] = str;
            objArr[1] = cursor.getString(1);
            objArr[2] = cursor.getString(2);
            objArr[3] = cursor.getString(3);
            objArr[4] = cursor.getString(4);
            objArr[5] = Integer.valueOf((int) CursorUtil.getLongNotNull(cursor, 5));
            objArr[6] = Integer.valueOf((int) CursorUtil.getLongNotNull(cursor, 6));
            Long l = cursor.getLong(7);
            objArr[7] = l != null ? Boolean.valueOf(l.longValue() == 1L) : null;
            String dateText = cursor.getString(8);
            objArr[8] = dateText != null ? (LocalDate) ((ColumnAdapter) this.issueQueries.database.config.dateAdapter).decode(dateText) : null;
            Double d = cursor.getDouble(9);
            AppUtils.checkNotNull(d);
            objArr[9] = Float.valueOf((float) d.doubleValue());
            objArr[10] = CursorUtil.getLongNotNull(cursor, 10) == 1L;
            objArr[11] = CursorUtil.getLongNotNull(cursor, 11) == 1L;
            objArr[12] = CursorUtil.getLongNotNull(cursor, 12) == 1L;
            objArr[13] = CursorUtil.getLongNotNull(cursor, 13) == 1L;
            Long createdAt = cursor.getLong(14);
            AppUtils.checkNotNull(createdAt);
            objArr[14] = createdAt;
            objArr[15] = CursorUtil.getLongNotNull(cursor, 15) == 1L;
            objArr[16] = CursorUtil.getLongNotNull(cursor, 16) == 1L;
            objArr[17] = cursor.getString(17);
            Long updatedAt = cursor.getLong(18);
            AppUtils.checkNotNull(updatedAt);
            objArr[18] = updatedAt;
            Long syncedAt = cursor.getLong(19);
            AppUtils.checkNotNull(syncedAt);
            objArr[19] = syncedAt;
            Long cantoId = cursor.getLong(20);
            AppUtils.checkNotNull(cantoId);
            objArr[20] = cantoId;
            Long id = cursor.getLong(21);
            objArr[21] = id != null ? Integer.valueOf((int) id.longValue()) : null;
            Long version = cursor.getLong(22);
            AppUtils.checkNotNull(version);
            objArr[22] = version;
            objArr[23] = cursor.getString(23);
            // Positions 24 and 25 are the rights type and rightProductId from the LEFT OUTER JOIN,
            // both null for an issue with no rights row.
            objArr[24] = cursor.getString(24);
            objArr[25] = cursor.getString(25);
            return $mapper.invoke(objArr);
        }
    }

    /**
     * Used by selectByFilter; it reads nine columns, and position 6 is brandName from the joined
     * brand row.
     */
    public static final class RecordMapperC extends Lambda implements Function1 {
        final /* synthetic */ Function9 $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public RecordMapperC(Function9 arity9Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity9Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlCursor cursor = (SqlCursor) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Function9 $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((ColumnAdapter) this.issueQueries.database.config.dateAdapter).decode(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            // brandName at 6 and storeProductId at 8 are passed as strings, and is_free at 7
            // becomes true only for 1.
            return $mapper.invoke(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), cursor.getString(6), CursorUtil.getLongNotNull(cursor, 7) == 1L, cursor.getString(8));
        }
    }

    /**
     * Used by selectAllFiltered; it reads the same nine-column layout as RecordMapperC.
     */
    public static final class SimpleRecordMapperA extends Lambda implements Function1 {
        final /* synthetic */ Function9 $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public SimpleRecordMapperA(Function9 arity9Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity9Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlCursor cursor = (SqlCursor) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Function9 $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((ColumnAdapter) this.issueQueries.database.config.dateAdapter).decode(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            return $mapper.invoke(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), cursor.getString(6), CursorUtil.getLongNotNull(cursor, 7) == 1L, cursor.getString(8));
        }
    }

    /**
     * Used by selectUpdatedAfter; it reads the same nine-column layout as RecordMapperC.
     */
    public static final class SimpleRecordMapperB extends Lambda implements Function1 {
        final /* synthetic */ Function9 $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public SimpleRecordMapperB(Function9 arity9Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity9Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlCursor cursor = (SqlCursor) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Function9 $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((ColumnAdapter) this.issueQueries.database.config.dateAdapter).decode(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            // format_ratio at 5 is narrowed to float before it is passed to the caller's
            // Function9.
            return $mapper.invoke(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), cursor.getString(6), CursorUtil.getLongNotNull(cursor, 7) == 1L, cursor.getString(8));
        }
    }
}
