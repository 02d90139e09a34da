/*
 * Holds the SQL for the article_favorite table. Each row holds an issue id and an article id, a
 * headline, a favorite flag, a favorite_state number, a favorite_synced flag and a modification
 * time. Reads come back as SQLDelight Query objects that register on listener lists created here.
 * Each write runs one statement through the driver and then notifies one collection built from the
 * articleFavoriteDao and issueDao listener fields of the database. getAll supplies the rows that
 * are not yet synced, and queryMapped lists the ids and headlines of favorite rows.
 */
package app.database;


import java.util.concurrent.CopyOnWriteArrayList;

import app.diagnostics.AppUtils;
import app.issue2.RightsItemConstructor;
import app.sync.AssoBrandTitleQueries;
import app.sync.SelectFavoriteArticlesToSync;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public  final  class FavoriteQueries extends TransacterImpl implements AssoBrandTitleQueries {

    public final IssueDatabase database;
    public final SqlDriver driver;
    /**
     * These lists are created empty; Query objects add themselves to them, and writes notify them.
     */
    public final CopyOnWriteArrayList articleListeners;
    public final CopyOnWriteArrayList favoriteListeners;
    public final CopyOnWriteArrayList allFavoritesListeners;
    public final CopyOnWriteArrayList idListeners;
    public final CopyOnWriteArrayList headlineListeners;
    public final CopyOnWriteArrayList syncListeners;

    /**
     * The database provides the DAO listener fields gathered in each notification, and the driver
     * runs every statement.
     */
    public FavoriteQueries(IssueDatabase database, SqlDriver driver) {
        super(driver);
        AppUtils.checkParameterNotNull(database, "database");
        this.database = database;
        this.driver = driver;
        articleListeners = new CopyOnWriteArrayList();
        favoriteListeners = new CopyOnWriteArrayList();
        allFavoritesListeners = new CopyOnWriteArrayList();
        idListeners = new CopyOnWriteArrayList();
        headlineListeners = new CopyOnWriteArrayList();
        syncListeners = new CopyOnWriteArrayList();
    }

    @Override
    public Query<SelectFavoriteArticlesToSync> getAll() {
        FavoriteRowMapper instance = FavoriteRowMapper.INSTANCE;
        AppUtils.checkParameterNotNull(instance, "mapper");
        // Selects rows with favorite_synced 0 whose id_issue matches a row in the issue table.
        // GROUP BY id_article keeps one row per article even when several issues hold that
        // article. Each row is read as issue id, article id and favorite state, then built into a
        // SelectFavoriteArticlesToSync.
        return com.squareup.sqldelight.QueryKt.Query((int)197539007, syncListeners,
                driver, "ArticleFavorite.sq", "select_favorite_articles_to_sync",
                "SELECT article_favorite.id_issue, article_favorite.id_article, article_favorite.favorite_state\nFROM article_favorite\nJOIN issue ON issue.id = article_favorite.id_issue\nWHERE article_favorite.favorite_synced = 0\nGROUP BY article_favorite.id_article",
                (Function1)(new FavoriteSyncRowMapper((Function3) instance)));
    }

    @Override
    public Query getByBrand(final String id_issue, final String id_article) {
        RightsItemConstructor instance = RightsItemConstructor.instance;
        // Looks up one row by issue id and article id; the query registers on headlineListeners
        // and maps its rows with a new TitleMapper.
        return  new FavoriteQueries.SelectItemQuery<>(id_issue, id_article, (Function1) (new TitleMapper()));
    }

    @Override
    public void delete(final String id_issue, final String id_article) {
        AppUtils.checkParameterNotNull(id_issue, "id_issue");
        // Removes the row with this issue id and article id. If no row matches, nothing is
        // deleted, but the listeners below are still notified.
        driver.execute((int)-1282879547, "DELETE FROM article_favorite WHERE id_issue = ? AND id_article = ?", 2, new DeleteFavoriteBinder(id_issue, id_article));
        // The notification reuses this statement's identifier, and its collection joins seven
        // listener lists.
        notifyQueries((int)-1282879547, () -> {
                    IssueDatabase db = this.database;
                    return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(db.articleFavoriteDao.favoriteListeners, db.issueDao.favoritesListeners), db.articleFavoriteDao.idListeners), db.articleFavoriteDao.articleListeners), db.articleFavoriteDao.headlineListeners), db.articleFavoriteDao.syncListeners), db.articleFavoriteDao.allFavoritesListeners);
                });
    }

    @Override
    public void insert(final String id_issue, final String id_article, final String headline, final boolean favorite, final long favorite_state, final boolean favorite_synced, final long last_modified) {
        // The three strings must be non-null; InsertFavoriteBinder stores the two booleans as 1 or
        // 0.
        AppUtils.checkParameterNotNull(id_issue, "id_issue");
        AppUtils.checkParameterNotNull(id_article, "id_article");
        AppUtils.checkParameterNotNull(headline, "headline");
        // OR REPLACE makes this an upsert: a row that conflicts on a unique key is replaced whole
        // by the seven bound values, so every column is overwritten.
        driver.execute((int)88661942, "INSERT OR REPLACE INTO article_favorite(id_issue, id_article, headline, favorite, favorite_state, favorite_synced, last_modified) VALUES(?, ?, ?, ?, ?, ?, ?)", 7, (Function1) (new InsertFavoriteBinder(id_issue, id_article, headline, favorite, favorite_state, favorite_synced, last_modified)));
        notifyQueries(88661942, () -> {
                    IssueDatabase db = this.database;
                    return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(db.articleFavoriteDao.favoriteListeners, db.issueDao.favoritesListeners), db.articleFavoriteDao.idListeners), db.articleFavoriteDao.articleListeners), db.articleFavoriteDao.headlineListeners), db.articleFavoriteDao.syncListeners), db.articleFavoriteDao.allFavoritesListeners);
                });
    }

    @Override
    public void insertFavorite(final String id_issue, final String id_article) {
        // The statement below numbers its placeholders ?1 and ?2 and uses each of them three
        // times, so a two-value binder fills all of them.
        AppUtils.checkParameterNotNull(id_issue, "id_issue");
        AppUtils.checkParameterNotNull(id_article, "id_article");
        // OR REPLACE rewrites the row with favorite = 1, favorite_state 0 and favorite_synced 1;
        // headline and last_modified are read back from the row it replaces ('' and 0 for a new one).
        driver.execute((int)-1549063516, "INSERT OR REPLACE INTO article_favorite(id_issue, id_article, headline, favorite, favorite_state, favorite_synced, last_modified)\nVALUES (?1, ?2, COALESCE((SELECT headline FROM article_favorite WHERE id_issue = ?1 AND id_article = ?2), ''), 1, 0, 1, COALESCE((SELECT last_modified FROM article_favorite WHERE id_issue = ?1 AND id_article = ?2), 0))", 2, new DeleteFavoriteBinder(id_issue, id_article));
        notifyQueries((int)-1549063516, () -> {
                    IssueDatabase db = this.database;
                    return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(db.articleFavoriteDao.favoriteListeners, db.issueDao.favoritesListeners), db.articleFavoriteDao.idListeners), db.articleFavoriteDao.articleListeners), db.articleFavoriteDao.headlineListeners), db.articleFavoriteDao.syncListeners), db.articleFavoriteDao.allFavoritesListeners);
                });
    }

    @Override
    public void clear() {
        // Empties the whole table and binds no arguments, so no binder is passed; rows with
        // favorite_synced 0, which getAll would return, are removed as well.
        driver.execute(-1426864465, "DELETE FROM article_favorite", 0, null);
        notifyQueries((int) -1426864465, () -> {
            IssueDatabase db = database;
            return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(db.articleFavoriteDao.favoriteListeners, db.issueDao.favoritesListeners), db.articleFavoriteDao.idListeners), db.articleFavoriteDao.articleListeners), db.articleFavoriteDao.headlineListeners), db.articleFavoriteDao.syncListeners), db.articleFavoriteDao.allFavoritesListeners);
        });
    }

    @Override
    public void deleteByTitle(final String title_id, final String article_id) {
        // Despite the name, this deletes nothing. It keeps the row, sets favorite_state to 0 and
        // favorite_synced to 1, and so takes the row out of getAll's unsynced set. The favorite
        // flag stays unchanged, so queryMapped still lists the row if favorite is 1. title_id is
        // bound to the id_issue column.
        driver.execute((int)-61783911, "UPDATE article_favorite SET favorite_state = 0, favorite_synced = 1 WHERE id_issue = ? AND id_article = ?", 2, new MarkSyncedBinder(title_id, article_id));
        notifyQueries((int)-61783911, () -> {
            IssueDatabase db = this.database;
            return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(db.articleFavoriteDao.favoriteListeners, db.issueDao.favoritesListeners), db.articleFavoriteDao.idListeners), db.articleFavoriteDao.articleListeners), db.articleFavoriteDao.headlineListeners), db.articleFavoriteDao.syncListeners), db.articleFavoriteDao.allFavoritesListeners);
        });
    }

    @Override
    public  <T> Query<T> queryMapped(final Function3<? super String, ? super String, ? super String, ? extends T> mapper) {
        AppUtils.checkParameterNotNull(mapper, "mapper");
        // Returns id_issue, id_article and headline of every row with favorite = 1. IdRowMapper
        // passes each row to the caller's mapper, and the query registers on favoriteListeners.
        return com.squareup.sqldelight.QueryKt.Query((int)-1668256903, favoriteListeners,
                driver, "ArticleFavorite.sq", "select_all_ids",
                "SELECT id_issue, id_article, headline FROM article_favorite WHERE favorite = 1",
                new IdRowMapper((Function3)mapper));
    }

    /**
     * A query for one issue/article pair; both ids are kept so that each re-execution binds the
     * same values.
     */
    public final class SelectItemQuery<T> extends Query<T> {
        public final String id_issue;
        public final String id_article;

        public SelectItemQuery(final String id_issue, final String id_article, final Function1<? super SqlCursor, ? extends T> mapper) {
            super(FavoriteQueries.this.headlineListeners, mapper);
            this.id_issue = id_issue;
            this.id_article = id_article;
        }

        @Override
        public SqlCursor execute() {
            // SELECT * returns every column in table order, and the mapper passed in reads the
            // cursor in that order.
            return driver.executeQuery((int)54397716, "SELECT * FROM article_favorite WHERE id_issue = ? AND id_article = ?", (int)2, (Function1)(new Function1() {
                @Override
                public Object invoke(Object arg) {
                    SqlPreparedStatement statement = (SqlPreparedStatement)arg;
                    AppUtils.checkParameterNotNull(statement, "$this$executeQuery");
                    statement.bindString(1, id_issue);
                    statement.bindString(2, id_article);
                    return Unit.INSTANCE;
                }
            }));
        }

        @Override
        public String toString() {
            return "ArticleFavorite.sq:select_item";
        }
    }
}
