package app.database;

import java.util.concurrent.CopyOnWriteArrayList;

import app.diagnostics.AppUtils;
import app.sync.AssoBrandTitle;
import app.sync.TitleQueries;
import collections.CollectionUtils;
import functions.TernaryFunction;
import functions.UnaryFunction;
import lang.Unit;
import queries.BaseQueries;
import queries.Query;
import sql.Cursor2;
import sql.SqlDriver;
import sql.SqlStatementBinder;

/**
 * Queries on asso_brand_title. Writes notify listener lists gathered from the section and brand
 * DAOs of the database.
 */
public final class BrandTitleQueries extends BaseQueries implements TitleQueries {

    public final IssueDatabase database;
    public final SqlDriver driver;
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
        BrandTitleMapper instance = BrandTitleMapper.INSTANCE;
        AppUtils.checkParameterNotNull(instance, "mapper");
        return new BrandTitleQueries.SelectByTitleQuery<AssoBrandTitle>(title_id, (UnaryFunction<Cursor2, ? extends AssoBrandTitle>)new BrandTitleRowMapper((TernaryFunction) instance));
    }

    @Override
    public void updateTitle(long last_modified, final String brandId, final String titleId) {
        AppUtils.checkParameterNotNull(brandId, "brandId");
        AppUtils.checkParameterNotNull(titleId, "titleId");
        // Update first, then insert-or-ignore: an existing row gets the new last_modified and a
        // missing one is inserted. The insert is skipped only if it would violate a table
        // constraint.
        driver.execute(-191296933, "UPDATE asso_brand_title\nSET last_modified = ?\nWHERE brand_id = ? AND title_id = ?", new BrandTitleUpdateBinder(last_modified, brandId, titleId));
        // Parameters follow VALUES order, which differs from the update above, hence a separate
        // binder.
        driver.execute(-191296932, "INSERT OR IGNORE INTO asso_brand_title(brand_id, title_id, last_modified)\nVALUES(?, ?, ?)", new BrandTitleInsertBinder(brandId, titleId, last_modified));
        // A single notification after both statements, not one per statement.
        notifyQueries((int) 1362927914, () -> {
            IssueDatabase db = this.database;
            return CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(db.assoIssueSectionDao.brandListeners, db.brandDao.brandListListeners), db.brandDao.brandItemListeners), db.assoIssueSectionDao.titleListeners), db.brandDao.brandTitlesListeners);
        });
    }

    public final class SelectByTitleQuery<T> extends Query<T> {
        public final String title_id;

        public SelectByTitleQuery(final String title_id, final UnaryFunction<? super Cursor2, ? extends T> mapper) {
            // Registered on this instance's brandListeners, which is where it receives
            // notifications.
            super(BrandTitleQueries.this.brandListeners, mapper);
            this.title_id = title_id;
        }

        @Override
        public Cursor2 execute() {
            // One bound parameter: title_id at index 1.
            return driver.executeQuery((int) -2003028183, "SELECT * FROM asso_brand_title WHERE title_id = ?", (int) 1, (UnaryFunction) (new UnaryFunction() {
                @Override
                public Object invoke(Object arg) {
                    SqlStatementBinder statement = (SqlStatementBinder)arg;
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
