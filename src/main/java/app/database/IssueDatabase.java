/*
 * Holds one query object per table group over a single SQLDelight driver and hands them out
 * through the AppComponent getters. The constructor builds each query object once, giving it this
 * instance as its transacter and the same driver. That lets work through any of them share the
 * driver and transactions opened on this object. The nested SchemaCallback lays out the database:
 * create builds the version 10 tables and indexes in one pass. Its migrate method walks an older
 * file forward through numbered steps, each running only when the stored version is at or below
 * its number and the target is above it.
 */
package app.database;

import java.util.concurrent.CopyOnWriteArrayList;
import app.component.AppComponent;
import app.sync.IssueData;
import config.Config;

/**
 * Extending TransacterImpl ties the transaction calls on this object, and on every query object
 * built from it, to the one driver passed in. Implementing AppComponent lets callers reach the
 * query objects through the getters below rather than through the fields.
 */
public final class IssueDatabase extends com.squareup.sqldelight.TransacterImpl implements AppComponent {
    /**
     * Stored exactly as passed, with no null check, and fixed for the object's life because the
     * field is final.
     */
    public final Config config;
    public final IssueData.IssueDataWrapper listener;
    /**
     * Each query field is assigned once in the constructor and never replaced. The getters hand
     * out these instances under interface types whose names often differ from the field's; for
     * example, getAnalytics returns this FavoriteQueries.
     */
    public final FavoriteQueries articleFavoriteDao;
    public final BrandQueries brandDao;
    public final CategoryQueries categoryDao;
    public final IssueQueries issueDao;
    public final IssueDataQueries issuePageDao;

    /**
     * Typed IssuePageQueries; getNetwork returns this instance as app.sync.IssuePageQueries.
     */
    public final IssuePageQueries issueRightsDao;
    /**
     * Typed IssueRightsQueriesImpl; getNavigation returns this instance as
     * app.sync.IssueRightsQueries.
     */
    public final IssueRightsQueriesImpl sectionDao;
    /**
     * Typed IssueRightsDatabase; no getter in this class returns it, so callers reach it only
     * through the field.
     */
    public final IssueRightsDatabase issueDataDao;

    /**
     * Typed SectionDao; getConfig returns this instance as app.sync.SectionUpdater.
     */
    public final SectionDao titleDao;
    /**
     * Typed TitleQueries; getStorage returns this instance as app.sync.TitleWriter.
     */
    public final TitleQueries assoBrandDao;
    /**
     * Typed BrandTitleQueries; getAuth returns this instance as app.sync.TitleQueries.
     */
    public final BrandTitleQueries assoIssueSectionDao;

    /**
     * Neither driver nor config nor listener is checked for null here. The query objects take only
     * this and driver, so their order of creation has no effect on one another.
     */
    public IssueDatabase(com.squareup.sqldelight.db.SqlDriver driver, Config config, IssueData.IssueDataWrapper listener) {
        // Must stay first, as Java requires, and it gives TransacterImpl the driver before this is
        // handed to any query object below.
        super(driver);
        this.config = config;
        this.listener = listener;
        // Passing this as the transacter means a transaction opened on IssueDatabase is the one
        // the query object runs in, rather than a separate one per query object.
        this.articleFavoriteDao = new FavoriteQueries(this,driver);
        this.brandDao = new BrandQueries(this, driver);
        // Three listener lists are created here but never kept.
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        // The remaining query objects follow the same pattern: one instance per type, all on the
        // same driver and this transacter.
        this.categoryDao = new CategoryQueries(this, driver);
        this.issueDao = new IssueQueries(this,driver);
        this.issuePageDao = new IssueDataQueries(this,driver);
        this.issueRightsDao=new IssuePageQueries(this,driver);
        this.sectionDao=new IssueRightsQueriesImpl(this,driver);
        this.issueDataDao=new IssueRightsDatabase(this,driver);

        this.titleDao = new SectionDao(this,driver);
        this.assoBrandDao = new TitleQueries(this,driver);
        this.assoIssueSectionDao = new BrandTitleQueries(this,driver);

    }

