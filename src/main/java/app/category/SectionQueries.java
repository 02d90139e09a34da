package app.category;

import data.SectionQueriesApi;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Queries and writes on the Section table. Both writes name the same six listener lists, spread
 * over sectionQueries and newsQueries.
 */
public final class SectionQueries extends sm.g_2 implements SectionQueriesApi {
    public final CategoryDatabase database;
    public final vm.c_2 driver;
    public final CopyOnWriteArrayList<sm.c_2<?>> sectionQueryListeners;
    public final CopyOnWriteArrayList<sm.c_2<?>> positionQueryListeners;

    /**
     * Highest position for a category, type and cursor. Unlike MAX, ORDER BY with LIMIT 1 yields
     * no row at all when nothing matches. When several rows share the top position, it still
     * yields only one.
     */
    public final class SectionPositionQuery<T> extends sm.c_2<T> {
        public final String categoryId;
        public final int type;
        public final String cursor;

        public SectionPositionQuery(String categoryId, int type, String cursor, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(SectionQueries.this.positionQueryListeners, mapper);
            rd.c_2.l(categoryId, "categoryId");
            rd.c_2.l(mapper, "mapper");
            this.categoryId = categoryId;
            this.type = type;
            this.cursor = cursor;
        }

        @Override
        public vm.b_2 b() {
            // A null cursor can only be matched with IS, not with =
            return SectionQueries.this.driver.k(null, lp.g_2.G("\n    |SELECT position\n    |FROM Section\n    |WHERE categoryId = ?\n    |AND type = ?\n    |AND cursor " + (this.cursor == null ? "IS" : "=") + " ?\n    |ORDER BY position DESC\n    |LIMIT 1\n    "), 3, new cp.l_2<vm.e_2, ro.n_2>() {
                @Override
                public ro.n_2 invoke(vm.e_2 statement) {
                    bind(statement);
                    return ro.n_2.a;
                }

                public final void bind(vm.e_2 statement) {
                    rd.c_2.l(statement, "$this$executeQuery");
                    statement.c(1, SectionQueries.SectionPositionQuery.this.categoryId);
                    // Placeholder order is categoryId, type, cursor. type is an int but bound as a
                    // long.
                    statement.b(2, Long.valueOf(SectionQueries.SectionPositionQuery.this.type));
                    statement.c(3, SectionQueries.SectionPositionQuery.this.cursor);
                }
            });
        }

        public String toString() {
            return "Section.sq:positionOfCursor";
        }
    }

    public SectionQueries(CategoryDatabase database, vm.c_2 driver) {
        super(driver);
        rd.c_2.l(database, "database");
        this.database = database;
        this.driver = driver;
        this.sectionQueryListeners = new CopyOnWriteArrayList<>();
        this.positionQueryListeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public sm.c_2<Integer> positionOfCursor(String categoryId, int type, String cursor) {
        rd.c_2.l(categoryId, "categoryId");
        return new SectionPositionQuery<>(categoryId, type, cursor, CursorIntMapper.INSTANCE);
    }

    @Override
    public void insertSection(String categoryId, String newsId, int type, int position, String cursor) {
        rd.c_2.l(categoryId, "categoryId");
        rd.c_2.l(newsId, "newsId");
        this.driver.x0(199007956, "INSERT OR IGNORE INTO Section(categoryId, newsId, type, position, cursor) VALUES (?,?,?,?,?)", new InsertSectionBinder(categoryId, newsId, type, position, cursor));
        // Queries that read Section and must be refreshed
        h1(199007956, new cp.a_2() {
            @Override
            public final Object invoke() {
                CategoryDatabase categoryDatabase = SectionQueries.this.database;
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(
                        categoryDatabase.sectionQueries.positionQueryListeners,
                        categoryDatabase.newsQueries.sectionWindowListeners),
                        SectionQueries.this.database.sectionQueries.sectionQueryListeners),
                        SectionQueries.this.database.newsQueries.sectionMaxListeners),
                        SectionQueries.this.database.newsQueries.sectionNewsIdListeners),
                        SectionQueries.this.database.newsQueries.oneNewsListeners);
            }
        });
    }

    @Override
    public void deleteSection(String categoryId, int type) {
        rd.c_2.l(categoryId, "categoryId");
        this.driver.x0(1687414073, "DELETE FROM Section\nWHERE categoryId = ?\nAND type = ?", new DeleteSectionBinder(categoryId, type));
        h1(1687414073, new cp.a_2() {
            @Override
            public final Object invoke() {
                CategoryDatabase categoryDatabase = SectionQueries.this.database;
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(
                        categoryDatabase.sectionQueries.positionQueryListeners,
                        categoryDatabase.newsQueries.sectionWindowListeners),
                        SectionQueries.this.database.sectionQueries.sectionQueryListeners),
                        SectionQueries.this.database.newsQueries.sectionMaxListeners),
                        SectionQueries.this.database.newsQueries.sectionNewsIdListeners),
                        SectionQueries.this.database.newsQueries.oneNewsListeners);
            }
        });
    }
}
