/*
 * Writes category rows through the SqlDriver and holds the category listener lists that live
 * queries register on. insert adds or replaces a row with all nine values. It then notifies the
 * category lists of database.categoryDao together with brandDao's brand summary list, so those
 * live queries are told to re-read.
 */
package app.database;

import app.sync.CategoryWriter;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CategoryQueries extends com.squareup.sqldelight.TransacterImpl implements CategoryWriter {

	/**
	 * Listener lists for category SELECTs; insert reads them back through database.categoryDao
	 * when it notifies.
	 */
	public final CopyOnWriteArrayList categoryQueryListeners;
	public final IssueDatabase database;
	public final com.squareup.sqldelight.db.SqlDriver driver;
	public final CopyOnWriteArrayList categoryChangeListeners;
	public final CopyOnWriteArrayList categorySelectListeners;

	public CategoryQueries(IssueDatabase database, com.squareup.sqldelight.db.SqlDriver driver) {
		super(driver);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
		this.database = database;
		this.driver = driver;
		this.categoryQueryListeners = new CopyOnWriteArrayList();
		this.categoryChangeListeners = new CopyOnWriteArrayList();
		this.categorySelectListeners = new CopyOnWriteArrayList();
	}

	/**
	 * INSERT OR REPLACE removes a row it conflicts with on a unique or primary key before
	 * inserting. Calling it again with the same id therefore overwrites all nine columns instead
	 * of merging, and a null argument stores NULL.
	 */
	@Override
	public void insert(String id, String title, String subtitle, String description, Boolean visible, String image, String colorHex, Long position, long lastModified) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
		this.driver.execute(Integer.valueOf(1579157182), "INSERT OR REPLACE INTO category(id, title, subtitle, description, visible, image, color_hex, position, last_modified) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)", 9, new InsertCategoryBinder(id, title, subtitle, description, visible, image, colorHex, position, lastModified));
		// Collects the query listener lists that must be notified after the write.
		class AffectedTables extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

			AffectedTables() {
				super(0);
			}

			@Override
			public final Object invoke() {
				CategoryQueries categoryQueries = CategoryQueries.this.database.categoryDao;
				// Joins the three category lists of categoryDao and then adds brandDao's
				// brandSummaryListeners. Each plus returns a new list, so the listener lists
				// themselves are not altered.
				return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(categoryQueries.categorySelectListeners, categoryQueries.categoryChangeListeners), CategoryQueries.this.database.categoryDao.categoryQueryListeners), CategoryQueries.this.database.brandDao.brandSummaryListeners);
			}
		}

		this.notifyQueries(Integer.valueOf(1579157182), new AffectedTables());
	}
}