    /**
     * Returns the BrandTitleQueries held in assoIssueSectionDao, typed as app.sync.TitleQueries.
     * Every call yields the same instance, so anything it keeps is shared by all callers.
     */
    @Override
    public final app.sync.TitleQueries getAuth(){
        return    assoIssueSectionDao;
    }
    /**
     * Returns the FavoriteQueries in articleFavoriteDao as app.sync.AssoBrandTitleQueries; no new
     * object is made per call.
     */
    @Override
    public final app.sync.AssoBrandTitleQueries getAnalytics(){
        return    articleFavoriteDao;
    }
    /**
     * Returns the TitleQueries in assoBrandDao, seen by callers as app.sync.TitleWriter.
     */
    @Override
    public final app.sync.TitleWriter getStorage(){
        return assoBrandDao;
    }
    /**
     * Returns the SectionDao in titleDao, seen by callers as app.sync.SectionUpdater.
     */
    @Override
    public final app.sync.SectionUpdater getConfig(){
        return titleDao;
    }
    /**
     * Returns the IssuePageQueries in issueRightsDao as app.sync.IssuePageQueries.
     */
    @Override
    public final app.sync.IssuePageQueries getNetwork(){
        return issueRightsDao;
    }
    /**
     * Returns the IssueDataQueries in issuePageDao, typed as app.sync.IssueQueries.
     */
    @Override
    public final app.sync.IssueQueries getDatabase(){
        return issuePageDao;
    }
    /**
     * Returns the CategoryQueries in categoryDao, typed as app.sync.CategoryWriter.
     */
    @Override
    public final app.sync.CategoryWriter getDispatcher(){
        return categoryDao;
    }
    /**
     * Returns the IssueRightsQueriesImpl in sectionDao, typed as app.sync.IssueRightsQueries.
     */
    @Override
    public final app.sync.IssueRightsQueries getNavigation(){
        return sectionDao;
    }
    /**
     * Returns the BrandQueries in brandDao as app.sync.BrandQueries.
     */
    @Override
    public final app.sync.BrandQueries getPush(){
        return    brandDao;
    }
    /**
     * Returns the IssueQueries in issueDao, typed as app.sync.SyncQueries; like the other getters
     * it never returns null once construction has finished.
     */
    @Override
    public final app.sync.SyncQueries getRepositories(){
        return    issueDao;
    }
    // Creates the schema at version 10 and migrates older versions step by step.
    public static final class SchemaCallback implements com.squareup.sqldelight.db.SqlDriver.Schema {
        /**
         * A single shared instance is enough because the class holds no fields and each method
         * works only on the driver it is given.
         */
        public static final SchemaCallback INSTANCE = new SchemaCallback();
        /**
         * The Android driver compares this number with the version stored in the database file. A
         * new file gets create, and an older one gets migrate with this value as newVersion.
         * Raising it needs a migrate step guarded by oldVersion <= 10 and the same change made in
         * create.
         */
        @Override
        public final int getVersion() {
            return 10;
        }
        /**
         * Builds the version 10 layout directly, with no migration steps. The cast accepts only an
         * AndroidSqliteDriver; any other driver type throws ClassCastException before a table is
         * made. Tables may name ones created later, as article_favorite does with issue, because
         * SQLite checks foreign keys when rows change, not when tables are declared. The indexes
         * use IF NOT EXISTS, so repeating them on a file that already has them does nothing.
         */
        @Override
        public final void create(com.squareup.sqldelight.db.SqlDriver driver) {
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE article_favorite(\n    id_issue TEXT NOT NULL REFERENCES issue(id),\n    id_article TEXT NOT NULL,\n    headline TEXT NOT NULL,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    favorite_state INTEGER NOT NULL DEFAULT 0,\n    favorite_synced INTEGER NOT NULL DEFAULT 1,\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (id_issue, id_article)\n)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE issuePage(\n    issueId TEXT NOT NULL,\n    page INTEGER NOT NULL DEFAULT 0,\n    url TEXT NOT NULL,\n    loaded INTEGER NOT NULL DEFAULT 0,\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (issueId, page),\n    FOREIGN KEY (issueId) REFERENCES issue(id)\n)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE issueRights(\n    issueId TEXT NOT NULL PRIMARY KEY,\n    type TEXT NOT NULL,\n    productId TEXT,\n    FOREIGN KEY (issueId) REFERENCES issue(id)\n)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE section(\n    id TEXT NOT NULL PRIMARY KEY,\n    title TEXT,\n    description TEXT,\n    active INTEGER DEFAULT 0,\n    active_from TEXT,\n    active_to TEXT,\n    most_popular INTEGER NOT NULL DEFAULT 0,\n    image TEXT,\n    deeplink TEXT,\n    color_hex TEXT,\n    last_modified INTEGER NOT NULL\n)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE issueData(\n    id TEXT NOT NULL PRIMARY KEY,\n    summary TEXT,\n    assets TEXT,\n    loaded INTEGER NOT NULL DEFAULT 0,\n    urlACPM TEXT,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (id) REFERENCES issue(id) ON DELETE CASCADE\n)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE asso_issue_section(\n    issue_id TEXT NOT NULL REFERENCES issue(id),\n    section_id TEXT NOT NULL REFERENCES section(id),\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (issue_id, section_id)\n)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE asso_brand_title(\n    brand_id TEXT NOT NULL REFERENCES brand(id),\n    title_id TEXT NOT NULL REFERENCES title(id),\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (brand_id, title_id)\n)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE asso_brand_category(\n    brand_id TEXT NOT NULL REFERENCES brand(id),\n    category_id TEXT NOT NULL REFERENCES category(id),\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (brand_id, category_id)\n)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE issue(\n    id TEXT NOT NULL PRIMARY KEY,\n    brand_id TEXT,\n    category_id TEXT,\n    title_id TEXT,\n    title TEXT,\n    number INTEGER NOT NULL DEFAULT 0,\n    pages INTEGER NOT NULL DEFAULT 0,\n    available_for_sale INTEGER DEFAULT 0,\n    release_date TEXT,\n    format_ratio REAL NOT NULL DEFAULT 1,\n    has_toc INTEGER NOT NULL DEFAULT 0,\n    is_free INTEGER NOT NULL DEFAULT 0,\n    last_issue INTEGER NOT NULL DEFAULT 0,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    favorite_state INTEGER NOT NULL DEFAULT 0,\n    favorite_synced INTEGER NOT NULL DEFAULT 1,\n    wanted_offline INTEGER NOT NULL DEFAULT 0,\n    last_upload TEXT,\n    last_access INTEGER NOT NULL DEFAULT -1,\n    last_fav INTEGER NOT NULL DEFAULT -1,\n    last_dl INTEGER NOT NULL DEFAULT -1,\n    last_seen_page INTEGER DEFAULT 0,\n    last_modified INTEGER NOT NULL,\n    storeProductId TEXT,\n    FOREIGN KEY (brand_id) REFERENCES brand(id),\n    FOREIGN KEY (category_id) REFERENCES category(id),\n    FOREIGN KEY (title_id) REFERENCES title(id)\n)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE brand(\n    id TEXT NOT NULL PRIMARY KEY,\n    name TEXT,\n    description TEXT,\n    type TEXT,\n    image TEXT,\n    position INTEGER,\n    last_modified INTEGER NOT NULL\n)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE category(\n    id TEXT NOT NULL PRIMARY KEY,\n    title TEXT,\n    subtitle TEXT,\n    description TEXT,\n    visible INTEGER DEFAULT 0,\n    image TEXT,\n    color_hex TEXT,\n    position INTEGER,\n    last_modified INTEGER NOT NULL\n)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE title(\n    id TEXT NOT NULL PRIMARY KEY,\n    name TEXT,\n    last_modified INTEGER NOT NULL,\n    position INTEGER DEFAULT -1\n)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE INDEX IF NOT EXISTS idx_issue_brand_id ON issue(brand_id)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE INDEX IF NOT EXISTS idx_issue_release_date ON issue(release_date)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE INDEX IF NOT EXISTS idx_issue_store_product_id ON issue(storeProductId)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE INDEX IF NOT EXISTS idx_issue_title_id ON issue(title_id)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE INDEX IF NOT EXISTS idx_brand_name ON brand(name)", 0, null);
            ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE INDEX IF NOT EXISTS idx_title_position ON title(position)", 0, null);
        }

