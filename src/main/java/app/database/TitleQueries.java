package app.database;

import app.sync.TitleWriter;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Writes title rows. Every insert also refreshes the brand, issue and brand-association queries
 * that read titles, not just this class's own lists.
 */
public final class TitleQueries extends sm.g_2 implements TitleWriter {

	public final IssueDatabase database;
	public final vm.c_2 driver;
	public final CopyOnWriteArrayList titleQueryListeners;
	public final CopyOnWriteArrayList titleChangeListeners;

	public TitleQueries(IssueDatabase database, vm.c_2 driver) {
		super(driver);
		rd.c_2.l(database, "database");
		this.database = database;
		this.driver = driver;
		this.titleQueryListeners = new CopyOnWriteArrayList();
		this.titleChangeListeners = new CopyOnWriteArrayList();
	}

	@Override
	public void insertTitle(String name, long lastModified, Integer position, String id) {
		rd.c_2.l(id, "id");
		// The SQL text depends on position. For a null position it compares with "IS NOT ?",
		// because "!= NULL" is never true in SQL and the row would not match.
		this.driver.x0((Integer) null, lp.g_2.G("\n    |UPDATE title\n    |    SET name = ?, last_modified = ?, position =?\n    |    WHERE id = ? AND position " + (position == null ? "IS NOT" : "!=") + " ?\n    "), new UpdateTitleBinder(name, lastModified, position, id));
		// This runs after the UPDATE. It replaces any row with this id, so the row ends up holding
		// these values whether or not the UPDATE matched.
		this.driver.x0(Integer.valueOf(-1657365911), "INSERT OR REPLACE INTO title(id, name, last_modified, position) VALUES(?, ?, ?, ?)", new InsertTitleBinder(id, name, lastModified, position));
		// Collects the query listener lists that must be notified after the write.
		class AffectedTables extends dp.k_2 implements cp.a_2 {

			@Override
			public final Object invoke() {
				BrandQueries brandQueries = TitleQueries.this.database.brandDao;
				return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(brandQueries.brandChangeListeners, brandQueries.brandTitleListeners), TitleQueries.this.database.issueDao.selectByTitleListeners), TitleQueries.this.database.assoBrandDao.selectAllListeners), TitleQueries.this.database.brandDao.brandTitleChangeListeners), TitleQueries.this.database.assoBrandDao.selectTitlesByBrandListeners);
			}

			AffectedTables() {
				super(0);
			}
		}

		// Listeners are notified once per insert, after both statements have run.
		this.h1(Integer.valueOf(69783671), new AffectedTables());
	}
}
