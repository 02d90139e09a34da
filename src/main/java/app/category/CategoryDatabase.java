/*
 * Holds the category and news store. It owns one query object per table group, and all of them
 * share the same SQL driver and hold a back-reference to this database. They are handed out
 * through the FeedDatabase getters. The nested schema builds six tables, their indexes and a seed
 * row on a fresh database, and upgrades older databases step by step to version 4. Query objects,
 * mapper and binders read the column adapters through this database, and the constructor assigns
 * those adapters before it builds any query object.
 */
package app.category;

import shared.ConverterRegistry;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

import feeddb.FeedDatabase;

import feedtables.ColumnAdapters;

import queries.CategoryQueriesApi;
import queries.NewsQueriesApi;
import queries.NewsToTagQueriesApi;
import queries.SectionQueriesApi;
import queries.TagQueriesApi;
import queries.VideoQueriesApi;

final public class CategoryDatabase extends TransacterImpl implements FeedDatabase {
  public final ConverterRegistry adapters;
  public final CategoryQueries categoryQueries;
  public final NewsQueries newsQueries;
  public final NewsToTagQueries newsToTagQueries;
  public final SectionQueries sectionQueries;
  public final TagQueries tagQueries;
  public final VideoQueries videoQueries;
  /**
   * Column adapters shared with CategoryMapper and the category binders, which use its
   * categoryAdapter to turn displayType into text and back into a TagKind.
   */
  final public ColumnAdapters scheduler;

  /**
   * The driver given to super is the same one passed to every query object, so transactions opened
   * here and the queries' statements all run through one driver. Each query object gets this
   * instance so it can reach the adapters and the other query objects' listener lists when it
   * notifies.
   */
  public CategoryDatabase(SqlDriver driver, ColumnAdapters scheduler, ConverterRegistry adapters) {
    super(driver);
    this.scheduler = scheduler;
    this.adapters = adapters;
    this.categoryQueries = new CategoryQueries(this, driver);
    this.newsQueries = new NewsQueries(this, driver);
    this.newsToTagQueries = new NewsToTagQueries(this, driver);
    this.sectionQueries = new SectionQueries(this, driver);
    this.tagQueries = new TagQueries(this, driver);
    this.videoQueries = new VideoQueries(this, driver);
  }

  /**
   * Singleton schema handed to the driver. create builds the version-4 layout in one go, so it
   * must hold every column and index that migrate adds, or fresh and upgraded databases would
   * differ.
   */
  public static final class DatabaseSchema implements SqlDriver.Schema {
    public final static DatabaseSchema instance = new DatabaseSchema();

