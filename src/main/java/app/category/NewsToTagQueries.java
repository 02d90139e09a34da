package app.category;

import data.NewsId;
import data.NewsToTagQueriesApi;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Queries and writes on the NewsToTag link table. Each read query is built over one of the two
 * listener lists below. Every write here names both of those lists, along with lists from other
 * tables that read NewsToTag.
 */
public final class NewsToTagQueries extends sm.g_2 implements NewsToTagQueriesApi {
    public final CategoryDatabase database;
    public final vm.c_2 driver;
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while another thread iterates the
     * list. Each iteration sees a snapshot.
     */
    public final CopyOnWriteArrayList<sm.c_2<?>> positionQueryListeners;
    public final CopyOnWriteArrayList<sm.c_2<?>> countQueryListeners;

    /**
     * Highest position stored for a tag at a given cursor. An aggregate without GROUP BY always
     * yields exactly one row. When no rows match, its value is SQL NULL.
     */
    public final class PositionOfCursorQuery<T> extends sm.c_2<T> {
        public final String cursor;
        public final String tag;

        public PositionOfCursorQuery(String cursor, String tag, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(NewsToTagQueries.this.positionQueryListeners, mapper);
            rd.c_2.l(tag, "tag");
            this.cursor = cursor;
            this.tag = tag;
        }

        @Override
        public vm.b_2 b() {
            // A null cursor can only be matched with IS, not with =
            return NewsToTagQueries.this.driver.k(null, lp.g_2.G("\n    |SELECT MAX(position) AS position\n    |FROM NewsToTag\n    |WHERE\n    |cursor " + (this.cursor == null ? "IS" : "=") + " ?\n    |AND tagSlug = ?\n    "), 2, new cp.l_2<vm.e_2, ro.n_2>() {
                @Override
                public ro.n_2 invoke(vm.e_2 statement) {
                    bind(statement);
                    return ro.n_2.a;
                }

                public final void bind(vm.e_2 statement) {
                    rd.c_2.l(statement, "$this$executeQuery");
                    // Bound in placeholder order, cursor first and then tag. A null cursor is
                    // bound as is and paired with IS.
                    statement.c(1, NewsToTagQueries.PositionOfCursorQuery.this.cursor);
                    statement.c(2, NewsToTagQueries.PositionOfCursorQuery.this.tag);
                }
            });
        }

        public String toString() {
            return "NewsToTag.sq:positionOfCursor";
        }
    }

    /**
     * Counts links for a tag, leaving out rows reset to position -1. Rows with a NULL position are
     * also left out, since NULL != -1 is not true. Example: positions 0, 1, -1 and NULL count as
     * 2. COUNT always returns one row, with 0 when nothing matches.
     */
    public final class CountNewsForTagQuery<T> extends sm.c_2<T> {
        public final String tagSlug;

        public CountNewsForTagQuery(String tagSlug, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(NewsToTagQueries.this.countQueryListeners, mapper);
            rd.c_2.l(tagSlug, "tagSlug");
            rd.c_2.l(mapper, "mapper");
            this.tagSlug = tagSlug;
        }

        @Override
        public vm.b_2 b() {
            return NewsToTagQueries.this.driver.k(1920622950, "SELECT COUNT(newsId)\nFROM NewsToTag\nWHERE tagSlug = ?\nAND position != -1", 1, new cp.l_2<vm.e_2, ro.n_2>() {
                @Override
                public ro.n_2 invoke(vm.e_2 statement) {
                    bind(statement);
                    return ro.n_2.a;
                }

                public final void bind(vm.e_2 statement) {
                    rd.c_2.l(statement, "$this$executeQuery");
                    statement.c(1, NewsToTagQueries.CountNewsForTagQuery.this.tagSlug);
                }
            });
        }

        public String toString() {
            return "NewsToTag.sq:numberOfNewsForTag";
        }
    }

