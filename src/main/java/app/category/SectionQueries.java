/*
 * Reads and writes the Section table, which places news ids in a category by type, position and
 * cursor. positionOfCursor returns a Query, run only when executed, for the highest stored
 * position of a category, type and cursor. insertSection and deleteSection change rows through the
 * shared driver and then pass notifyQueries the same six listener lists, two from this class and
 * four from NewsQueries, so observing queries re-run.
 */
package app.category;

import queries.SectionQueriesApi;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SectionQueries extends com.squareup.sqldelight.TransacterImpl implements SectionQueriesApi {
    /**
     * Owning database; the write methods reach the NewsQueries listener lists through it.
     */
    public final CategoryDatabase database;
    public final com.squareup.sqldelight.db.SqlDriver driver;
    public final CopyOnWriteArrayList<com.squareup.sqldelight.Query<?>> sectionQueryListeners;
    /**
     * SectionPositionQuery instances are handed this list, so both writes can reach them through
     * notifyQueries.
     */
    public final CopyOnWriteArrayList<com.squareup.sqldelight.Query<?>> positionQueryListeners;

    /**
     * ORDER BY position DESC with LIMIT 1 gives at most one row, the highest position; for rows at
     * positions 0, 5 and 2 the result is 5, and with no match there is no row, so the mapper is
     * not called.
     */
    public final class SectionPositionQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String categoryId;
        public final int type;
        public final String cursor;

        public SectionPositionQuery(String categoryId, int type, String cursor, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(SectionQueries.this.positionQueryListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.categoryId = categoryId;
            this.type = type;
            this.cursor = cursor;
        }

        /**
         * The SQL is rebuilt on each run since its operator depends on cursor, so the driver gets
         * null as identifier; the three parameters go in the order categoryId, type, cursor.
         */
        @Override
        public com.squareup.sqldelight.db.SqlCursor execute() {
            // A null cursor can only be matched with IS, not with =
            return SectionQueries.this.driver.executeQuery(null, kotlin.text.StringsKt.trimMargin("\n    |SELECT position\n    |FROM Section\n    |WHERE categoryId = ?\n    |AND type = ?\n    |AND cursor " + (this.cursor == null ? "IS" : "=") + " ?\n    |ORDER BY position DESC\n    |LIMIT 1\n    ", "|"), 3, new kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlPreparedStatement, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
                    bind(statement);
                    return kotlin.Unit.INSTANCE;
                }

                public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, SectionQueries.SectionPositionQuery.this.categoryId);
                    // type is widened to Long; a null cursor is bound as SQL NULL for the IS form.
                    statement.bindLong(2, Long.valueOf(SectionQueries.SectionPositionQuery.this.type));
                    statement.bindString(3, SectionQueries.SectionPositionQuery.this.cursor);
                }
            });
        }

        public String toString() {
            return "Section.sq:positionOfCursor";
        }
    }

    public SectionQueries(CategoryDatabase database, com.squareup.sqldelight.db.SqlDriver driver) {
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.driver = driver;
        this.sectionQueryListeners = new CopyOnWriteArrayList<>();
        this.positionQueryListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Maps the position column with CursorIntMapper, which throws when a matching row stores a
     * NULL position and keeps only the low 32 bits of larger values.
     */
    @Override
    public com.squareup.sqldelight.Query<Integer> positionOfCursor(String categoryId, int type, String cursor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        return new SectionPositionQuery<>(categoryId, type, cursor, CursorIntMapper.INSTANCE);
    }

    /**
     * INSERT OR IGNORE skips the row without error when it conflicts with a key or unique
     * constraint, so inserting the same section twice keeps the first row and its position.
     */
    @Override
    public void insertSection(String categoryId, String newsId, int type, int position, String cursor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsId, "newsId");
        this.driver.execute(199007956, "INSERT OR IGNORE INTO Section(categoryId, newsId, type, position, cursor) VALUES (?,?,?,?,?)", 5, new InsertSectionBinder(categoryId, newsId, type, position, cursor));
        // Queries that read Section and must be refreshed
        notifyQueries(199007956, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                // Assembled when notifyQueries invokes it; CollectionsKt.plus builds a new list at
                // each step, so the six source lists stay unchanged, and deleteSection notifies
                // the same six.
                CategoryDatabase categoryDatabase = SectionQueries.this.database;
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(
                        categoryDatabase.sectionQueries.positionQueryListeners,
                        categoryDatabase.newsQueries.sectionWindowListeners),
                        SectionQueries.this.database.sectionQueries.sectionQueryListeners),
                        SectionQueries.this.database.newsQueries.sectionMaxListeners),
                        SectionQueries.this.database.newsQueries.sectionListeners),
                        SectionQueries.this.database.newsQueries.sectionCountListeners);
            }
        });
    }

    /**
     * Deletes every row of the category and type whatever its cursor or position, so a later
     * positionOfCursor for that pair finds no row until insertSection runs again.
     */
    @Override
    public void deleteSection(String categoryId, int type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.driver.execute(1687414073, "DELETE FROM Section\nWHERE categoryId = ?\nAND type = ?", 2, new DeleteSectionBinder(categoryId, type));
        notifyQueries(1687414073, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                CategoryDatabase categoryDatabase = SectionQueries.this.database;
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(
                        categoryDatabase.sectionQueries.positionQueryListeners,
                        categoryDatabase.newsQueries.sectionWindowListeners),
                        SectionQueries.this.database.sectionQueries.sectionQueryListeners),
                        SectionQueries.this.database.newsQueries.sectionMaxListeners),
                        SectionQueries.this.database.newsQueries.sectionListeners),
                        SectionQueries.this.database.newsQueries.sectionCountListeners);
            }
        });
    }
}
