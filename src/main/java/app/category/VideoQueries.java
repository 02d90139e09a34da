/*
 * Reads and writes the Video table by news id. videoOfNews returns a Query, run only when
 * executed, of provider, providerId and title for one news id, its rows mapped by
 * TagFactoryResultHandler. upsertVideo runs an UPDATE and then an INSERT OR IGNORE through the
 * shared driver, then passes notifyQueries this class's video list together with six NewsQueries
 * lists.
 */
package app.category;

import app.news.sync.KeyedRefFactory;
import queries.VideoQueriesApi;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoQueries extends com.squareup.sqldelight.TransacterImpl implements VideoQueriesApi {
    public final CategoryDatabase database;
    public final com.squareup.sqldelight.db.SqlDriver driver;
    /**
     * VideoOfNewsQuery instances are handed this list so upsertVideo can reach them through
     * notifyQueries.
     */
    public final CopyOnWriteArrayList<com.squareup.sqldelight.Query<?>> videoQueryListeners;

    /**
     * Selects provider, providerId and title of every Video row with the given newsId; the mapper
     * receives the columns in that order, by index.
     */
    public final class VideoOfNewsQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String newsId;

        public VideoOfNewsQuery(String newsId, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(VideoQueries.this.videoQueryListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsId, "newsId");
            this.newsId = newsId;
        }

        @Override
        public com.squareup.sqldelight.db.SqlCursor execute() {
            return VideoQueries.this.driver.executeQuery(715200532, "SELECT provider, providerId, title FROM Video\nWHERE newsId = ?", 1, new kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlPreparedStatement, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
                    bind(statement);
                    return kotlin.Unit.INSTANCE;
                }

                public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, VideoQueries.VideoOfNewsQuery.this.newsId);
                }
            });
        }

        public String toString() {
            return "Video.sq:videoOfNews";
        }
    }

    public VideoQueries(CategoryDatabase database, com.squareup.sqldelight.db.SqlDriver driver) {
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.driver = driver;
        this.videoQueryListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Each call builds a new query with a new TagFactoryResultHandler as mapper; nothing runs
     * until the query is executed.
     */
    @Override
    public com.squareup.sqldelight.Query videoOfNews(String newsId) {
        KeyedRefFactory keyedRefFactory = KeyedRefFactory.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsId, "newsId");
        return new VideoOfNewsQuery<>(newsId, new TagFactoryResultHandler());
    }

    /**
     * The UPDATE rewrites caption and title of a row matching providerId, provider, newsId and
     * hash; the INSERT OR IGNORE then adds the row, or is skipped without error when it conflicts
     * with a key or unique constraint. A row that already matched therefore keeps its key and gets
     * the new caption and title.
     */
    @Override
    public void upsertVideo(String caption, String title, String providerId, String provider, String newsId, int hash) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsId, "newsId");
        this.driver.execute(-233870063, "UPDATE Video\n    SET caption = ?, title = ?\nWHERE\n    providerId = ?\n    AND provider = ?\n    AND newsId = ?\n    AND hash = ?", 6, new UpdateVideoBinder(caption, title, providerId, provider, newsId, hash));
        this.driver.execute(-233870062, "INSERT OR IGNORE INTO Video(newsId, providerId, provider, title, caption, hash)\nVALUES (?,?,?,?,?,?)", 6, new InsertVideoBinder(newsId, providerId, provider, title, caption, hash));
        // Queries that read Video and must be refreshed
        notifyQueries(-549963424, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                // Seven lists are notified, six from NewsQueries plus this class's video list; no
                // TagQueries or NewsToTagQueries list is included.
                NewsQueries newsQueries = VideoQueries.this.database.newsQueries;
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(
                        newsQueries.sectionWindowListeners,
                        newsQueries.newsOfTagListeners),
                        VideoQueries.this.database.newsQueries.favoriteListeners),
                        VideoQueries.this.database.newsQueries.newsOfTagWindowListeners),
                        VideoQueries.this.database.videoQueries.videoQueryListeners),
                        VideoQueries.this.database.newsQueries.sectionListeners),
                        VideoQueries.this.database.newsQueries.sectionMaxListeners);
            }
        });
    }
}
