package app.category;

import app.news.sync.KeyedRefFactory;
import data.VideoQueriesApi;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Queries and writes on the Video table.
 */
public final class VideoQueries extends sm.g_2 implements VideoQueriesApi {
    public final CategoryDatabase database;
    public final vm.c_2 driver;
    public final CopyOnWriteArrayList<sm.c_2<?>> videoQueryListeners;

    /**
     * Videos of one news item. Several rows may come back, in no set order, and none for a news
     * item without videos.
     */
    public final class VideoOfNewsQuery<T> extends sm.c_2<T> {
        public final String newsId;

        public VideoOfNewsQuery(String newsId, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(VideoQueries.this.videoQueryListeners, mapper);
            rd.c_2.l(newsId, "newsId");
            this.newsId = newsId;
        }

        @Override
        public vm.b_2 b() {
            return VideoQueries.this.driver.k(715200532, "SELECT provider, providerId, title FROM Video\nWHERE newsId = ?", 1, new cp.l_2<vm.e_2, ro.n_2>() {
                @Override
                public ro.n_2 invoke(vm.e_2 statement) {
                    bind(statement);
                    return ro.n_2.a;
                }

                public final void bind(vm.e_2 statement) {
                    rd.c_2.l(statement, "$this$executeQuery");
                    statement.c(1, VideoQueries.VideoOfNewsQuery.this.newsId);
                }
            });
        }

        public String toString() {
            return "Video.sq:videoOfNews";
        }
    }

    public VideoQueries(CategoryDatabase database, vm.c_2 driver) {
        super(driver);
        rd.c_2.l(database, "database");
        this.database = database;
        this.driver = driver;
        this.videoQueryListeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public sm.c_2 videoOfNews(String newsId) {
        KeyedRefFactory keyedRefFactory = KeyedRefFactory.INSTANCE;
        rd.c_2.l(newsId, "newsId");
        return new VideoOfNewsQuery<>(newsId, new TagFactoryResultHandler());
    }

    @Override
    public void upsertVideo(String caption, String title, String providerId, String provider, String newsId, int hash) {
        rd.c_2.l(newsId, "newsId");
        this.driver.x0(-233870063, "UPDATE Video\n    SET caption = ?, title = ?\nWHERE\n    providerId = ?\n    AND provider = ?\n    AND newsId = ?\n    AND hash = ?", new UpdateVideoBinder(caption, title, providerId, provider, newsId, hash));
        // Each binder follows its own statement's placeholder order, and the two orders differ.
        this.driver.x0(-233870062, "INSERT OR IGNORE INTO Video(newsId, providerId, provider, title, caption, hash)\nVALUES (?,?,?,?,?,?)", new InsertVideoBinder(newsId, providerId, provider, title, caption, hash));
        // Queries that read Video and must be refreshed
        h1(-549963424, new cp.a_2() {
            @Override
            public final Object invoke() {
                NewsQueries newsQueries = VideoQueries.this.database.newsQueries;
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(
                        newsQueries.sectionWindowListeners,
                        newsQueries.newsOfTagListeners),
                        VideoQueries.this.database.newsQueries.newsVideoListeners),
                        VideoQueries.this.database.newsQueries.newsOfTagWindowListeners),
                        VideoQueries.this.database.videoQueries.videoQueryListeners),
                        VideoQueries.this.database.newsQueries.sectionNewsIdListeners),
                        VideoQueries.this.database.newsQueries.oneNewsListeners);
            }
        });
    }
}
