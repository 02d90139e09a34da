/*
 * Holds the SQL for the News table and runs it through one SqlDriver. Write methods execute
 * UPDATE, INSERT OR IGNORE or DELETE statements and then call notifyQueries. Read methods return
 * Query objects whose execute binds the parameters and runs a SELECT. Each read query is tied to
 * one of the fourteen CopyOnWriteArrayList fields, and each write hands a list built from those
 * fields to notifyQueries so that observed queries re-run. Binding is done by small function
 * objects that the driver calls with the prepared statement, and their indices must match the
 * placeholder order in the SQL text. Dates and the author list pass through the database's column
 * adapters on every write and comparison.
 */
package app.category;


import java.time.OffsetDateTime;
import queries.NewsQueriesApi;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The superclass supplies notifyQueries and createArguments, both used below, and wraps the driver
 * for transactions.
 */
public final class NewsQueries extends com.squareup.sqldelight.TransacterImpl implements NewsQueriesApi {
    /**
     * Source of the column adapters and of the newsQueries and tagQueries listener lists that the
     * notify lambdas collect.
     */
    public final CategoryDatabase database;
    /**
     * Runs every statement here; the constructor passes the same driver to the superclass.
     */
    public final com.squareup.sqldelight.db.SqlDriver driver;
    /**
     * Each list holds the Query objects of one kind, for example sectionWindow queries, that a
     * write must notify. CopyOnWriteArrayList lets queries join or leave a list while a
     * notification iterates over a snapshot of it.
     */
    public final CopyOnWriteArrayList sectionWindowListeners;
    public final CopyOnWriteArrayList sectionMaxListeners;
    public final CopyOnWriteArrayList sectionListeners;
    public final CopyOnWriteArrayList detailListeners;
    public final CopyOnWriteArrayList tagSectionListeners;
    public final CopyOnWriteArrayList hasDetailListeners;
    public final CopyOnWriteArrayList newsOfTagWindowListeners;
    public final CopyOnWriteArrayList newsOfTagListeners;
    public final CopyOnWriteArrayList itemListeners;
    public final CopyOnWriteArrayList favoriteListeners;
    public final CopyOnWriteArrayList pendingListeners;
    public final CopyOnWriteArrayList availableIdsListeners;
    public final CopyOnWriteArrayList allNewsListeners;
    public final CopyOnWriteArrayList sectionCountListeners;

    public NewsQueries(CategoryDatabase categoryDatabase, com.squareup.sqldelight.db.SqlDriver sqlDriver) {
        // The driver reaches the superclass before the database null check runs on the next line.
        super(sqlDriver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryDatabase, "database");
        this.database = categoryDatabase;
        this.driver = sqlDriver;
        // All lists start empty and are filled by the Query base class as queries built here gain
        // listeners.
        this.sectionWindowListeners = new CopyOnWriteArrayList();
        this.sectionMaxListeners = new CopyOnWriteArrayList();
        this.sectionListeners = new CopyOnWriteArrayList();
        this.detailListeners = new CopyOnWriteArrayList();
        this.tagSectionListeners = new CopyOnWriteArrayList();
        this.hasDetailListeners = new CopyOnWriteArrayList();
        this.newsOfTagWindowListeners = new CopyOnWriteArrayList();
        this.newsOfTagListeners = new CopyOnWriteArrayList();
        this.itemListeners = new CopyOnWriteArrayList();
        this.favoriteListeners = new CopyOnWriteArrayList();
        this.pendingListeners = new CopyOnWriteArrayList();
        this.availableIdsListeners = new CopyOnWriteArrayList();
        this.allNewsListeners = new CopyOnWriteArrayList();
        this.sectionCountListeners = new CopyOnWriteArrayList();
    }

