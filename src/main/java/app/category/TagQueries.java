/*
 * Reads and writes the Tag table and its join with NewsToTag. tagsForNews returns a Query listing
 * the name and slug of each tag linked to a news id, each row turned into an object by
 * NameSlugMapper. insertTag and deleteOrphanTags write through the shared driver and then pass
 * notifyQueries the listener lists to refresh, including lists held by NewsQueries and
 * NewsToTagQueries.
 */
package app.category;

import app.news.sync.TagFactory;
import queries.TagQueriesApi;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TagQueries extends com.squareup.sqldelight.TransacterImpl implements TagQueriesApi {
    public final CategoryDatabase database;
    public final com.squareup.sqldelight.db.SqlDriver driver;
    /**
     * TagsForNewsQuery instances are handed this list; NewsToTagQueries' writes notify it too,
     * since this query joins NewsToTag.
     */
    public final CopyOnWriteArrayList<com.squareup.sqldelight.Query<?>> listQueryListeners;
    public final CopyOnWriteArrayList<com.squareup.sqldelight.Query<?>> countQueryListeners = new CopyOnWriteArrayList<>();

    /**
     * Joins Tag to NewsToTag on slug and keeps the rows linked to the given news id; a news id
     * with no links yields no rows, and the column order name, slug is what NameSlugMapper reads.
     */
    public final class TagsForNewsQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String newsId;

        public TagsForNewsQuery(String newsId, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(TagQueries.this.listQueryListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsId, "newsId");
            this.newsId = newsId;
        }

        @Override
        public com.squareup.sqldelight.db.SqlCursor execute() {
            return TagQueries.this.driver.executeQuery(-795869461, "SELECT name, slug FROM Tag\nJOIN NewsToTag\n    ON NewsToTag.tagSlug = Tag.slug\n    WHERE NewsToTag.newsId = ?", 1, new kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlPreparedStatement, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
                    bind(statement);
                    return kotlin.Unit.INSTANCE;
                }

                public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, TagQueries.TagsForNewsQuery.this.newsId);
                }
            });
        }

        public String toString() {
            return "Tag.sq:listFromNews";
        }
    }

    public TagQueries(CategoryDatabase database, com.squareup.sqldelight.db.SqlDriver driver) {
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.driver = driver;
        this.listQueryListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * A new NameSlugMapper is created on each call; it reads name and slug as non-null and builds
     * the row value with TagFactory.INSTANCE.
     */
    @Override
    public com.squareup.sqldelight.Query tagsForNews(String newsId) {
        TagFactory tagFactory = TagFactory.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsId, "newsId");
        return new TagsForNewsQuery<>(newsId, new NameSlugMapper());
    }

    /**
     * INSERT OR IGNORE keeps an existing Tag row when the new one conflicts with a key or unique
     * constraint, so inserting a known tag again does not change its name.
     */
    @Override
    public void insertTag(String id, String name, String slug) {
        this.driver.execute(-567663287, "INSERT OR IGNORE INTO Tag(id, name, slug) VALUES(?,?,?)", 3, new InsertTagBinder(id, name, slug));
        // Queries that read Tag and must be refreshed
        notifyQueries(-567663287, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                // Four lists are notified here; NewsToTagQueries' position and count lists, which
                // deleteOrphanTags includes, are left out.
                CategoryDatabase categoryDatabase = TagQueries.this.database;
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(
                        categoryDatabase.newsQueries.newsOfTagListeners,
                        categoryDatabase.tagQueries.listQueryListeners),
                        TagQueries.this.database.newsQueries.newsOfTagWindowListeners),
                        TagQueries.this.database.tagQueries.countQueryListeners);
            }
        });
    }

    /**
     * Deletes tags whose slug no NewsToTag row references; run after
     * NewsToTagQueries.deleteOrphanNewsTags, it also removes tags that lost their last link there.
     * Nothing is bound, hence the null binder and count 0.
     */
    @Override
    public void deleteOrphanTags() {
        this.driver.execute(1777189305, "DELETE FROM Tag\nWHERE\nslug NOT IN(SELECT tagSlug FROM NewsToTag)", 0, null);
        notifyQueries(1777189305, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                // Six lists are notified, the four of insertTag plus NewsToTagQueries' position
                // and count lists.
                CategoryDatabase categoryDatabase = TagQueries.this.database;
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(
                        categoryDatabase.newsQueries.newsOfTagListeners,
                        categoryDatabase.tagQueries.listQueryListeners),
                        TagQueries.this.database.newsQueries.newsOfTagWindowListeners),
                        TagQueries.this.database.newsToTagQueries.positionQueryListeners),
                        TagQueries.this.database.tagQueries.countQueryListeners),
                        TagQueries.this.database.newsToTagQueries.countQueryListeners);
            }
        });
    }
}
