/*
 * Implements the issueRights queries on a SqlDriver. deleteByIssue, updateIssue and clearIssues
 * each run one write statement and then call notifyQueries. The supplier they pass joins listener
 * lists from the database's issue and section daos, so queries registered there are told to
 * re-run. selectByIssue, observeAll and observeIds return SQLDelight Query objects built over this
 * instance's itemListeners, selectAllListeners and countListeners. Each write notifies only after
 * its statement has run, so re-run queries read the changed table.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import app.sync.IssueRights;
import app.sync.IssueRightsQueries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import java.util.concurrent.CopyOnWriteArrayList;

public final class IssueRightsQueriesImpl extends com.squareup.sqldelight.TransacterImpl implements IssueRightsQueries {

    /**
     * Lets the notification suppliers reach the listener lists of the issue and section daos.
     * Those lists are read when a supplier is invoked.
     */
    public final IssueDatabase database;
    public final SqlDriver driver;
    /**
     * Passed as the query list of the Query built by observeAll.
     */
    public final CopyOnWriteArrayList selectAllListeners;
    /**
     * Passed as the query list of the Query built by observeIds.
     */
    public final CopyOnWriteArrayList countListeners;
    /**
     * Shared by every ItemQuery created by selectByIssue, whatever issue id it holds.
     */
    public final CopyOnWriteArrayList itemListeners;

    public IssueRightsQueriesImpl(IssueDatabase database, SqlDriver driver) {
        super(driver);
        AppUtils.checkParameterNotNull(database, "database");
        this.database = database;
        this.driver = driver;
        this.selectAllListeners = new CopyOnWriteArrayList();
        this.countListeners = new CopyOnWriteArrayList();
        this.itemListeners = new CopyOnWriteArrayList();
    }

    @Override
    public void deleteByIssue(String issueId) {
        // Removes every issueRights row for the id. An id that matches no row deletes nothing, but
        // the notification below still runs.
        driver.execute(2067098535, "DELETE FROM issueRights WHERE issueId = ?", 1, new IssueRightsDeleteBinder(issueId));
        // Reads the listener lists when invoked rather than when the delete runs.
        final class DeleteAffectedListeners extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                IssueDatabase database = IssueRightsQueriesImpl.this.database;
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                        CollectionsKt.plus(CollectionsKt.plus(database.issueDao.issueListeners, database.sectionDao.itemListeners), IssueRightsQueriesImpl.this.database.sectionDao.countListeners),
                        IssueRightsQueriesImpl.this.database.sectionDao.selectAllListeners),
                        IssueRightsQueriesImpl.this.database.issueDao.providerListeners),
                        IssueRightsQueriesImpl.this.database.issueDao.pageListeners),
                        IssueRightsQueriesImpl.this.database.issueDao.itemWithRightListeners);
            }

            public DeleteAffectedListeners() {
                super(0);
            }
        }
        // Uses the same identifier as the execute call above.
        notifyQueries(2067098535, new DeleteAffectedListeners());
    }

    @Override
    public void updateIssue(String issueId, String type, String productId) {
        AppUtils.checkParameterNotNull(issueId, "issueId");
        // INSERT OR REPLACE means that if the table's constraints make the new row clash with an
        // existing one, SQLite replaces the old row instead of failing. type is not null-checked
        // here, so a null type binds SQL NULL.
        driver.execute(1410425492, "INSERT OR REPLACE INTO issueRights(issueId, type, productId) VALUES(?, ?,?)", 3,
                new IssueRightsUpsertBinder(issueId, type, productId));
        final class UpsertAffectedListeners extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                IssueDatabase database = IssueRightsQueriesImpl.this.database;
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                        CollectionsKt.plus(CollectionsKt.plus(database.issueDao.issueListeners, database.sectionDao.itemListeners), IssueRightsQueriesImpl.this.database.sectionDao.countListeners),
                        IssueRightsQueriesImpl.this.database.sectionDao.selectAllListeners),
                        IssueRightsQueriesImpl.this.database.issueDao.providerListeners),
                        IssueRightsQueriesImpl.this.database.issueDao.pageListeners),
                        IssueRightsQueriesImpl.this.database.issueDao.itemWithRightListeners);
            }

            public UpsertAffectedListeners() {
                super(0);
            }
        }
        notifyQueries(1410425492, new UpsertAffectedListeners());
    }

    @Override
    public void clearIssues() {
        // Deletes only rows whose type equals the fixed string bound by PlatformTypeBinder, so
        // rows of every other type remain.
        driver.execute(-1690904700, "DELETE FROM issueRights WHERE type = ?", 1, new PlatformTypeBinder());
        // The named supplier class gives the same lists as the local suppliers in the other two
        // write methods.
        notifyQueries(-1690904700, new IssueRightsListenersProvider(this));
    }

    @Override
    public Query<IssueRights> selectByIssue(String issueId) {
        AppUtils.checkParameterNotNull(issueId, "issueId");
        // Nothing runs here. The returned Query binds issueId each time it executes, and its rows
        // are mapped through IssueRightRowMapper into IssueRights.
        final IssueRightFactory factory = IssueRightFactory.INSTANCE;
        AppUtils.checkParameterNotNull(factory, "mapper");
        // The raw Function3 cast skips the generic check on the factory's parameter types.
        return new ItemQuery<>(issueId, new IssueRightRowMapper((Function3) factory));
    }

    @Override
    public Query<IssueRights> observeAll() {
        final IssueRightCreator creator = IssueRightCreator.INSTANCE;
        AppUtils.checkParameterNotNull(creator, "mapper");
        // Reads every issueRights row. Each row is mapped by TripleStringMapper through
        // IssueRightCreator, and the file and label strings only name the query.
        return com.squareup.sqldelight.QueryKt.Query(525452638, this.selectAllListeners, this.driver, "IssueRights.sq", "select_all", "SELECT * FROM issueRights", new TripleStringMapper((Function3) creator));
    }

    @Override
    public Query<Long> observeIds() {
        // count(issueId) skips rows whose issueId is NULL, so three rows with one NULL id give 2.
        // CountMapper reads the single result column.
        return com.squareup.sqldelight.QueryKt.Query(-794336015, this.countListeners, this.driver, "IssueRights.sq", "count_all", "SELECT count(issueId) FROM issueRights", CountMapper.INSTANCE);
    }

    /**
     * Query for selectByIssue. It registers in this instance's itemListeners, keeps the issue id,
     * and binds it again on every execute, so one object can be executed many times.
     */
    public final class ItemQuery<T> extends Query<T> {

        public final String issueKey;

        public ItemQuery(String issueId, Function1<? super SqlCursor, ? extends T> mapper) {
            super(IssueRightsQueriesImpl.this.itemListeners, mapper);
            AppUtils.checkParameterNotNull(issueId, "issueId");
            this.issueKey = issueId;
        }

        @Override
        public SqlCursor execute() {
            // Binds the stored issueKey as the query's only parameter each time execute runs.
            final class ItemQueryBinder extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object statement) {
                    SqlPreparedStatement $this$executeQuery = (SqlPreparedStatement) statement;
                    AppUtils.checkParameterNotNull($this$executeQuery, "$this$executeQuery");
                    $this$executeQuery.bindString(1, ItemQuery.this.issueKey);
                    return Unit.INSTANCE;
                }

                public ItemQueryBinder() {
                    super(1);
                }
            }
            // LIMIT 1 returns at most one row even when several rows share the issue id. With no
            // ORDER BY, SQLite does not define which of them is returned.
            return IssueRightsQueriesImpl.this.driver.executeQuery(-890591498, "SELECT * FROM issueRights WHERE issueId = ? LIMIT 1", 1, new ItemQueryBinder());
        }

        @Override
        public String toString() {
            // Fixed file-and-label name for this query, written here because ItemQuery is built
            // directly rather than through QueryKt.Query.
            return "IssueRights.sq:select_item";
        }
    }
}
