/*
 * Reads and writes the NewsToTag table, which links news ids to tag slugs with a position and a
 * cursor per link. The read methods return SQLDelight Query objects that run their SQL only when
 * executed and are handed one of this class's two listener lists. Each write method runs one
 * statement through the shared driver and then passes notifyQueries the same five listener lists,
 * gathered from this class, NewsQueries and TagQueries, so observing queries re-run. A position of
 * -1, written by resetTagPositions, marks a link that countNewsForTag leaves out of its count.
 */
package app.category;

import app.news.queries.NewsId;
import queries.NewsToTagQueriesApi;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NewsToTagQueries extends com.squareup.sqldelight.TransacterImpl implements NewsToTagQueriesApi {
    /**
     * The owning database, through which the writes reach the listener lists of the sibling query
     * classes.
     */
    public final CategoryDatabase database;
    public final com.squareup.sqldelight.db.SqlDriver driver;
    /**
     * PositionOfCursorQuery instances are handed this list, so writes to NewsToTag can reach them
     * through notifyQueries; the copy-on-write list can be iterated while queries are added or
     * removed.
     */
    public final CopyOnWriteArrayList<com.squareup.sqldelight.Query<?>> positionQueryListeners;
    /**
     * Same role for CountNewsForTagQuery; TagQueries.deleteOrphanTags also notifies this list.
     */
    public final CopyOnWriteArrayList<com.squareup.sqldelight.Query<?>> countQueryListeners;

    /**
     * Highest position among NewsToTag rows with a given cursor and tag slug; since MAX is an
     * aggregate, the result is always one row, holding NULL when nothing matches.
     */
    public final class PositionOfCursorQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String cursor;
        public final String tag;

        public PositionOfCursorQuery(String cursor, String tag, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(NewsToTagQueries.this.positionQueryListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
            this.cursor = cursor;
            this.tag = tag;
        }

        /**
         * The SQL is rebuilt on each run because its operator depends on cursor, so the driver
         * gets null instead of a numeric identifier; trimMargin strips each line's indentation and
         * leading bar and drops the blank first and last lines.
         */
        @Override
        public com.squareup.sqldelight.db.SqlCursor execute() {
            // A null cursor can only be matched with IS, not with =
            return NewsToTagQueries.this.driver.executeQuery(null, kotlin.text.StringsKt.trimMargin("\n    |SELECT MAX(position) AS position\n    |FROM NewsToTag\n    |WHERE\n    |cursor " + (this.cursor == null ? "IS" : "=") + " ?\n    |AND tagSlug = ?\n    ", "|"), 2, new kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlPreparedStatement, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
                    bind(statement);
                    return kotlin.Unit.INSTANCE;
                }

                public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    // A null cursor is bound as SQL NULL for the IS form; for example cursor null
                    // with tag sport runs cursor IS NULL AND tagSlug = sport.
                    statement.bindString(1, NewsToTagQueries.PositionOfCursorQuery.this.cursor);
                    statement.bindString(2, NewsToTagQueries.PositionOfCursorQuery.this.tag);
                }
            });
        }

        public String toString() {
            return "NewsToTag.sq:positionOfCursor";
        }
    }

    /**
     * Counts NewsToTag rows of one tag slug whose position isn't -1; COUNT always yields exactly
     * one row, 0 when nothing matches, so CursorLongMapper's not-null check holds.
     */
    public final class CountNewsForTagQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String tagSlug;

        public CountNewsForTagQuery(String tagSlug, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(NewsToTagQueries.this.countQueryListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagSlug, "tagSlug");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.tagSlug = tagSlug;
        }

        @Override
        public com.squareup.sqldelight.db.SqlCursor execute() {
            // Rows reset by resetTagPositions hold -1 and drop out of this count until
            // replaceNewsTag writes another position for them.
            return NewsToTagQueries.this.driver.executeQuery(1920622950, "SELECT COUNT(newsId)\nFROM NewsToTag\nWHERE tagSlug = ?\nAND position != -1", 1, new kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlPreparedStatement, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
                    bind(statement);
                    return kotlin.Unit.INSTANCE;
                }

                public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, NewsToTagQueries.CountNewsForTagQuery.this.tagSlug);
                }
            });
        }

        public String toString() {
            return "NewsToTag.sq:numberOfNewsForTag";
        }
    }

    /**
     * Both listener lists start empty and are handed to the Query objects built by the read
     * methods.
     */
    public NewsToTagQueries(CategoryDatabase database, com.squareup.sqldelight.db.SqlDriver driver) {
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.driver = driver;
        this.positionQueryListeners = new CopyOnWriteArrayList<>();
        this.countQueryListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Runs a PositionOfCursorQuery and maps column 0 through MappedCursorLongMapper into
     * LongToNewsIdMapper, so the row becomes a NewsId; a NULL there, as MAX gives with no match,
     * reaches NewsId as null.
     */
    @Override
    public com.squareup.sqldelight.Query<NewsId> newsIdsForTag(String cursor, String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        LongToNewsIdMapper mapper = LongToNewsIdMapper.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new PositionOfCursorQuery<>(cursor, tag, new MappedCursorLongMapper((kotlin.jvm.functions.Function1) mapper));
    }

    /**
     * Builds a new query on each call; nothing runs until the caller executes or observes it.
     */
    @Override
    public com.squareup.sqldelight.Query<Long> countNewsForTag(String tagSlug) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagSlug, "tagSlug");
        return new CountNewsForTagQuery<>(tagSlug, CursorLongMapper.INSTANCE);
    }

    /**
     * INSERT OR IGNORE leaves an existing row untouched, position included, when the pair
     * conflicts with a key or unique constraint; position and cursor are not listed, so a new row
     * takes whatever defaults the table declares.
     */
    @Override
    public void insertNewsTag(String newsId, String tagSlug) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsId, "newsId");
        this.driver.execute(1738874171, "INSERT OR IGNORE INTO NewsToTag(newsId, tagSlug) VALUES (?,?)", 2, new InsertNewsTagBinder(newsId, tagSlug));
        // Queries that read NewsToTag and must be refreshed
        notifyQueries(1738874171, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                // The list is assembled when notifyQueries invokes this function;
                // CollectionsKt.plus returns a new list at each step and leaves the five source
                // lists unchanged.
                CategoryDatabase categoryDatabase = NewsToTagQueries.this.database;
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(
                        categoryDatabase.newsQueries.newsOfTagListeners,
                        categoryDatabase.tagQueries.listQueryListeners),
                        NewsToTagQueries.this.database.newsQueries.newsOfTagWindowListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.positionQueryListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.countQueryListeners);
            }
        });
    }

    /**
     * INSERT OR REPLACE deletes any row that conflicts with the new one on a key or unique
     * constraint and inserts the new values, so unlike insertNewsTag it overwrites position and
     * cursor.
     */
    @Override
    public void replaceNewsTag(String newsId, String slug, int position, String cursor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsId, "newsId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slug, "slug");
        this.driver.execute(-1262356246, "INSERT OR REPLACE INTO NewsToTag(newsId, tagSlug, position, cursor) VALUES (?,?, ?, ?)", 4, new ReplaceNewsTagBinder(newsId, slug, position, cursor));
        // Same five lists as insertNewsTag, so a query refreshed by one NewsToTag write is
        // refreshed by all four.
        notifyQueries(-1262356246, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                CategoryDatabase categoryDatabase = NewsToTagQueries.this.database;
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(
                        categoryDatabase.newsQueries.newsOfTagListeners,
                        categoryDatabase.tagQueries.listQueryListeners),
                        NewsToTagQueries.this.database.newsQueries.newsOfTagWindowListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.positionQueryListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.countQueryListeners);
            }
        });
    }

    /**
     * Marks every link of the tag with position -1 instead of deleting it; countNewsForTag then
     * reports 0 for that tag until positions are written again, and the MAX in
     * PositionOfCursorQuery sees -1 for those rows.
     */
    @Override
    public void resetTagPositions(String tagSlug) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagSlug, "tagSlug");
        this.driver.execute(317331591, "UPDATE NewsToTag SET position = -1 WHERE tagSlug = ?", 1, new TagSlugBinder(tagSlug));
        notifyQueries(317331591, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                CategoryDatabase categoryDatabase = NewsToTagQueries.this.database;
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(
                        categoryDatabase.newsQueries.newsOfTagListeners,
                        categoryDatabase.tagQueries.listQueryListeners),
                        NewsToTagQueries.this.database.newsQueries.newsOfTagWindowListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.positionQueryListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.countQueryListeners);
            }
        });
    }

    /**
     * Removes links whose newsId matches no News apiId; nothing is bound, hence the null binder
     * and count 0. Running it before TagQueries.deleteOrphanTags lets that call also drop tags
     * whose last link went here.
     */
    @Override
    public void deleteOrphanNewsTags() {
        this.driver.execute(1713046407, "DELETE FROM NewsToTag\nWHERE newsId NOT IN(SELECT apiId FROM News)", 0, null);
        notifyQueries(1713046407, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                CategoryDatabase categoryDatabase = NewsToTagQueries.this.database;
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(
                        categoryDatabase.newsQueries.newsOfTagListeners,
                        categoryDatabase.tagQueries.listQueryListeners),
                        NewsToTagQueries.this.database.newsQueries.newsOfTagWindowListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.positionQueryListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.countQueryListeners);
            }
        });
    }
}
