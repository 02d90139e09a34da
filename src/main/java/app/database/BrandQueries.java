/*
 * Runs the brand statements over the shared SqlDriver and keeps the listener lists that live brand
 * queries register on. insert writes a brand row with an UPDATE followed by an INSERT OR IGNORE.
 * It then notifies the brand, issue and issue-data listener lists it reaches through this
 * database's brandDao, issueDao and issueDataDao. getAll and queryMapped build live Query objects
 * that read rows through the driver and turn each row into a value with a mapper. Their listeners
 * are told to re-read whenever a write notifies the list they registered on.
 */
package app.database;

import com.squareup.sqldelight.QueryKt;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BrandQueries extends com.squareup.sqldelight.TransacterImpl implements app.sync.BrandQueries {

	/**
	 * Each CopyOnWriteArrayList holds the Query objects of one SELECT. Copy-on-write lets a
	 * notification walk a list while queries add or remove themselves on other threads, without a
	 * ConcurrentModificationException.
	 */
	public final CopyOnWriteArrayList brandHasContentListeners;
	public final CopyOnWriteArrayList brandQueryListeners;
	/**
	 * Gives insert access to the sibling query classes whose listener lists it must notify.
	 */
	public final IssueDatabase database;
	public final CopyOnWriteArrayList brandSelectListeners;
	public final CopyOnWriteArrayList brandChangeListeners;
	public final com.squareup.sqldelight.db.SqlDriver driver;
	public final CopyOnWriteArrayList brandTitleListeners;
	public final CopyOnWriteArrayList brandTitleChangeListeners;
	public final CopyOnWriteArrayList brandSummaryListeners;
	public final CopyOnWriteArrayList brandImageListeners;

	public BrandQueries(IssueDatabase database, com.squareup.sqldelight.db.SqlDriver driver) {
		super(driver);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
		this.database = database;
		this.driver = driver;
		this.brandHasContentListeners = new CopyOnWriteArrayList();
		this.brandQueryListeners = new CopyOnWriteArrayList();
		this.brandSelectListeners = new CopyOnWriteArrayList();
		this.brandChangeListeners = new CopyOnWriteArrayList();
		this.brandTitleListeners = new CopyOnWriteArrayList();
		this.brandTitleChangeListeners = new CopyOnWriteArrayList();
		this.brandSummaryListeners = new CopyOnWriteArrayList();
		this.brandImageListeners = new CopyOnWriteArrayList();
	}

	/**
	 * Upserts by id. Both binders carry the same seven values but bind them in the order of their
	 * own SQL: id comes last for the UPDATE and first for the INSERT. For a new id the UPDATE
	 * matches no row and the INSERT creates it.
	 */
	@Override
	public void insert(String name, String description, String type, String image, Integer position, long lastModified, String id) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
		// Runs first so an existing row receives the new values; with an unknown id it changes
		// nothing.
		this.driver.execute(Integer.valueOf(156595479), "UPDATE brand\nSET name = ?, description = ?, type = ?, image = ?, position = ?, last_modified = ?\nWHERE id = ?", 7, new UpdateBrandBinder(name, description, type, image, position, lastModified, id));
		// OR IGNORE makes a constraint conflict, such as an existing row when id is the key, drop
		// this insert silently. That row is then left as the UPDATE just set it.
		this.driver.execute(Integer.valueOf(156595480), "INSERT OR IGNORE INTO brand(id, name, description, type, image, position, last_modified)\nVALUES(?, ?, ?, ?, ?, ?, ?)", 7, new InsertBrandBinder(id, name, description, type, image, position, lastModified));
		// Collects the query listener lists that must be notified after the write.
		class AffectedTables extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

			@Override
			public final Object invoke() {
				// Concatenates the brand and issue listener lists into one new list with repeated
				// plus. The lists are read from the database's dao objects only when notifyQueries
				// calls this, so queries registered by then are included.
				IssueDatabase issueDatabase = BrandQueries.this.database;
				return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(issueDatabase.issueDataDao.listeners, issueDatabase.brandDao.brandChangeListeners), BrandQueries.this.database.issueDao.brandListeners), BrandQueries.this.database.issueDao.downloadsListeners), BrandQueries.this.database.brandDao.brandTitleListeners), BrandQueries.this.database.brandDao.brandQueryListeners), BrandQueries.this.database.brandDao.brandHasContentListeners), BrandQueries.this.database.brandDao.brandImageListeners), BrandQueries.this.database.brandDao.brandTitleChangeListeners), BrandQueries.this.database.issueDao.brandLastTitleListeners), BrandQueries.this.database.issueDao.favoritesListeners), BrandQueries.this.database.issueDao.catalogListeners), BrandQueries.this.database.issueDao.brandLastTitleExceptCurrentListeners), BrandQueries.this.database.issueDao.lastTitleListeners), BrandQueries.this.database.brandDao.brandSummaryListeners), BrandQueries.this.database.brandDao.brandSelectListeners), BrandQueries.this.database.issueDao.itemListeners);
			}

			AffectedTables() {
				super(0);
			}
		}

		// Passes a builder rather than a ready list, so the listener lists are gathered only when
		// the notification actually runs.
		this.notifyQueries(Integer.valueOf(1783401190), new AffectedTables());
	}

	/**
	 * Builds a live query whose one row says whether brand holds at least one id. COUNT(id) skips
	 * NULL ids, so an empty table or one with only NULL ids gives false. It registers on
	 * brandHasContentListeners, which insert notifies by way of database.brandDao.
	 */
	@Override
	public com.squareup.sqldelight.Query<Boolean> getAll() {
		return QueryKt.Query(Integer.valueOf(-434981194), this.brandHasContentListeners, this.driver, "Brand.sq", "hasContent", "SELECT COUNT(id) > 0 FROM brand", BrandHasContentMapper.instance);
	}

	/**
	 * Lists every title linked to a brand through asso_brand_title, ordered by title.position, and
	 * hands each (titleId, titleName, brandId) to the caller's mapper. The joins are inner, so a
	 * title linked to two brands yields two rows and an unlinked title yields none. The query
	 * registers on brandTitleListeners, which both insert and TitleQueries.insertTitle notify via
	 * database.brandDao.
	 */
	@Override
	public <T> com.squareup.sqldelight.Query<T> queryMapped(kotlin.jvm.functions.Function3<? super String, ? super String, ? super String, ? extends T> mapper) {
		return QueryKt.Query(Integer.valueOf(-854725457), this.brandTitleListeners, this.driver, "Brand.sq", "selectTitleData", "SELECT title.id AS titleId, title.name AS titleName, brand.id AS brandId\nFROM title\nJOIN asso_brand_title ON title.id = asso_brand_title.title_id\nJOIN brand ON asso_brand_title.brand_id = brand.id\nORDER BY title.position ASC", new BrandTitleDataMapper(mapper));
	}
}
