/*
 * Runs the issueData statements over the SqlDriver and owns the listener lists for the
 * single-issue query. setLoaded and insert write through the driver with a binder, then call
 * notifyQueries with a builder. That builder gathers the listener lists of the IssueDataQueries
 * held as database.issuePageDao. getById and queryMapped return a SelectIssueDataQuery, which
 * binds the stored id on every execute. Each row is mapped through IssueDataMapper to the caller's
 * function, and the query registers on issueSelectListeners.
 */
package app.database;

import app.sync.IssueData;
import app.sync.IssueQueries;
import com.telsanex.bliss.data.model.ArticlePageInfo;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IssueDataQueries extends com.squareup.sqldelight.TransacterImpl implements IssueQueries {

	public final IssueDatabase database;
	public final com.squareup.sqldelight.db.SqlDriver driver;
	/**
	 * The write methods read these lists through database.issuePageDao. issueSelectListeners is
	 * also the list each SelectIssueDataQuery registers on.
	 */
	public final CopyOnWriteArrayList issueQueryListeners;
	public final CopyOnWriteArrayList issueChangeListeners;
	public final CopyOnWriteArrayList issueSelectListeners;

	public IssueDataQueries(IssueDatabase database, com.squareup.sqldelight.db.SqlDriver driver) {
		super(driver);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
		this.database = database;
		this.driver = driver;
		this.issueQueryListeners = new CopyOnWriteArrayList();
		this.issueChangeListeners = new CopyOnWriteArrayList();
		this.issueSelectListeners = new CopyOnWriteArrayList();
	}

	/**
	 * Sets loaded to 1 on the row with this id. An id with no row changes nothing, yet the
	 * notification below still runs because nothing checks how many rows matched.
	 */
	@Override
	public void setLoaded(String id) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
		this.driver.execute(Integer.valueOf(298421970), "UPDATE issueData SET loaded = 1 WHERE id = ?", 1, new SetLoadedBinder(id));
		// Collects the query listener lists that must be notified after the write.
		class AffectedTables extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

			AffectedTables() {
				super(0);
			}

			@Override
			public final Object invoke() {
				IssueDataQueries issueQueries = IssueDataQueries.this.database.issuePageDao;
				// Merges the three issue lists of database.issuePageDao into one new list when the
				// notification runs.
				return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(issueQueries.issueSelectListeners, issueQueries.issueChangeListeners), IssueDataQueries.this.database.issuePageDao.issueQueryListeners);
			}
		}

		this.notifyQueries(Integer.valueOf(298421970), new AffectedTables());
	}

	/**
	 * INSERT OR REPLACE rewrites the whole row when id is the conflicting key. For example, after
	 * setLoaded(x), insert(x, ..., loaded = false, ...) stores loaded as 0 again. Passing this
	 * lets the binder reach the summary encoder.
	 */
	@Override
	public void insert(String id, List<ArticlePageInfo> summary, String assets, boolean loaded, String urlAcpm, long lastModified) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
		this.driver.execute(Integer.valueOf(908833127), "INSERT OR REPLACE INTO issueData(id, summary, assets, loaded, urlACPM, last_modified) VALUES(?, ?, ?, ?, ?, ?)", 6, new InsertIssueDataBinder(id, summary, assets, loaded, urlAcpm, lastModified, this));
		// Collects the query listener lists that must be notified after the write.
		class AffectedTables extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

			AffectedTables() {
				super(0);
			}

			@Override
			public final Object invoke() {
				IssueDataQueries issueQueries = IssueDataQueries.this.database.issuePageDao;
				return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(issueQueries.issueSelectListeners, issueQueries.issueChangeListeners), IssueDataQueries.this.database.issuePageDao.issueQueryListeners);
			}
		}

		this.notifyQueries(Integer.valueOf(908833127), new AffectedTables());
	}

	/**
	 * Shorthand for queryMapped with IssueInfoMapper, so each row becomes an IssueData holding the
	 * same six values.
	 */
	@Override
	public com.squareup.sqldelight.Query<IssueData> getById(String id) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
		return this.queryMapped(id, IssueInfoMapper.instance);
	}

	/**
	 * The mapper receives id, the decoded summary, assets, loaded, urlACPM and last_modified. The
	 * returned query reads nothing until it is executed.
	 */
	@Override
	public <T> com.squareup.sqldelight.Query<T> queryMapped(String id, kotlin.jvm.functions.Function6<? super String, ? super List<ArticlePageInfo>, ? super String, ? super Boolean, ? super String, ? super Long, ? extends T> mapper) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
		// The query registers on issueSelectListeners, which both setLoaded and insert notify.
		return new SelectIssueDataQuery<>(id, new IssueDataMapper(mapper, this));
	}

	/**
	 * Live query for one issue id. Each execute re-runs the SELECT with the stored id, so after a
	 * notification it returns the current row, or none.
	 */
	public final class SelectIssueDataQuery<T> extends com.squareup.sqldelight.Query<T> {

		/**
		 * Captured once at creation and bound on every execute.
		 */
		public final String issueId;

		public SelectIssueDataQuery(String id, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
			super(IssueDataQueries.this.issueSelectListeners, mapper);
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
			this.issueId = id;
		}

		@Override
		public final com.squareup.sqldelight.db.SqlCursor execute() {
			class BindIssueId extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

				BindIssueId() {
					super(1);
				}

				@Override
				public final Object invoke(Object o) {
					com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
					// Fills the statement's only placeholder with the stored issue id.
					statement.bindString(1, SelectIssueDataQuery.this.issueId);
					return kotlin.Unit.INSTANCE;
				}
			}

			return IssueDataQueries.this.driver.executeQuery(Integer.valueOf(684547587), "SELECT * FROM issueData WHERE id = ?", 1, new BindIssueId());
		}

		@Override
		public final String toString() {
			return "IssueData.sq:select_item";
		}
	}


}
