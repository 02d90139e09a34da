package app.database;

import app.sync.IssueData;
import app.sync.IssueQueries;
import com.telsanex.bliss.data.model.ArticlePageInfo;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads and writes issueData rows. Both writes notify the lists held by database.issuePageDao.
 */
public final class IssueDataQueries extends sm.g_2 implements IssueQueries {

	public final IssueDatabase database;
	public final vm.c_2 driver;
	public final CopyOnWriteArrayList issueQueryListeners;
	public final CopyOnWriteArrayList issueChangeListeners;
	public final CopyOnWriteArrayList issueSelectListeners;

	public IssueDataQueries(IssueDatabase database, vm.c_2 driver) {
		super(driver);
		rd.c_2.l(database, "database");
		this.database = database;
		this.driver = driver;
		this.issueQueryListeners = new CopyOnWriteArrayList();
		this.issueChangeListeners = new CopyOnWriteArrayList();
		this.issueSelectListeners = new CopyOnWriteArrayList();
	}

	@Override
	public void delete(String id) {
		rd.c_2.l(id, "id");
		// This keeps the row and only sets loaded = 1 for the id. If the id is absent, no row
		// changes.
		this.driver.x0(Integer.valueOf(298421970), "UPDATE issueData SET loaded = 1 WHERE id = ?", new SetLoadedBinder(id));
		// Collects the query listener lists that must be notified after the write.
		class AffectedTables extends dp.k_2 implements cp.a_2 {

			AffectedTables() {
				super(0);
			}

			@Override
			public final Object invoke() {
				IssueDataQueries issueQueries = IssueDataQueries.this.database.issuePageDao;
				// The lists are read from database.issuePageDao, so this instance's own lists are
				// notified only when it is that object.
				return so.n_2.Y(so.n_2.Y(issueQueries.issueSelectListeners, issueQueries.issueChangeListeners), IssueDataQueries.this.database.issuePageDao.issueQueryListeners);
			}
		}

		this.h1(Integer.valueOf(298421970), new AffectedTables());
	}

	@Override
	public void insert(String id, List<ArticlePageInfo> summary, String assets, boolean loaded, String urlAcpm, long lastModified) {
		rd.c_2.l(id, "id");
		// Replaces the whole row for this id. The binder receives this instance so it can reach
		// the summary adapter.
		this.driver.x0(Integer.valueOf(908833127), "INSERT OR REPLACE INTO issueData(id, summary, assets, loaded, urlACPM, last_modified) VALUES(?, ?, ?, ?, ?, ?)", new InsertIssueDataBinder(id, summary, assets, loaded, urlAcpm, lastModified, this));
		// Collects the query listener lists that must be notified after the write.
		class AffectedTables extends dp.k_2 implements cp.a_2 {

			AffectedTables() {
				super(0);
			}

			@Override
			public final Object invoke() {
				IssueDataQueries issueQueries = IssueDataQueries.this.database.issuePageDao;
				return so.n_2.Y(so.n_2.Y(issueQueries.issueSelectListeners, issueQueries.issueChangeListeners), IssueDataQueries.this.database.issuePageDao.issueQueryListeners);
			}
		}

		this.h1(Integer.valueOf(908833127), new AffectedTables());
	}

	@Override
	public sm.c_2<IssueData> getById(String id) {
		rd.c_2.l(id, "id");
		// Returns a query rather than a result. Rows are turned into IssueData by IssueInfoMapper.
		return this.queryMapped(id, IssueInfoMapper.instance);
	}

	@Override
	public <T> sm.c_2<T> queryMapped(String id, cp.t_2<? super String, ? super List<ArticlePageInfo>, ? super String, ? super Boolean, ? super String, ? super Long, ? extends T> mapper) {
		rd.c_2.l(id, "id");
		rd.c_2.l(mapper, "mapper");
		// The query registers on issueSelectListeners, which both delete and insert notify.
		return new SelectIssueDataQuery<>(id, new IssueDataMapper(mapper, this));
	}

	/**
	 * A single-row query by id. issueId is kept so that every execution binds the same id.
	 */
	public final class SelectIssueDataQuery<T> extends sm.c_2<T> {

		public final String issueId;

		public SelectIssueDataQuery(String id, cp.l_2<? super vm.b_2, ? extends T> mapper) {
			super(IssueDataQueries.this.issueSelectListeners, mapper);
			rd.c_2.l(id, "id");
			this.issueId = id;
		}

		@Override
		public final vm.b_2 b() {
			class BindIssueId extends dp.k_2 implements cp.l_2 {

				BindIssueId() {
					super(1);
				}

				@Override
				public final Object invoke(Object o) {
					vm.e_2 statement = (vm.e_2) o;
					rd.c_2.l(statement, "$this$executeQuery");
					statement.c(1, SelectIssueDataQuery.this.issueId);
					return ro.n_2.a;
				}
			}

			// "SELECT *" is mapped by index. IssueDataMapper reads columns 0 to 5, so the table's
			// column order must match that mapper.
			return IssueDataQueries.this.driver.k(Integer.valueOf(684547587), "SELECT * FROM issueData WHERE id = ?", 1, new BindIssueId());
		}

		@Override
		public final String toString() {
			return "IssueData.sq:select_item";
		}
	}


}