        /**
         * Steps run in ascending order, and each is guarded by oldVersion <= k && newVersion > k,
         * so every step from the stored version up to the target runs once. For oldVersion 5 and
         * newVersion 10, steps 1 to 4 are skipped and steps 5, 6, 7, 8 and 9 run in that order.
         * Each step assumes the tables left by the ones before it.
         */
        @Override
        public final void migrate(com.squareup.sqldelight.db.SqlDriver driver, int oldVersion, int newVersion) {
            // Version 1 to 2 drops issue and recreates it empty instead of copying, so issue rows
            // held in a version 1 file are not carried over.
            if (oldVersion <= 1 && newVersion > 1) {
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "DROP TABLE IF EXISTS issue", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null,"CREATE TABLE issue(\n    id TEXT NOT NULL PRIMARY KEY,\n    brand_id TEXT,\n    category_id TEXT,\n    title_id TEXT,\n    title TEXT,\n    number INTEGER NOT NULL DEFAULT 0,\n    pages INTEGER NOT NULL DEFAULT 0,\n    available_for_sale INTEGER DEFAULT 0,\n    release_date TEXT,\n    format_ratio REAL NOT NULL DEFAULT 1,\n    has_toc INTEGER NOT NULL DEFAULT 0,\n    last_issue INTEGER NOT NULL DEFAULT 0,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    wanted_offline INTEGER NOT NULL DEFAULT 0,\n    last_upload TEXT,\n    last_access INTEGER NOT NULL DEFAULT -1,\n    last_fav INTEGER NOT NULL DEFAULT -1,\n    last_dl INTEGER NOT NULL DEFAULT -1,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (brand_id) REFERENCES brand(id),\n    FOREIGN KEY (category_id) REFERENCES category(id),\n    FOREIGN KEY (title_id) REFERENCES title(id)\n)", 0, null);
            }

