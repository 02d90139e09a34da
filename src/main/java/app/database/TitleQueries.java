/*
 * Writes title rows through the SqlDriver and holds the title listener lists. insertTitle runs a
 * conditional UPDATE, then an INSERT OR REPLACE with the same values. It finally notifies brand,
 * issue and asso-brand title lists reached through the shared database.
 */
package app.database;

import app.sync.TitleWriter;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TitleQueries extends com.squareup.sqldelight.TransacterImpl implements TitleWriter {

	public final IssueDatabase database;
	public final com.squareup.sqldelight.db.SqlDriver driver;
	/**
	 * Listener lists for title queries. The notification in insertTitle reads the lists of the
	 * same names from database.assoBrandDao.
	 */
	public final CopyOnWriteArrayList titleQueryListeners;
	public final CopyOnWriteArrayList titleChangeListeners;

	public TitleQueries(IssueDatabase database, com.squareup.sqldelight.db.SqlDriver driver) {
		super(driver);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
		this.database = database;
		this.driver = driver;
		this.titleQueryListeners = new CopyOnWriteArrayList();
		this.titleChangeListeners = new CopyOnWriteArrayList();
	}

	/**
	 * The UPDATE only touches a row whose position differs from the new one. With position 3 the
	 * clause is position != ? bound to 3: a row at 5 is updated, while a row at 3 or NULL is not,
	 * since NULL != 3 is not true. With a null position the clause becomes position IS NOT ? bound
	 * to NULL, which matches any row with a non-null position.
	 */
	@Override
	public void insertTitle(String name, long lastModified, Integer position, String id) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
		// The SQL text depends on whether position is null, so no statement identifier is passed
		// and one prepared statement is not reused for both forms. trimMargin strips each line up
		// to its | prefix.
		this.driver.execute((Integer) null, kotlin.text.StringsKt.trimMargin("\n    |UPDATE title\n    |    SET name = ?, last_modified = ?, position =?\n    |    WHERE id = ? AND position " + (position == null ? "IS NOT" : "!=") + " ?\n    ", "|"), 5, new UpdateTitleBinder(name, lastModified, position, id));
		// Writes all four columns for this id whatever the UPDATE matched.
		this.driver.execute(Integer.valueOf(-1657365911), "INSERT OR REPLACE INTO title(id, name, last_modified, position) VALUES(?, ?, ?, ?)", 4, new InsertTitleBinder(id, name, lastModified, position));
		// Collects the query listener lists that must be notified after the write.
		class AffectedTables extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

			@Override
			public final Object invoke() {
				BrandQueries brandQueries = TitleQueries.this.database.brandDao;
				// Collects brandDao's brand-change, brand-title and title-change lists, issueDao's
				// titleListeners, and the two title lists of assoBrandDao.
				return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(brandQueries.brandChangeListeners, brandQueries.brandTitleListeners), TitleQueries.this.database.issueDao.titleListeners), TitleQueries.this.database.assoBrandDao.titleQueryListeners), TitleQueries.this.database.brandDao.brandTitleChangeListeners), TitleQueries.this.database.assoBrandDao.titleChangeListeners);
			}

			AffectedTables() {
				super(0);
			}
		}

		this.notifyQueries(Integer.valueOf(69783671), new AffectedTables());
	}
}