    @Override
    public void create(final SqlDriver driver) {
      // The three-column primary key lets a news item appear once per category and type. With
      // SQLite foreign keys enabled, the cascades remove Section rows when their Category or News
      // row is deleted.
      driver.execute(
          null, 
          "CREATE TABLE Section (\ncategoryId TEXT NOT NULL,\nnewsId TEXT NOT NULL,\ntype INTEGER NOT NULL DEFAULT -1,\nposition INTEGER NOT NULL DEFAULT -1,\ncursor TEXT,\nFOREIGN KEY (categoryId) REFERENCES Category(apiId) ON DELETE CASCADE,\nFOREIGN KEY (newsId) REFERENCES News(apiId) ON DELETE CASCADE,\nPRIMARY KEY(categoryId, newsId, type)\n)", 0,
          null);
      // Unlike the other link tables, the reference to News has no cascade, so with enforcement
      // on, deleting a News row that still has videos fails.
      driver.execute(
          null, 
          "CREATE TABLE Video (\n    newsId TEXT NOT NULL,\n    providerId TEXT NOT NULL,\n    provider TEXT NOT NULL,\n    title TEXT,\n    caption TEXT,\n    hash INTEGER NOT NULL DEFAULT 0,\n    FOREIGN KEY (newsId) REFERENCES News(apiId),\n    PRIMARY KEY(newsId, provider, providerId)\n)", 0,
          null);
      // apiId, not the autoincrement id, is the unique key that Section, Video and NewsToTag
      // reference.
      driver.execute(
          null, 
          "CREATE TABLE News (\n    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    apiId TEXT NOT NULL UNIQUE,\n    title TEXT,\n    header TEXT,\n    category TEXT,\n    source TEXT,\n    webUrl TEXT,\n    body TEXT,\n    publicationDate TEXT NOT NULL,\n    modificationDate TEXT NOT NULL,\n    readingTime INTEGER,\n    authors TEXT,\n    picUrl TEXT,\n    picUrlTemplate TEXT,\n    credit TEXT,\n    slideshowUrl TEXT,\n    mainTagName TEXT,\n    mainTagSlug TEXT,\n    saved INTEGER NOT NULL DEFAULT 0,\n    userSaved INTEGER,\n    bodyJs TEXT,\n    publicId TEXT,\n    format TEXT,\n    isPremium INTEGER NOT NULL DEFAULT 0\n)", 0,
          null);
      // displayType defaults to the text 'DEFAULT', which CategoryMapper decodes through the
      // category adapter.
      driver.execute(
          null, 
          "CREATE TABLE Category (\n    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    apiId TEXT NOT NULL UNIQUE,\n    slug TEXT,\n    title TEXT,\n    position INTEGER NOT NULL DEFAULT 0,\n    isRoot INTEGER NOT NULL DEFAULT 0,\n    displayType TEXT NOT NULL DEFAULT 'DEFAULT'\n    )", 0,
          null);
      // The foreign keys in NewsToTag target the unique slug, not id.
      driver.execute(
          null, 
          "CREATE TABLE Tag (\n    id TEXT NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    slug TEXT NOT NULL UNIQUE\n)", 0,
          null);
      // The primary key allows one link per news and tag pair, and deleting either side cascades
      // the link away.
      driver.execute(
          null, 
          "CREATE TABLE NewsToTag (\n    newsId TEXT NOT NULL,\n    tagSlug TEXT NOT NULL,\n    position INTEGER NOT NULL DEFAULT -1,\n    cursor TEXT,\n    FOREIGN KEY (newsId) REFERENCES News(apiId) ON DELETE CASCADE,\n    FOREIGN KEY (tagSlug) REFERENCES Tag(slug) ON DELETE CASCADE,\n    PRIMARY KEY(newsId, tagSlug)\n)", 0,
          null);
      // IF NOT EXISTS lets migrate reissue these same index statements without failing on
      // databases that already have them.
      driver.execute(
          null,
          "CREATE INDEX IF NOT EXISTS idx_section_position ON Section(position)", 0,
          null);
      driver.execute(
          null,
          "CREATE INDEX IF NOT EXISTS idx_section_cursor ON Section(cursor)", 0,
          null);
      driver.execute(
          null,
          "CREATE INDEX IF NOT EXISTS idx_news_apiId ON News(apiId)", 0,
          null);
      driver.execute(
          null,
          "CREATE INDEX IF NOT EXISTS idx_news_publicId ON News(publicId)", 0,
          null);
      driver.execute(
          null,
          "CREATE INDEX IF NOT EXISTS idx_news_publicationDate ON News(publicationDate)", 0,
          null);
      driver.execute(
          null,
          "CREATE INDEX IF NOT EXISTS idx_news_save_state ON News(saved, userSaved)", 0,
          null);
      driver.execute(
          null,
          "CREATE INDEX IF NOT EXISTS idx_category_apiId ON Category(apiId)", 0,
          null);
      driver.execute(
          null,
          "CREATE INDEX IF NOT EXISTS idx_category_position ON Category(position)", 0,
          null);
      driver.execute(
          null,
          "CREATE INDEX IF NOT EXISTS idx_tag_slug ON Tag(slug)", 0,
          null);
      driver.execute(
          null,
          "CREATE INDEX IF NOT EXISTS idx_news_to_tag_position ON NewsToTag(position)", 0,
          null);
      driver.execute(
          null,
          "CREATE INDEX IF NOT EXISTS idx_news_to_tag_cursor ON NewsToTag(cursor)", 0,
          null);
      // Seeds a "Home" category with apiId "0" at position 0, with isRoot left at its default of
      // 0. deleteMissingCategories removes it unless "0" is in the list it keeps.
      driver.execute(
          null,
          "INSERT INTO Category(apiId, slug, title, position, displayType) VALUES(\"0\", NULL, \"Home\", 0, 'DEFAULT')", 0,
          null);
    }

    @Override
    public int getVersion() {
      // Must equal the target of the last guarded block in migrate. Raising it needs a new block
      // there and matching changes in create.
      return 4;
    }