            if (oldVersion <= 2 && newVersion > 2) {
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA foreign_keys=off", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA legacy_alter_table = on", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "BEGIN TRANSACTION", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "ALTER TABLE issue RENAME TO issue_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE issue(\n    id TEXT NOT NULL PRIMARY KEY,\n    brand_id TEXT,\n    category_id TEXT,\n    title_id TEXT,\n    title TEXT,\n    number INTEGER NOT NULL DEFAULT 0,\n    pages INTEGER NOT NULL DEFAULT 0,\n    available_for_sale INTEGER DEFAULT 0,\n    release_date TEXT,\n    format_ratio REAL NOT NULL DEFAULT 1,\n    has_toc INTEGER NOT NULL DEFAULT 0,\n    last_issue INTEGER NOT NULL DEFAULT 0,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    wanted_offline INTEGER NOT NULL DEFAULT 0,\n    last_upload TEXT,\n    last_access INTEGER NOT NULL DEFAULT -1,\n    last_fav INTEGER NOT NULL DEFAULT -1,\n    last_dl INTEGER NOT NULL DEFAULT -1,\n    last_seen_page INTEGER DEFAULT 0,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (brand_id) REFERENCES brand(id),\n    FOREIGN KEY (category_id) REFERENCES category(id),\n    FOREIGN KEY (title_id) REFERENCES title(id)\n)", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "INSERT OR IGNORE INTO issue(id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, last_issue, favorite, wanted_offline, last_upload, last_access, last_fav, last_dl, last_seen_page, last_modified)\nSELECT id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, last_issue, favorite, wanted_offline, last_upload, last_access, last_fav, last_dl, 0 AS last_seen_page, last_modified FROM issue_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "DROP TABLE IF EXISTS issue_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "COMMIT", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA legacy_alter_table = off", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA foreign_keys=on", 0, null);
            }


