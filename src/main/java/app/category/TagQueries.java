package app.category;

import app.news.sync.TagFactory;
import data.TagQueriesApi;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Queries and writes on the Tag table. countQueryListeners is named by both writes, alongside the
 * list used by tagsForNews.
 */
public final class TagQueries extends sm.g_2 implements TagQueriesApi {
    public final CategoryDatabase database;
    public final vm.c_2 driver;
    public final CopyOnWriteArrayList<sm.c_2<?>> listQueryListeners;
    public final CopyOnWriteArrayList<sm.c_2<?>> countQueryListeners = new CopyOnWriteArrayList<>();

    /**
     * Tags linked to one news item. The inner JOIN drops links whose tagSlug has no Tag row. No
     * order is set, and a news item without links yields no rows.
     */
    public final class TagsForNewsQuery<T> extends sm.c_2<T> {
        public final String newsId;

        public TagsForNewsQuery(String newsId, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(TagQueries.this.listQueryListeners, mapper);
            rd.c_2.l(newsId, "newsId");
            this.newsId = newsId;
        }

        @Override
        public vm.b_2 b() {
            return TagQueries.this.driver.k(-795869461, "SELECT name, slug FROM Tag\nJOIN NewsToTag\n    ON NewsToTag.tagSlug = Tag.slug\n    WHERE NewsToTag.newsId = ?", 1, new cp.l_2<vm.e_2, ro.n_2>() {
                @Override
                public ro.n_2 invoke(vm.e_2 statement) {
                    bind(statement);
                    return ro.n_2.a;
                }

                public final void bind(vm.e_2 statement) {
                    rd.c_2.l(statement, "$this$executeQuery");
                    statement.c(1, TagQueries.TagsForNewsQuery.this.newsId);
                }
            });
        }

        public String toString() {
            return "Tag.sq:listFromNews";
        }
    }

    public TagQueries(CategoryDatabase database, vm.c_2 driver) {
        super(driver);
        rd.c_2.l(database, "database");
        this.database = database;
        this.driver = driver;
        this.listQueryListeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public sm.c_2 tagsForNews(String newsId) {
        TagFactory tagFactory = TagFactory.INSTANCE;
        rd.c_2.l(newsId, "newsId");
        return new TagsForNewsQuery<>(newsId, new NameSlugMapper());
    }

    @Override
    public void insertTag(String id, String name, String slug) {
        this.driver.x0(-567663287, "INSERT OR IGNORE INTO Tag(id, name, slug) VALUES(?,?,?)", new InsertTagBinder(id, name, slug));
        // Queries that read Tag and must be refreshed
        h1(-567663287, new cp.a_2() {
            @Override
            public final Object invoke() {
                CategoryDatabase categoryDatabase = TagQueries.this.database;
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(
                        categoryDatabase.newsQueries.newsOfTagListeners,
                        categoryDatabase.tagQueries.listQueryListeners),
                        TagQueries.this.database.newsQueries.newsOfTagWindowListeners),
                        TagQueries.this.database.tagQueries.countQueryListeners);
            }
        });
    }

    @Override
    public void deleteOrphanTags() {
        this.driver.x0(1777189305, "DELETE FROM Tag\nWHERE\nslug NOT IN(SELECT tagSlug FROM NewsToTag)", null);
        h1(1777189305, new cp.a_2() {
            @Override
            public final Object invoke() {
                CategoryDatabase categoryDatabase = TagQueries.this.database;
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(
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