    @Override
    public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
      // Each block runs when the upgrade crosses its version, so the blocks add up. Going from 1
      // to 4 runs all three in order, and going from 3 to 4 runs only the last.
      if (oldVersion <= 1 && newVersion > 1) {
        // SQLite requires a non-null default when adding a NOT NULL column, so existing rows get
        // 0.
        driver.execute(null, "ALTER TABLE Category ADD COLUMN isRoot INTEGER NOT NULL DEFAULT 0", 0, null);

        driver.execute(null, "ALTER TABLE News ADD COLUMN bodyJs TEXT", 0, null);
        driver.execute(null, "ALTER TABLE News ADD COLUMN publicId TEXT", 0, null);
        driver.execute(null, "ALTER TABLE News ADD COLUMN format TEXT", 0, null);
        driver.execute(null, "ALTER TABLE News ADD COLUMN isPremium INTEGER NOT NULL DEFAULT 0", 0, null);
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_news_publicId ON News(publicId)", 0, null);

        driver.execute(null, "ALTER TABLE Section ADD COLUMN cursor TEXT", 0, null);
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_section_cursor ON Section(cursor)", 0, null);

        driver.execute(null, "ALTER TABLE NewsToTag ADD COLUMN cursor TEXT", 0, null);
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_news_to_tag_cursor ON NewsToTag(cursor)", 0, null);
      }
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, "ALTER TABLE Category ADD COLUMN displayType TEXT NOT NULL DEFAULT 'DEFAULT'", 0, null);
      }
      if (oldVersion <= 3 && newVersion > 3) {
        // News is rebuilt as a copy with the target column layout, filled from the old table and
        // then swapped in under the old name.
        driver.execute(null,
            "CREATE TABLE NewsV2 (\n"
                + "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n"
                + "    apiId TEXT NOT NULL UNIQUE,\n"
                + "    title TEXT,\n"
                + "    header TEXT,\n"
                + "    category TEXT,\n"
                + "    source TEXT,\n"
                + "    webUrl TEXT,\n"
                + "    body TEXT,\n"
                + "    publicationDate TEXT NOT NULL,\n"
                + "    modificationDate TEXT NOT NULL,\n"
                + "    readingTime INTEGER,\n"
                + "    authors TEXT,\n"
                + "    picUrl TEXT,\n"
                + "    picUrlTemplate TEXT,\n"
                + "    credit TEXT,\n"
                + "    slideshowUrl TEXT,\n"
                + "    mainTagName TEXT,\n"
                + "    mainTagSlug TEXT,\n"
                + "    saved INTEGER NOT NULL DEFAULT 0,\n"
                + "    userSaved INTEGER,\n"
                + "    bodyJs TEXT,\n"
                + "    publicId TEXT,\n"
                + "    format TEXT,\n"
                + "    isPremium INTEGER NOT NULL DEFAULT 0\n"
                + ")", 0, null);
        // Copies every row and keeps its id. readingTime takes the old table's bodySize values,
        // and a null isPremium becomes 0 to fit the NOT NULL column.
        driver.execute(
            null,
            "INSERT INTO NewsV2(id, apiId, title, header, category, source, webUrl, body, publicationDate, "
                + "modificationDate, readingTime, authors, picUrl, picUrlTemplate, credit, slideshowUrl, mainTagName, "
                + "mainTagSlug, saved, userSaved, bodyJs, publicId, format, isPremium)\n"
                + "SELECT id, apiId, title, header, category, source, webUrl, body, publicationDate, modificationDate, bodySize, "
                + "authors, picUrl, picUrlTemplate, credit, slideshowUrl, mainTagName, mainTagSlug, saved, userSaved, bodyJs, publicId, format, "
                + "IFNULL(isPremium,0) FROM News", 0, null);
        driver.execute(null, "PRAGMA foreign_keys=off", 0, null);
        driver.execute(null, "BEGIN TRANSACTION", 0, null);
        driver.execute(null, "DROP TABLE News", 0, null);
        driver.execute(null, "ALTER TABLE NewsV2 RENAME TO News", 0, null);
        driver.execute(null, "COMMIT", 0, null);
        driver.execute(null, "PRAGMA foreign_keys=on", 0, null);
        // Dropping News also dropped its indexes, so they are recreated on the renamed table.
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_news_apiId ON News(apiId)", 0, null);
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_news_publicId ON News(publicId)", 0, null);
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_news_publicationDate ON News(publicationDate)", 0, null);
        driver.execute(null, "CREATE INDEX IF NOT EXISTS idx_news_save_state ON News(saved, userSaved)", 0, null);
      }
    }
  }

  /**
   * These getters return the instances built in the constructor, and repeated calls return the
   * same object.
   */
  @Override
  public CategoryQueriesApi getCategoryQueries() {
    return categoryQueries;
  }

  @Override
  public NewsQueriesApi getNewsQueries() {
    return newsQueries;
  }

  @Override
  public NewsToTagQueriesApi getNewsToTagQueries() {
    return newsToTagQueries;
  }

  @Override
  public SectionQueriesApi getSectionQueries() {
    return sectionQueries;
  }

  @Override
  public TagQueriesApi getTagQueries() {
    return tagQueries;
  }

  @Override
  public VideoQueriesApi getVideoQueries() {
    return videoQueries;
  }

}