    @Override // storage.NewsQueriesApi
    public final void clearUserSaved() {
        // Drops every per-user override so that each row falls back to its saved flag;
        // favoriteNews then lists a row only when saved = 1. The leading integer is the statement
        // identifier the driver may use to reuse the prepared statement.
        this.driver.execute(1528195272, "UPDATE News SET userSaved = NULL WHERE userSaved IS NOT NULL", 0, null);
        // Collects the listener lists touched by this write. All of them come from
        // database.newsQueries, and the same chain appears in every write except
        // deleteOlderThan.
        final class ClearUserSavedNotify extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ClearUserSavedNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The lambda builds its list only when notifyQueries invokes it, and each plus
                // copies into a new list, so the result is a snapshot of the listener lists at
                // that moment.
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(database.newsQueries.itemListeners, database.newsQueries.allNewsListeners), database.newsQueries.sectionListeners), database.newsQueries.tagSectionListeners), database.newsQueries.availableIdsListeners), database.newsQueries.pendingListeners), database.newsQueries.newsOfTagListeners), database.newsQueries.detailListeners), database.newsQueries.favoriteListeners), database.newsQueries.hasDetailListeners), database.newsQueries.newsOfTagWindowListeners), database.newsQueries.sectionCountListeners), database.newsQueries.sectionWindowListeners), database.newsQueries.sectionMaxListeners);
            }
        }
        // Reached only after the UPDATE returns; if execute throws, no query is notified.
        notifyQueries(1528195272, new ClearUserSavedNotify());
    }

    @Override // storage.NewsQueriesApi
    public final void clearSaved() {
        // Touches only rows with saved = 1, setting saved to 0 and clearing their override. A row
        // with saved = 0 and userSaved = 1 is left alone, so it still appears in favoriteNews.
        this.driver.execute(-573978753, "UPDATE News SET saved = 0, userSaved = NULL WHERE saved = 1", 0, null);
        // The list includes favoriteListeners, pendingListeners and itemListeners, which read the
        // flags changed here.
        final class ClearSavedNotify extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ClearSavedNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(database.newsQueries.itemListeners, database.newsQueries.allNewsListeners), database.newsQueries.sectionListeners), database.newsQueries.tagSectionListeners), database.newsQueries.availableIdsListeners), database.newsQueries.pendingListeners), database.newsQueries.newsOfTagListeners), database.newsQueries.detailListeners), database.newsQueries.favoriteListeners), database.newsQueries.hasDetailListeners), database.newsQueries.newsOfTagWindowListeners), database.newsQueries.sectionCountListeners), database.newsQueries.sectionWindowListeners), database.newsQueries.sectionMaxListeners);
            }
        }
        notifyQueries(-573978753, new ClearSavedNotify());
    }

    @Override // storage.NewsQueriesApi
    public final void setSavedByPublicIds(boolean saved, Collection<String> collection) {
        // The SQL text depends on the collection size: three ids give IN followed by three
        // placeholders. A null identifier is passed instead of a fixed one. The parameter count is
        // one more than the size because the saved flag is bound first. Clearing userSaved lets
        // the new saved value alone decide favoriteNews for these rows.
        this.driver.execute(null, "UPDATE News SET saved = ?, userSaved = NULL WHERE publicId IN " + createArguments(collection.size()), 1 + collection.size(), new SetSavedPublicIdsBinder(saved, collection));
        // Built after the UPDATE, so the notification reflects the rows already changed.
        final class SetSavedPublicIdsNotify extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public SetSavedPublicIdsNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(database.newsQueries.itemListeners, database.newsQueries.allNewsListeners), database.newsQueries.sectionListeners), database.newsQueries.tagSectionListeners), database.newsQueries.availableIdsListeners), database.newsQueries.pendingListeners), database.newsQueries.newsOfTagListeners), database.newsQueries.detailListeners), database.newsQueries.favoriteListeners), database.newsQueries.hasDetailListeners), database.newsQueries.newsOfTagWindowListeners), database.newsQueries.sectionCountListeners), database.newsQueries.sectionWindowListeners), database.newsQueries.sectionMaxListeners);
            }
        }
        notifyQueries(1535457756, new SetSavedPublicIdsNotify());
    }

    @Override // storage.NewsQueriesApi
    public final void setSavedByApiIds(boolean saved, Collection<String> collection) {
        // Same as setSavedByPublicIds but matched on apiId. Example: saved = false with ids a and
        // b binds 0, a, b, for 3 parameters in all.
        this.driver.execute(null, "UPDATE News SET saved = ?, userSaved = NULL WHERE apiId IN " + createArguments(collection.size()), 1 + collection.size(), new SetSavedApiIdsBinder(saved, collection));
        final class SetSavedApiIdsNotify extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public SetSavedApiIdsNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(database.newsQueries.itemListeners, database.newsQueries.allNewsListeners), database.newsQueries.sectionListeners), database.newsQueries.tagSectionListeners), database.newsQueries.availableIdsListeners), database.newsQueries.pendingListeners), database.newsQueries.newsOfTagListeners), database.newsQueries.detailListeners), database.newsQueries.favoriteListeners), database.newsQueries.hasDetailListeners), database.newsQueries.newsOfTagWindowListeners), database.newsQueries.sectionCountListeners), database.newsQueries.sectionWindowListeners), database.newsQueries.sectionMaxListeners);
            }
        }
        notifyQueries(-1554030695, new SetSavedApiIdsNotify());
    }

    @Override // storage.NewsQueriesApi
    public final void upsertNews(String title, String category, OffsetDateTime modificationDate, Integer readingTime, String picUrlTemplate, String picUrl, String mainTagName, String mainTagSlug, String format, boolean isPremium, String apiId, String publicId, String webUrl, OffsetDateTime publicationDate, String slideshowUrl) {
        // These three feed the adapters and the WHERE clause and must be non-null. Other strings
        // may be null and are then bound as NULL.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modificationDate, "modificationDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiId, "apiId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        // Binds the 12 parameters of the conditional UPDATE. The encoded modification date fills
        // both the new value (index 3) and the WHERE test (index 12).
        final class UpdateNewsBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public UpdateNewsBinder() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
                // Encoding once keeps both uses identical, so the != test compares against exactly
                // the text that would be stored.
                String encodedModificationDate = (String) ((com.squareup.sqldelight.ColumnAdapter) database.adapters.modificationDateAdapter).encode(modificationDate);
                statement.bindString(1, title);
                statement.bindString(2, category);
                statement.bindString(3, encodedModificationDate);
                Number number = readingTime;
                statement.bindLong(4, number != null ? Long.valueOf(number.intValue()) : null);
                statement.bindString(5, picUrlTemplate);
                statement.bindString(6, picUrl);
                statement.bindString(7, mainTagName);
                statement.bindString(8, mainTagSlug);
                statement.bindString(9, format);
                statement.bindLong(10, isPremium ? 1L : 0L);
                statement.bindString(11, apiId);
                // With this second copy, a row whose stored modificationDate already equals the
                // new one is skipped, so an unchanged article is not rewritten.
                statement.bindString(12, encodedModificationDate);
                return kotlin.Unit.INSTANCE;
            }
        }
        // The UPDATE refreshes list fields only. It never touches header, body, authors, credit,
        // source, publicId, webUrl, publicationDate or slideshowUrl, so detail written by
        // saveNewsDetail survives a list refresh. With no row for this apiId it changes nothing.
        this.driver.execute(1417157196, "UPDATE News\n    SET title = ?,\n        category = ?,\n        modificationDate = ?,\n        readingTime = ?,\n        picUrlTemplate = ?,\n        picUrl = ?,\n        mainTagName = ?,\n        mainTagSlug = ?,\n        format = ?,\n        isPremium = ?\n    WHERE\n        apiId = ?\n        AND modificationDate != ?", 12, new UpdateNewsBinder());
        // INSERT OR IGNORE adds the row when it is new. When the insert would break a uniqueness
        // or primary key constraint, SQLite skips it without an error, so which existing rows
        // block it depends on the table's constraints.
        this.driver.execute(1417157197, "INSERT OR IGNORE INTO News(apiId, publicId, title, category, webUrl, readingTime, publicationDate, modificationDate, picUrl, picUrlTemplate, slideshowUrl, mainTagName, mainTagSlug, format, isPremium)\n    VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 15, new NewsInsertBinder(apiId, publicId, title, category, webUrl, readingTime, this, publicationDate, modificationDate, picUrl, picUrlTemplate, slideshowUrl, mainTagName, mainTagSlug, format, isPremium));
        final class UpsertNewsNotify extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public UpsertNewsNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(database.newsQueries.itemListeners, database.newsQueries.allNewsListeners), database.newsQueries.sectionListeners), database.newsQueries.tagSectionListeners), database.newsQueries.availableIdsListeners), database.newsQueries.pendingListeners), database.newsQueries.newsOfTagListeners), database.newsQueries.detailListeners), database.newsQueries.favoriteListeners), database.newsQueries.hasDetailListeners), database.newsQueries.newsOfTagWindowListeners), database.newsQueries.sectionCountListeners), database.newsQueries.sectionWindowListeners), database.newsQueries.sectionMaxListeners);
            }
        }
        // Sent once after both statements, covering whichever of the two actually changed data.
        notifyQueries(1154546011, new UpsertNewsNotify());
    }

    @Override // storage.NewsQueriesApi
    public final com.squareup.sqldelight.Query sectionList(String categoryId, int type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // Builds a new query object on each call. categoryId and type are bound only when it
        // executes, and it re-runs whenever a write notifies sectionListeners.
        return new SectionListQuery<>(categoryId, type, new TimestampedRowMapperH(this));
    }

    @Override // storage.NewsQueriesApi
    public final void saveByApiIds(Collection<String> collection) {
        // Unlike setSavedByApiIds, this only sets saved = 1 and leaves userSaved alone, so a row
        // with userSaved = 0 stays out of favoriteNews. The parameter count equals the collection
        // size because there is no flag parameter.
        this.driver.execute(null, "UPDATE News SET saved = 1 WHERE apiId IN " + createArguments(collection.size()), collection.size(), new SaveApiIdsBinder(collection));
        final class SaveApiIdsNotify extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public SaveApiIdsNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(database.newsQueries.itemListeners, database.newsQueries.allNewsListeners), database.newsQueries.sectionListeners), database.newsQueries.tagSectionListeners), database.newsQueries.availableIdsListeners), database.newsQueries.pendingListeners), database.newsQueries.newsOfTagListeners), database.newsQueries.detailListeners), database.newsQueries.favoriteListeners), database.newsQueries.hasDetailListeners), database.newsQueries.newsOfTagWindowListeners), database.newsQueries.sectionCountListeners), database.newsQueries.sectionWindowListeners), database.newsQueries.sectionMaxListeners);
            }
        }
        // Notifies the same lists as the other flag writes, after the UPDATE.
        notifyQueries(1355602418, new SaveApiIdsNotify());
    }

    @Override // storage.NewsQueriesApi
    public final com.squareup.sqldelight.Query sectionListWithMax(String categoryId, int type, long limit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // Same rows and order as sectionList, capped at limit rows.
        return new SectionListWithMaxQuery<>(categoryId, type, limit, new TimestampedRowMapperI(this));
    }

    @Override // storage.NewsQueriesApi
    public final void saveNewsDetail(String title, String publicId, String header, String category, OffsetDateTime modificationDate, String body, String bodyJs, Integer readingTime, String slideshowUrl, String picUrlTemplate, String picUrl, String credit, String mainTagName, String mainTagSlug, String source, List<String> authors, String format, boolean isPremium, String apiId, String webUrl, OffsetDateTime publicationDate) {
        // apiId is the only WHERE term of the UPDATE, so it must be non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiId, "apiId");
        // Unlike upsertNews, this UPDATE has no modificationDate guard, so it overwrites all 18
        // columns of the matching row every time, including setting authors to NULL when authors
        // is null. webUrl and publicationDate of an existing row are not changed.
        this.driver.execute(250375690, "UPDATE News\n    SET title = ?,\n        publicId = ?,\n        header = ?,\n        category = ?,\n        modificationDate = ?,\n        body = ?,\n        bodyJs = ?,\n        readingTime = ?,\n        slideshowUrl = ?,\n        picUrlTemplate = ?,\n        picUrl = ?,\n        credit = ?,\n        mainTagName = ?,\n        mainTagSlug = ?,\n        source = ?,\n        authors = ?,\n        format = ?,\n        isPremium = ?\n    WHERE\n        apiId = ?", 19, new NewsDetailUpdateBinder(title, publicId, header, category, this, modificationDate, body, bodyJs, readingTime, slideshowUrl, picUrlTemplate, picUrl, credit, mainTagName, mainTagSlug, source, authors, format, isPremium, apiId));
        // Creates the row with all 21 columns when none existed. If the insert would break a
        // uniqueness or primary key constraint, SQLite ignores it and the row keeps what the
        // UPDATE wrote.
        this.driver.execute(250375691, "INSERT OR IGNORE INTO News(apiId, publicId, title, header, category, source, webUrl, body, bodyJs, readingTime, publicationDate, modificationDate,authors, picUrl, picUrlTemplate, credit, slideshowUrl, mainTagName, mainTagSlug, format, isPremium)\n    VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?)", 21, new NewsDetailInsertBinder(apiId, publicId, title, header, category, source, webUrl, body, bodyJs, readingTime, this, publicationDate, modificationDate, authors, picUrl, picUrlTemplate, credit, slideshowUrl, mainTagName, mainTagSlug, format, isPremium));
        final class SaveNewsDetailNotify extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public SaveNewsDetailNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(database.newsQueries.itemListeners, database.newsQueries.allNewsListeners), database.newsQueries.sectionListeners), database.newsQueries.tagSectionListeners), database.newsQueries.availableIdsListeners), database.newsQueries.pendingListeners), database.newsQueries.newsOfTagListeners), database.newsQueries.detailListeners), database.newsQueries.favoriteListeners), database.newsQueries.hasDetailListeners), database.newsQueries.newsOfTagWindowListeners), database.newsQueries.sectionCountListeners), database.newsQueries.sectionWindowListeners), database.newsQueries.sectionMaxListeners);
            }
        }
        // The list includes detailListeners and hasDetailListeners, whose results depend on body
        // and the other detail columns written here.
        notifyQueries(1260594329, new SaveNewsDetailNotify());
    }

    @Override // storage.NewsQueriesApi
    public final com.squareup.sqldelight.Query newsOfTag(String tagSlug) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagSlug, "tagSlug");
        // Returns the articles linked to the tag slug in link-position order; NewsOfTagQuery holds
        // the SQL.
        return new NewsOfTagQuery<>(tagSlug, new TimestampedRowMapperK(this));
    }

    @Override // storage.NewsQueriesApi
    public final com.squareup.sqldelight.Query pendingNews() {
        // Lists the rows that carry a per-user override (userSaved not NULL) with five columns:
        // apiId, publicId, webUrl, saved, userSaved. The statement is fixed and takes no
        // parameters, so the library's Query factory is used with pendingListeners instead of a
        // dedicated class.
        return com.squareup.sqldelight.QueryKt.Query(-1145580623, this.pendingListeners, this.driver, "News.sq", "pendingNews", "SELECT\napiId,\npublicId,\n webUrl,\n saved,\n userSaved\n FROM News\n WHERE\n userSaved IS NOT NULL", new FiveColumnRowMapper());
    }

    @Override // storage.NewsQueriesApi
    public final com.squareup.sqldelight.Query favoriteNews() {
        // A row is a favorite when userSaved = 1, or when saved = 1 and userSaved is NULL, so
        // userSaved = 0 hides a saved row. Example: saved 1 with userSaved 0 is excluded, and
        // saved 0 with userSaved 1 is included. CAST(NULL AS TEXT) AS cursor keeps the same
        // 19-column layout as the section and tag queries, which select a real cursor. Rows are
        // ordered by the stored publicationDate text, descending.
        return com.squareup.sqldelight.QueryKt.Query(-774930232, this.favoriteListeners, this.driver, "News.sq", "favoriteNews", "SELECT\nNews.id,\nNews.apiId,\nNews.publicId,\nCAST(NULL AS TEXT) AS cursor,\nNews.title,\ncategory,\npublicationDate,\npicUrl,\npicUrlTemplate,\nheader,\nreadingTime,\nIFNULL(videoCount, 0) AS videoCount,\nslideshowUrl,\nwebUrl,\nsaved,\nuserSaved,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nLEFT OUTER JOIN\n        (SELECT COUNT(newsId) AS videoCount, newsId\n        FROM Video\n        GROUP BY newsId)\n        AS VideoCount\n    ON News.apiId = VideoCount.newsId\nWHERE (saved = 1 AND userSaved IS NULL) OR userSaved = 1\nORDER BY publicationDate DESC", new TimestampedRowMapper(this));
    }

    @Override // storage.NewsQueriesApi
    public final com.squareup.sqldelight.Query newsOfTagWindow(String tagSlug, long limit, long offset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagSlug, "tagSlug");
        // Page of newsOfTag: limit 10 with offset 20 returns the 21st to 30th linked articles by
        // position.
        return new NewsOfTagWindowQuery<>(tagSlug, limit, offset, new TimestampedRowMapperL(this));
    }

    @Override // storage.NewsQueriesApi
    public final com.squareup.sqldelight.Query<Boolean> hasNewsWithDetail(String apiId) {
        // Resolves to true only when a row with this apiId has a non-null body. Among the writes
        // here, only saveNewsDetail sets body.
        return new HasNewsWithDetailQuery<>(apiId, BooleanMapper.INSTANCE);
    }

    @Override // storage.NewsQueriesApi
    public final com.squareup.sqldelight.Query<String> availableApiIds(Collection<String> collection) {
        // Returns which of the given apiIds exist in News, one String per row; ids that are not
        // stored are simply absent from the result.
        return new AvailableApiIdsQuery<>(collection, StringMapper.INSTANCE);
    }

    @Override // storage.NewsQueriesApi
    public final void setUserSaved(Boolean userSaved, String id) {
        // id is matched against apiId. Passing null clears the override, true forces the row into
        // favoriteNews, and false keeps it out even when saved = 1.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        // The SQL is constant, so a fixed identifier can be passed, unlike the IN-list writes.
        this.driver.execute(746326401, "UPDATE News SET userSaved = ? WHERE apiId = ?", 2, new UserSavedBinder(userSaved, id));
        final class SetUserSavedNotify extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public SetUserSavedNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(database.newsQueries.itemListeners, database.newsQueries.allNewsListeners), database.newsQueries.sectionListeners), database.newsQueries.tagSectionListeners), database.newsQueries.availableIdsListeners), database.newsQueries.pendingListeners), database.newsQueries.newsOfTagListeners), database.newsQueries.detailListeners), database.newsQueries.favoriteListeners), database.newsQueries.hasDetailListeners), database.newsQueries.newsOfTagWindowListeners), database.newsQueries.sectionCountListeners), database.newsQueries.sectionWindowListeners), database.newsQueries.sectionMaxListeners);
            }
        }
        notifyQueries(746326401, new SetUserSavedNotify());
    }

    @Override // storage.NewsQueriesApi
    public final void deleteOlderThan(OffsetDateTime publicationDate) {
        // Binds the single cutoff parameter of the DELETE.
        final class DeleteOlderBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public DeleteOlderBinder() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
                // The cutoff is encoded with the same adapter as the stored publication dates,
                // because the < comparison runs on those stored values.
                statement.bindString(1, (String) ((com.squareup.sqldelight.ColumnAdapter) database.adapters.publicationDateAdapter).encode(publicationDate));
                return kotlin.Unit.INSTANCE;
            }
        }
        // Only old rows that are neither saved nor overridden are removed. A row with saved = 1 or
        // any non-null userSaved, including userSaved = 0, is kept whatever its age.
        this.driver.execute(-731435324, "DELETE FROM News WHERE publicationDate < ?\n AND (saved = 0 AND userSaved ISNULL)", 1, new DeleteOlderBinder());
        // In addition to the newsQueries chain used by the other writes, this chain adds the
        // tagQueries count and list listeners and this object's sectionWindowListeners and
        // sectionMaxListeners.
        final class DeleteOlderNotify extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public DeleteOlderNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(database.tagQueries.countQueryListeners, database.newsQueries.itemListeners), database.newsQueries.allNewsListeners), database.newsQueries.sectionListeners), database.newsQueries.tagSectionListeners), database.newsQueries.availableIdsListeners), database.newsQueries.pendingListeners), database.newsQueries.newsOfTagListeners), database.newsQueries.detailListeners), database.newsQueries.favoriteListeners), database.newsQueries.hasDetailListeners), database.tagQueries.listQueryListeners), database.newsQueries.newsOfTagWindowListeners), database.newsQueries.sectionCountListeners), database.newsQueries.sectionWindowListeners), database.newsQueries.sectionMaxListeners), database.newsQueries.sectionWindowListeners), database.newsQueries.sectionMaxListeners);
            }
        }
        // Unlike the flag writes, deleting rows also changes what the tagQueries count and list
        // return, which is why their lists join this notification.
        notifyQueries(-731435324, new DeleteOlderNotify());
    }

    @Override // storage.NewsQueriesApi
    public final com.squareup.sqldelight.Query<Long> sectionCount(String categoryId, int type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // Counts every Section link for the category and type, including negative positions that
        // sectionList filters out.
        return new SectionCountQuery<>(categoryId, type, LongMapper.INSTANCE);
    }

    @Override // storage.NewsQueriesApi
    public final void saveByPublicIds(Collection<String> collection) {
        // Same as saveByApiIds but matched on publicId; userSaved is left untouched.
        this.driver.execute(null, "UPDATE News SET saved = 1 WHERE publicId IN " + createArguments(collection.size()), collection.size(), new SavePublicIdsBinder(collection));
        final class SavePublicIdsNotify extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public SavePublicIdsNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.plus(database.newsQueries.itemListeners, database.newsQueries.allNewsListeners), database.newsQueries.sectionListeners), database.newsQueries.tagSectionListeners), database.newsQueries.availableIdsListeners), database.newsQueries.pendingListeners), database.newsQueries.newsOfTagListeners), database.newsQueries.detailListeners), database.newsQueries.favoriteListeners), database.newsQueries.hasDetailListeners), database.newsQueries.newsOfTagWindowListeners), database.newsQueries.sectionCountListeners), database.newsQueries.sectionWindowListeners), database.newsQueries.sectionMaxListeners);
            }
        }
        notifyQueries(-478781657, new SavePublicIdsNotify());
    }

    @Override // storage.NewsQueriesApi
    public final com.squareup.sqldelight.Query newsItem(String apiId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiId, "apiId");
        // Returns apiId, publicId, saved and userSaved for one apiId, and re-runs when
        // itemListeners are notified.
        return new NewsItemQuery<>(apiId, new SimpleRowMapper());
    }

    @Override // storage.NewsQueriesApi
    public final com.squareup.sqldelight.Query sectionWindow(String categoryId, int type, long limit, long offset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // Pages through a section by position, limit rows after skipping offset.
        return new SectionWindowQuery<>(categoryId, type, limit, offset, new TimestampedRowMapperM(this));
    }

    @Override // storage.NewsQueriesApi
    public final com.squareup.sqldelight.Query newsDetail(String newsId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsId, "newsId");
        // newsId is matched against the apiId column, not the id column.
        return new NewsDetailQuery<>(newsId, new WideEntityRowMapper(this));
    }

    /**
     * As an inner class it uses this object's itemListeners and driver, so it can only be built
     * through a NewsQueries instance.
     */
    public final class NewsItemQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String apiId;

        public NewsItemQuery(String apiId, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(NewsQueries.this.itemListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiId, "apiId");
            this.apiId = apiId;
        }

        @Override // com.squareup.sqldelight.Query
        public final com.squareup.sqldelight.db.SqlCursor execute() {
            // The binder reads apiId from the enclosing query, so each run binds the value given
            // at construction.
            final class NewsItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public NewsItemBinder() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, NewsItemQuery.this.apiId);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The returned cursor is handed to the Query base class, which applies the mapper to
            // each row.
            return NewsQueries.this.driver.executeQuery(-1877824948, "SELECT\napiId,\npublicId,\nsaved,\nuserSaved\nFROM News\nWHERE apiId = ?", 1, new NewsItemBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            // Labels follow the form file:query, the same form the factory-built queries get from
            // their "News.sq" and name arguments.
            return "News.sq:item";
        }
    }

    /**
     * Lists the articles linked to one tag slug, ordered by link position.
     */
    public final class NewsOfTagQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String tagSlug;

        public NewsOfTagQuery(String tagSlug, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(NewsQueries.this.newsOfTagListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagSlug, "tagSlug");
            this.tagSlug = tagSlug;
        }

        @Override // com.squareup.sqldelight.Query
        public final com.squareup.sqldelight.db.SqlCursor execute() {
            final class NewsOfTagBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public NewsOfTagBinder() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, NewsOfTagQuery.this.tagSlug);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The inner JOIN keeps only articles that have a NewsToTag link to a Tag with this
            // slug, and links at position -1 are left out. The LEFT JOIN with Video counts videos
            // per article, and IFNULL turns a missing count into 0, so an article with no Video
            // rows gets videoCount 0 instead of NULL. The cursor column comes from NewsToTag.
            return NewsQueries.this.driver.executeQuery(-945192969, "SELECT\nNews.id,\nNews.apiId,\nNews.publicId,\ncursor,\nNews.title,\ncategory,\npublicationDate,\npicUrl,\npicUrlTemplate,\nheader,\nreadingTime,\nIFNULL(videoCount, 0) AS videoCount,\nslideshowUrl,\nwebUrl,\nsaved,\nuserSaved,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nLEFT OUTER JOIN\n        (SELECT COUNT(newsId) AS videoCount, newsId\n        FROM Video\n        GROUP BY newsId)\n        AS VideoCount\n    ON News.apiId = VideoCount.newsId\nJOIN\n   (SELECT Tag.slug, NewsToTag.newsId, NewsToTag.position, NewsToTag.cursor FROM Tag JOIN NewsToTag WHERE Tag.slug = NewsToTag.tagSlug) AS TagWithNewsId ON TagWithNewsId.newsId = News.apiId\nWHERE TagWithNewsId.slug = ?\nAND TagWithNewsId.position != -1\nORDER BY TagWithNewsId.position ASC", 1, new NewsOfTagBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:newsOfTagOrderByPosition";
        }
    }

    /**
     * Paged form of NewsOfTagQuery, with the same joins, filter and order.
     */
    public final class NewsOfTagWindowQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String tagSlug;
        public final long limit;
        public final long offset;

        public NewsOfTagWindowQuery(String tagSlug, long limit, long offset, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(NewsQueries.this.newsOfTagWindowListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagSlug, "tagSlug");
            this.tagSlug = tagSlug;
            this.limit = limit;
            this.offset = offset;
        }

        @Override // com.squareup.sqldelight.Query
        public final com.squareup.sqldelight.db.SqlCursor execute() {
            final class NewsOfTagWindowBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public NewsOfTagWindowBinder() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    // Indices follow the SQL: slug for the WHERE, then LIMIT, then OFFSET.
                    // Swapping limit and offset would return the wrong page without any error.
                    statement.bindString(1, NewsOfTagWindowQuery.this.tagSlug);
                    statement.bindLong(2, Long.valueOf(NewsOfTagWindowQuery.this.limit));
                    statement.bindLong(3, Long.valueOf(NewsOfTagWindowQuery.this.offset));
                    return kotlin.Unit.INSTANCE;
                }
            }
            // SQLite treats a negative LIMIT as no upper bound, so limit -1 returns every row
            // after offset.
            return NewsQueries.this.driver.executeQuery(-154727641, "SELECT\nNews.id,\nNews.apiId,\nNews.publicId,\ncursor,\nNews.title,\ncategory,\npublicationDate,\npicUrl,\npicUrlTemplate,\nheader,\nreadingTime,\nIFNULL(videoCount, 0) AS videoCount,\nslideshowUrl,\nwebUrl,\nsaved,\nuserSaved,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nLEFT OUTER JOIN\n        (SELECT COUNT(newsId) AS videoCount, newsId\n        FROM Video\n        GROUP BY newsId)\n        AS VideoCount\n    ON News.apiId = VideoCount.newsId\nJOIN\n   (SELECT Tag.slug, NewsToTag.newsId, NewsToTag.position, NewsToTag.cursor FROM Tag JOIN NewsToTag WHERE Tag.slug = NewsToTag.tagSlug) AS TagWithNewsId ON TagWithNewsId.newsId = News.apiId\nWHERE TagWithNewsId.slug = ?\nAND TagWithNewsId.position != -1\nORDER BY TagWithNewsId.position ASC\nLIMIT ? OFFSET ?", 3, new NewsOfTagWindowBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:newsOfTagWindowOrderByPosition";
        }
    }

    /**
     * Query whose single column is COUNT(...) > 0, which gives 0 or 1 for BooleanMapper.
     */
    public final class HasNewsWithDetailQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String apiId;

        public HasNewsWithDetailQuery(String apiId, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(NewsQueries.this.hasDetailListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.apiId = apiId;
        }

        @Override // com.squareup.sqldelight.Query
        public final com.squareup.sqldelight.db.SqlCursor execute() {
            final class HasNewsWithDetailBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public HasNewsWithDetailBinder() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, HasNewsWithDetailQuery.this.apiId);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // An aggregate without GROUP BY returns exactly one row even when nothing matches, so
            // the mapper always gets a row to read.
            return NewsQueries.this.driver.executeQuery(-487021941, "SELECT COUNT(apiId) >0\nFROM News\nWHERE apiId = ?\nAND body IS NOT NULL", 1, new HasNewsWithDetailBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:hasNewsWithDetail";
        }
    }

    /**
     * Reads the full article, 21 columns, for one apiId.
     */
    public final class NewsDetailQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String newsId;

        public NewsDetailQuery(String newsId, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(NewsQueries.this.detailListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsId, "newsId");
            this.newsId = newsId;
        }

        @Override // com.squareup.sqldelight.Query
        public final com.squareup.sqldelight.db.SqlCursor execute() {
            final class NewsDetailBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public NewsDetailBinder() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, NewsDetailQuery.this.newsId);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The mainTag columns are aliased to tagName and tagSlug, as in the list queries.
            return NewsQueries.this.driver.executeQuery(-860070582, "SELECT\nid,\napiId,\npublicId,\ntitle,\ncategory,\nheader,\nwebUrl,\nsaved,\nuserSaved,\nbody ,\nbodyJs,\nreadingTime,\npublicationDate,\nauthors,\npicUrl,\npicUrlTemplate,\ncredit,\nslideshowUrl,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nWHERE apiId = ?", 1, new NewsDetailBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:detail";
        }
    }

    /**
     * Lists the articles placed in one category and type, ordered by their Section position.
     */
    public final class SectionListQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String categoryId;
        public final int type;

        public SectionListQuery(String categoryId, int type, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(NewsQueries.this.sectionListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            this.categoryId = categoryId;
            this.type = type;
        }

        @Override // com.squareup.sqldelight.Query
        public final com.squareup.sqldelight.db.SqlCursor execute() {
            final class SectionListBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public SectionListBinder() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, SectionListQuery.this.categoryId);
                    // type is an int widened to Long for the integer binding.
                    statement.bindLong(2, Long.valueOf(SectionListQuery.this.type));
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The inner JOIN on Section keeps only articles placed in this category and type, and
            // position >= 0 drops entries with a negative position. Example: positions 2, -1 and 0
            // return the position 0 row, then the position 2 row.
            return NewsQueries.this.driver.executeQuery(-1684105270, "SELECT\nNews.id,\nNews.apiId,\nNews.publicId,\ncursor,\nNews.title,\ncategory,\npublicationDate,\npicUrl,\npicUrlTemplate,\nheader,\nreadingTime,\nIFNULL(videoCount, 0) AS videoCount,\nslideshowUrl,\nwebUrl,\nsaved,\nuserSaved,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nLEFT OUTER JOIN\n        (SELECT COUNT(newsId) AS videoCount, newsId\n        FROM Video\n        GROUP BY newsId)\n        AS VideoCount\n    ON News.apiId = VideoCount.newsId\nJOIN Section\n    ON Section.newsId = News.apiId\nWHERE\n    categoryId = ?\n    AND type = ?\n    AND position >= 0\nORDER BY position ASC", 2, new SectionListBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:sectionList";
        }
    }

    /**
     * Like SectionListQuery but with a row cap, tied to sectionMaxListeners.
     */
    public final class SectionListWithMaxQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String categoryId;
        public final int type;
        public final long limit;

        public SectionListWithMaxQuery(String categoryId, int type, long limit, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(NewsQueries.this.sectionMaxListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            this.categoryId = categoryId;
            this.type = type;
            this.limit = limit;
        }

        @Override // com.squareup.sqldelight.Query
        public final com.squareup.sqldelight.db.SqlCursor execute() {
            final class SectionListWithMaxBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public SectionListWithMaxBinder() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, SectionListWithMaxQuery.this.categoryId);
                    statement.bindLong(2, Long.valueOf(SectionListWithMaxQuery.this.type));
                    // Index 3 is the LIMIT placeholder at the end of the SQL.
                    statement.bindLong(3, Long.valueOf(SectionListWithMaxQuery.this.limit));
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The limit applies after the filter and the sort, so limit 5 returns the five lowest
            // non-negative positions.
            return NewsQueries.this.driver.executeQuery(868550548, "SELECT\nNews.id,\nNews.apiId,\nNews.publicId,\ncursor,\nNews.title,\ncategory,\npublicationDate,\npicUrl,\npicUrlTemplate,\nheader,\nreadingTime,\nIFNULL(videoCount, 0) AS videoCount,\nslideshowUrl,\nwebUrl,\nsaved,\nuserSaved,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nLEFT OUTER JOIN\n        (SELECT COUNT(newsId) AS videoCount, newsId\n        FROM Video\n        GROUP BY newsId)\n        AS VideoCount\n    ON News.apiId = VideoCount.newsId\nJOIN Section\n    ON Section.newsId = News.apiId\nWHERE\n    categoryId = ?\n    AND type = ?\n    AND position >= 0\nORDER BY position ASC\nLIMIT ?", 3, new SectionListWithMaxBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:sectionListWithMax";
        }
    }

    /**
     * Reports which of the given apiIds exist; the placeholder count follows the collection size.
     */
    public final class AvailableApiIdsQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final Collection<String> apiIds;

        public AvailableApiIdsQuery(Collection<String> apiIds, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(NewsQueries.this.availableIdsListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.apiIds = apiIds;
        }

        @Override // com.squareup.sqldelight.Query
        public final com.squareup.sqldelight.db.SqlCursor execute() {
            final class AvailableApiIdsBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public AvailableApiIdsBinder() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    int i = 0;
                    // Placeholders are numbered from 1, so the first id is bound at index 1 and
                    // the n-th at n.
                    for (String apiId : AvailableApiIdsQuery.this.apiIds) {
                        int next = i + 1;
                        // i turns negative only after int overflow past Integer.MAX_VALUE
                        // elements, and throwIndexOverflow then throws instead of binding a bad
                        // index.
                        if (i < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        statement.bindString(i + 1, apiId);
                        i = next;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The SQL is rebuilt on each execute from apiIds.size(). The collection must keep its
            // size between building the text and binding, or placeholders and indices disagree.
            return NewsQueries.this.driver.executeQuery(null, kotlin.jvm.internal.Intrinsics.stringPlus("SELECT apiId FROM News WHERE apiId IN ", NewsQueries.this.createArguments(this.apiIds.size())), this.apiIds.size(), new AvailableApiIdsBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:availableApiIds";
        }
    }

    /**
     * Counts the Section entries for one category and type, for LongMapper.
     */
    public final class SectionCountQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String categoryId;
        public final int type;

        public SectionCountQuery(String categoryId, int type, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(NewsQueries.this.sectionCountListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.categoryId = categoryId;
            this.type = type;
        }

        @Override // com.squareup.sqldelight.Query
        public final com.squareup.sqldelight.db.SqlCursor execute() {
            final class SectionCountBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public SectionCountBinder() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, SectionCountQuery.this.categoryId);
                    statement.bindLong(2, Long.valueOf(SectionCountQuery.this.type));
                    return kotlin.Unit.INSTANCE;
                }
            }
            // COUNT over the join always yields one row, 0 when the section is empty, so
            // LongMapper never sees a missing row.
            return NewsQueries.this.driver.executeQuery(-8448155, "SELECT\n COUNT(News.id)\n FROM News\n JOIN Section\n     ON Section.newsId = News.apiId\n WHERE\n     categoryId = ?\n     AND type = ?", 2, new SectionCountBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:sectionListCount";
        }
    }

    /**
     * Paged listing of a section by position, tied to sectionWindowListeners.
     */
    public final class SectionWindowQuery<T> extends com.squareup.sqldelight.Query<T> {
        public final String categoryId;
        public final int type;
        public final long limit;
        public final long offset;

        public SectionWindowQuery(String categoryId, int type, long limit, long offset, kotlin.jvm.functions.Function1<? super com.squareup.sqldelight.db.SqlCursor, ? extends T> mapper) {
            super(NewsQueries.this.sectionWindowListeners, mapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            this.categoryId = categoryId;
            this.type = type;
            this.limit = limit;
            this.offset = offset;
        }

        @Override // com.squareup.sqldelight.Query
        public final com.squareup.sqldelight.db.SqlCursor execute() {
            final class SectionWindowBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public SectionWindowBinder() {
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, SectionWindowQuery.this.categoryId);
                    statement.bindLong(2, Long.valueOf(SectionWindowQuery.this.type));
                    // Indices 3 and 4 are LIMIT and OFFSET, in that order, matching the end of the
                    // SQL.
                    statement.bindLong(3, Long.valueOf(SectionWindowQuery.this.limit));
                    statement.bindLong(4, Long.valueOf(SectionWindowQuery.this.offset));
                    return kotlin.Unit.INSTANCE;
                }
            }
            // limit 20 with offset 40 returns the 41st to 60th entries by position. There is no
            // position filter, so entries with negative positions sort first and fill the early
            // pages.
            return NewsQueries.this.driver.executeQuery(863088088, "SELECT\nNews.id,\nNews.apiId,\nNews.publicId,\ncursor,\nNews.title,\ncategory,\npublicationDate,\npicUrl,\npicUrlTemplate,\nheader,\nreadingTime,\nIFNULL(videoCount, 0) AS videoCount,\nslideshowUrl,\nwebUrl,\nsaved,\nuserSaved,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nLEFT OUTER JOIN\n        (SELECT COUNT(newsId) AS videoCount, newsId\n        FROM Video\n        GROUP BY newsId)\n        AS VideoCount\n    ON News.apiId = VideoCount.newsId\nJOIN Section\n    ON Section.newsId = News.apiId\nWHERE\n    categoryId = ?\n    AND type = ?\nORDER BY position ASC\nLIMIT ? OFFSET ?", 4, new SectionWindowBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:sectionListWindowSortByPosition";
        }
    }
}