    public NewsToTagQueries(CategoryDatabase database, vm.c_2 driver) {
        super(driver);
        rd.c_2.l(database, "database");
        this.database = database;
        this.driver = driver;
        this.positionQueryListeners = new CopyOnWriteArrayList<>();
        this.countQueryListeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public sm.c_2<NewsId> newsIdsForTag(String cursor, String tag) {
        rd.c_2.l(tag, "tag");
        LongToNewsIdMapper mapper = LongToNewsIdMapper.INSTANCE;
        rd.c_2.l(mapper, "mapper");
        return new PositionOfCursorQuery<>(cursor, tag, new MappedCursorLongMapper((cp.l_2) mapper));
    }

    @Override
    public sm.c_2<Long> countNewsForTag(String tagSlug) {
        rd.c_2.l(tagSlug, "tagSlug");
        return new CountNewsForTagQuery<>(tagSlug, CursorLongMapper.INSTANCE);
    }

    @Override
    public void insertNewsTag(String newsId, String tagSlug) {
        rd.c_2.l(newsId, "newsId");
        this.driver.x0(1738874171, "INSERT OR IGNORE INTO NewsToTag(newsId, tagSlug) VALUES (?,?)", new InsertNewsTagBinder(newsId, tagSlug));
        // Queries that read NewsToTag and must be refreshed
        h1(1738874171, new cp.a_2() {
            @Override
            public final Object invoke() {
                CategoryDatabase categoryDatabase = NewsToTagQueries.this.database;
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(
                        categoryDatabase.newsQueries.newsOfTagListeners,
                        categoryDatabase.tagQueries.listQueryListeners),
                        NewsToTagQueries.this.database.newsQueries.newsOfTagWindowListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.positionQueryListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.countQueryListeners);
            }
        });
    }

    @Override
    public void replaceNewsTag(String newsId, String slug, int position, String cursor) {
        rd.c_2.l(newsId, "newsId");
        rd.c_2.l(slug, "slug");
        this.driver.x0(-1262356246, "INSERT OR REPLACE INTO NewsToTag(newsId, tagSlug, position, cursor) VALUES (?,?, ?, ?)", new ReplaceNewsTagBinder(newsId, slug, position, cursor));
        h1(-1262356246, new cp.a_2() {
            @Override
            public final Object invoke() {
                CategoryDatabase categoryDatabase = NewsToTagQueries.this.database;
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(
                        categoryDatabase.newsQueries.newsOfTagListeners,
                        categoryDatabase.tagQueries.listQueryListeners),
                        NewsToTagQueries.this.database.newsQueries.newsOfTagWindowListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.positionQueryListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.countQueryListeners);
            }
        });
    }

    @Override
    public void resetTagPositions(String tagSlug) {
        rd.c_2.l(tagSlug, "tagSlug");
        this.driver.x0(317331591, "UPDATE NewsToTag SET position = -1 WHERE tagSlug = ?", new TagSlugBinder(tagSlug));
        h1(317331591, new cp.a_2() {
            @Override
            public final Object invoke() {
                CategoryDatabase categoryDatabase = NewsToTagQueries.this.database;
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(
                        categoryDatabase.newsQueries.newsOfTagListeners,
                        categoryDatabase.tagQueries.listQueryListeners),
                        NewsToTagQueries.this.database.newsQueries.newsOfTagWindowListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.positionQueryListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.countQueryListeners);
            }
        });
    }

    @Override
    public void deleteOrphanNewsTags() {
        this.driver.x0(1713046407, "DELETE FROM NewsToTag\nWHERE newsId NOT IN(SELECT apiId FROM News)", null);
        h1(1713046407, new cp.a_2() {
            @Override
            public final Object invoke() {
                CategoryDatabase categoryDatabase = NewsToTagQueries.this.database;
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(
                        categoryDatabase.newsQueries.newsOfTagListeners,
                        categoryDatabase.tagQueries.listQueryListeners),
                        NewsToTagQueries.this.database.newsQueries.newsOfTagWindowListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.positionQueryListeners),
                        NewsToTagQueries.this.database.newsToTagQueries.countQueryListeners);
            }
        });
    }
}