            // Version 3 to 4 rebuilds issueData the same way and writes loaded as 0 for every
            // copied row. No table in this schema references issueData, so this step leaves
            // legacy_alter_table alone.
            if (oldVersion <= 3 && newVersion > 3) {
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA foreign_keys=off", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "BEGIN TRANSACTION", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "ALTER TABLE issueData RENAME TO issueData_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE issueData(\n    id TEXT NOT NULL PRIMARY KEY,\n    summary TEXT,\n    assets TEXT,\n    loaded INTEGER NOT NULL DEFAULT 0,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (id) REFERENCES issue(id)\n)", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "INSERT OR IGNORE INTO issueData(id, summary, assets, loaded, last_modified)\nSELECT id, summary, assets, 0 AS loaded, last_modified FROM issueData_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "DROP TABLE IF EXISTS issueData_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "COMMIT", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA foreign_keys=on", 0, null);
            }

            // Version 4 to 5 first creates article_favorite in an early shape keyed by (id,
            // issue_id); IF NOT EXISTS makes that a no-op when the table is already there.
            // issueData is then rebuilt to add urlACPM, copied as NULL, and ON DELETE CASCADE.
            // With foreign keys on, deleting an issue row then also deletes its issueData row.
            // loaded is written as 0 again for each copied row.
            if (oldVersion <= 4 && newVersion > 4) {
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA foreign_keys=off", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "BEGIN TRANSACTION", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE IF NOT EXISTS article_favorite(\n    id TEXT NOT NULL,\n    headline TEXT NOT NULL,\n    issue_id TEXT NOT NULL REFERENCES issue(id),\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (id, issue_id)\n)", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "ALTER TABLE issueData RENAME TO issueData_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE issueData(\n    id TEXT NOT NULL PRIMARY KEY,\n    summary TEXT,\n    assets TEXT,\n    loaded INTEGER NOT NULL DEFAULT 0,\n    urlACPM TEXT,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (id) REFERENCES issue(id) ON DELETE CASCADE\n)", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "INSERT OR IGNORE INTO issueData(id, summary, assets, loaded, urlACPM, last_modified)\nSELECT id, summary, assets, 0 AS loaded, NULL, last_modified FROM issueData_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "DROP TABLE IF EXISTS issueData_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "COMMIT", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA foreign_keys=on", 0, null);
            }

            // Version 5 to 6 rebuilds brand and category to add position, filling 0 for existing
            // rows. Both new tables are filled before either old copy is dropped.
            // legacy_alter_table is on because other tables, such as issue, reference brand and
            // category, and their references must not follow the rename to the _old names.
            if (oldVersion <= 5 && newVersion > 5) {
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA foreign_keys=off", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA legacy_alter_table = on", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "BEGIN TRANSACTION", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "ALTER TABLE brand RENAME TO brand_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE brand(\n    id TEXT NOT NULL PRIMARY KEY,\n    name TEXT,\n    description TEXT,\n    type TEXT,\n    image TEXT,\n    position INTEGER,\n    last_modified INTEGER NOT NULL\n)", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "INSERT OR IGNORE INTO brand(id, name, description, type, image, position, last_modified)\nSELECT id, name, description, type, image, 0 AS position, last_modified FROM brand_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "ALTER TABLE category RENAME TO category_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE category(\n    id TEXT NOT NULL PRIMARY KEY,\n    title TEXT,\n    subtitle TEXT,\n    description TEXT,\n    visible INTEGER DEFAULT 0,\n    image TEXT,\n    color_hex TEXT,\n    position INTEGER,\n    last_modified INTEGER NOT NULL\n)", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "INSERT OR IGNORE INTO category(id, title, subtitle, description, visible, image, color_hex, position, last_modified)\nSELECT id, title, subtitle, description, visible, image, color_hex, 0 AS position, last_modified FROM category_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "DROP TABLE IF EXISTS brand_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "DROP TABLE IF EXISTS category_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "COMMIT", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA legacy_alter_table = off", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA foreign_keys=on", 0, null);
            }

            if (oldVersion <= 6 && newVersion > 6) {
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA foreign_keys=off", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA legacy_alter_table = on", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "BEGIN TRANSACTION", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "ALTER TABLE issue RENAME TO issue_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE issue(\n    id TEXT NOT NULL PRIMARY KEY,\n    brand_id TEXT,\n    category_id TEXT,\n    title_id TEXT,\n    title TEXT,\n    number INTEGER NOT NULL DEFAULT 0,\n    pages INTEGER NOT NULL DEFAULT 0,\n    available_for_sale INTEGER DEFAULT 0,\n    release_date TEXT,\n    format_ratio REAL NOT NULL DEFAULT 1,\n    has_toc INTEGER NOT NULL DEFAULT 0,\n    is_free INTEGER NOT NULL DEFAULT 0,\n    last_issue INTEGER NOT NULL DEFAULT 0,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    wanted_offline INTEGER NOT NULL DEFAULT 0,\n    last_upload TEXT,\n    last_access INTEGER NOT NULL DEFAULT -1,\n    last_fav INTEGER NOT NULL DEFAULT -1,\n    last_dl INTEGER NOT NULL DEFAULT -1,\n    last_seen_page INTEGER DEFAULT 0,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (brand_id) REFERENCES brand(id),\n    FOREIGN KEY (category_id) REFERENCES category(id),\n    FOREIGN KEY (title_id) REFERENCES title(id)\n)", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "INSERT OR IGNORE INTO issue(id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, is_free, last_issue, favorite, wanted_offline, last_upload, last_access, last_fav, last_dl, last_seen_page, last_modified)\nSELECT id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, 0 AS is_free, last_issue, favorite, wanted_offline, last_upload, last_access, last_fav, last_dl, last_seen_page, last_modified FROM issue_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "DROP TABLE IF EXISTS issue_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "COMMIT", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA legacy_alter_table = off", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA foreign_keys=on", 0, null);
            }

            // Version 7 to 8 makes two rebuilds in one transaction. issue gains favorite_state,
            // written as 0, and favorite_synced, written as 1. article_favorite moves from the
            // step 4 shape to new key columns: an old row with id a1 and issue_id i9 becomes
            // id_issue i9 and id_article a1, with favorite 1, favorite_state 0 and favorite_synced
            // 1.
            if (oldVersion <= 7 && newVersion > 7) {
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA foreign_keys=off", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA legacy_alter_table = on", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "BEGIN TRANSACTION", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "ALTER TABLE issue RENAME TO issue_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE issue(\n    id TEXT NOT NULL PRIMARY KEY,\n    brand_id TEXT,\n    category_id TEXT,\n    title_id TEXT,\n    title TEXT,\n    number INTEGER NOT NULL DEFAULT 0,\n    pages INTEGER NOT NULL DEFAULT 0,\n    available_for_sale INTEGER DEFAULT 0,\n    release_date TEXT,\n    format_ratio REAL NOT NULL DEFAULT 1,\n    has_toc INTEGER NOT NULL DEFAULT 0,\n    is_free INTEGER NOT NULL DEFAULT 0,\n    last_issue INTEGER NOT NULL DEFAULT 0,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    favorite_state INTEGER NOT NULL DEFAULT 0,\n    favorite_synced INTEGER NOT NULL DEFAULT 1,\n    wanted_offline INTEGER NOT NULL DEFAULT 0,\n    last_upload TEXT,\n    last_access INTEGER NOT NULL DEFAULT -1,\n    last_fav INTEGER NOT NULL DEFAULT -1,\n    last_dl INTEGER NOT NULL DEFAULT -1,\n    last_seen_page INTEGER DEFAULT 0,\n    last_modified INTEGER NOT NULL,\n    FOREIGN KEY (brand_id) REFERENCES brand(id),\n    FOREIGN KEY (category_id) REFERENCES category(id),\n    FOREIGN KEY (title_id) REFERENCES title(id)\n)", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "INSERT OR IGNORE INTO issue(id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, is_free, last_issue, favorite, favorite_state, favorite_synced, wanted_offline, last_upload, last_access, last_fav, last_dl, last_seen_page, last_modified)\nSELECT id, brand_id, category_id, title_id, title, number, pages, available_for_sale, release_date, format_ratio, has_toc, is_free, last_issue, favorite, 0 AS favorite_state, 1 AS favorite_synced, wanted_offline, last_upload, last_access, last_fav, last_dl, last_seen_page, last_modified FROM issue_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "DROP TABLE IF EXISTS issue_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "ALTER TABLE article_favorite RENAME TO article_favorite_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE TABLE article_favorite(\n    id_issue TEXT NOT NULL REFERENCES issue(id),\n    id_article TEXT NOT NULL,\n    headline TEXT NOT NULL,\n    favorite INTEGER NOT NULL DEFAULT 0,\n    favorite_state INTEGER NOT NULL DEFAULT 0,\n    favorite_synced INTEGER NOT NULL DEFAULT 1,\n    last_modified INTEGER NOT NULL,\n    PRIMARY KEY (id_issue, id_article)\n)", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "INSERT OR IGNORE INTO article_favorite(id_issue, id_article, headline, favorite, favorite_state, favorite_synced, last_modified)\nSELECT issue_id, id, headline, 1 AS favorite, 0 AS favorite_state, 1 AS favorite_synced, last_modified FROM article_favorite_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "DROP TABLE IF EXISTS article_favorite_old", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "COMMIT", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA legacy_alter_table = off", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "PRAGMA foreign_keys=on", 0, null);
            }

            // Version 8 to 9 only adds the index on issue(release_date); IF NOT EXISTS makes it a
            // no-op where the index already exists.
            if (oldVersion <= 8 && newVersion > 8) {
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE INDEX IF NOT EXISTS idx_issue_release_date ON issue(release_date)", 0, null);
            }

            if (oldVersion <= 9 && newVersion > 9) {
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE INDEX IF NOT EXISTS idx_brand_name ON brand(name)", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE INDEX IF NOT EXISTS idx_issue_brand_id ON issue(brand_id)", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "ALTER TABLE issue ADD COLUMN storeProductId TEXT", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "ALTER TABLE issueRights ADD COLUMN productId TEXT", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "ALTER TABLE title ADD COLUMN position INTEGER DEFAULT -1", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE INDEX IF NOT EXISTS idx_title_position ON title(position)", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE INDEX IF NOT EXISTS idx_issue_store_product_id ON issue(storeProductId)", 0, null);
                ((com.squareup.sqldelight.android.AndroidSqliteDriver)driver).execute(null, "CREATE INDEX IF NOT EXISTS idx_issue_title_id ON issue(title_id)", 0, null);
            }

        }
    }



}
