/*
 * Reads and writes the asso_brand_title link table between brands and titles on one SQLDelight
 * driver. selectArticles builds a query whose cursor rows pass through BrandTitleRowMapper and
 * then BrandTitleMapper into AssoBrandTitle objects; the query registers itself on brandListeners.
 * updateTitle writes a link with two statements and then notifies listener lists gathered from the
 * database's DAO fields that their queries are stale. Both listener lists start empty here and are
 * filled by the Query objects that register on them.
 */
package app.database;


import java.util.concurrent.CopyOnWriteArrayList;

import app.diagnostics.AppUtils;
import app.sync.AssoBrandTitle;
import app.sync.TitleQueries;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class BrandTitleQueries extends TransacterImpl implements TitleQueries {

    public final IssueDatabase database;
    public final SqlDriver driver;
    /**
     * Copy-on-write lists let queries register or unregister while another thread walks the list
     * during a notification.
     */
    public final CopyOnWriteArrayList titleListeners;
    public final CopyOnWriteArrayList brandListeners;

    public BrandTitleQueries(IssueDatabase database, SqlDriver driver) {
        super(driver);
        AppUtils.checkParameterNotNull(database, "database");
        this.database = database;
        this.driver = driver;
        titleListeners = new CopyOnWriteArrayList();
        brandListeners = new CopyOnWriteArrayList();
    }

    @Override
    public  Query<AssoBrandTitle> selectArticles(final String title_id) {
        // The row mapper reads the cursor columns, and the shared BrandTitleMapper turns them into
        // AssoBrandTitle.
        BrandTitleMapper instance = BrandTitleMapper.INSTANCE;
        AppUtils.checkParameterNotNull(instance, "mapper");
        return new BrandTitleQueries.SelectByTitleQuery<AssoBrandTitle>(title_id, (Function1<SqlCursor, ? extends AssoBrandTitle>)new BrandTitleRowMapper((Function3) instance));
    }

    @Override
    public void updateTitle(long last_modified, final String brandId, final String titleId) {
        AppUtils.checkParameterNotNull(brandId, "brandId");
        AppUtils.checkParameterNotNull(titleId, "titleId");
        // The update runs first and the insert-or-ignore second. An existing link gets its new
        // time from the update, and the insert is then ignored if it conflicts on a unique key. A
        // missing link matches no row in the update and is created by the insert. The two
        // statements bind in different orders, so each needs its own binder.
        driver.execute(-191296933, "UPDATE asso_brand_title\nSET last_modified = ?\nWHERE brand_id = ? AND title_id = ?", 3, new BrandTitleUpdateBinder(last_modified, brandId, titleId));
        driver.execute(-191296932, "INSERT OR IGNORE INTO asso_brand_title(brand_id, title_id, last_modified)\nVALUES(?, ?, ?)", 3, new BrandTitleInsertBinder(brandId, titleId, last_modified));
        // notifyQueries calls this lambda to collect the listeners, so registrations present at
        // that moment are included.
        notifyQueries((int) 1362927914, () -> {
            IssueDatabase db = this.database;
            return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(db.assoIssueSectionDao.brandListeners, db.brandDao.brandTitleListeners), db.brandDao.brandTitleChangeListeners), db.assoIssueSectionDao.titleListeners), db.brandDao.brandSummaryListeners);
        });
    }

    /**
     * A query bound to one title id; each execute reruns the select with that id in its single
     * placeholder.
     */
    public final class SelectByTitleQuery<T> extends Query<T> {
        public final String title_id;

        public SelectByTitleQuery(final String title_id, final Function1<? super SqlCursor, ? extends T> mapper) {
            // Registers on brandListeners through the Query base, so a notification sent to that
            // list marks this query stale.
            super(BrandTitleQueries.this.brandListeners, mapper);
            this.title_id = title_id;
        }

        @Override
        public SqlCursor execute() {
            // Only the title id is bound; every link row of that title comes back, whatever its
            // brand.
            return driver.executeQuery((int) -2003028183, "SELECT * FROM asso_brand_title WHERE title_id = ?", (int) 1, (Function1) (new Function1() {
                @Override
                public Object invoke(Object arg) {
                    SqlPreparedStatement statement = (SqlPreparedStatement)arg;
                    AppUtils.checkParameterNotNull(statement, "$this$executeQuery");
                    statement.bindString(1, title_id);
                    return Unit.INSTANCE;
                }
            }));
        }

        @Override
        public String toString() {
            return "TitleBrand.sq:select_all_from_title";
        }
    }
}
