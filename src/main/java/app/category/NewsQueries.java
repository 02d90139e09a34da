package app.category;

import androidx.appcompat.widget.q0_2;

import j$.time.OffsetDateTime;
import storage.NewsQueriesApi;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the News table statements for the category database. Each read query has its own
 * CopyOnWriteArrayList of listeners. Each write builds a notify object that lists the listener
 * lists it affects.
 */
public final class NewsQueries extends sm.g_2 implements NewsQueriesApi {
    public final CategoryDatabase database;
    public final vm.c_2 driver;
    /**
     * CopyOnWriteArrayList lets a list be iterated while listeners are added or removed from other
     * threads. The cost is a full copy on every change.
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

    /**
     * database is kept for two things: the column adapters used when binding dates and authors,
     * and the listener lists of sibling query objects that the notify blocks read.
     */
    public NewsQueries(CategoryDatabase categoryDatabase, vm.c_2 sqlDriver) {
        super(sqlDriver);
        rd.c_2.l(categoryDatabase, "database");
        this.database = categoryDatabase;
        this.driver = sqlDriver;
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
        this.driver.x0(1528195272, "UPDATE News SET userSaved = NULL WHERE userSaved IS NOT NULL", null);
        // Collects the listener lists touched by this write. All of them come from
        // database.sectionQueries, and the same chain appears in every write except
        // deleteOlderThan.
        final class ClearUserSavedNotify extends dp.k_2 implements cp.a_2 {
            public ClearUserSavedNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(database.sectionQueries.itemListeners, database.sectionQueries.allNewsListeners), database.sectionQueries.sectionListeners), database.sectionQueries.tagSectionListeners), database.sectionQueries.availableIdsListeners), database.sectionQueries.pendingListeners), database.sectionQueries.newsOfTagListeners), database.sectionQueries.detailListeners), database.sectionQueries.favoriteListeners), database.sectionQueries.hasDetailListeners), database.sectionQueries.newsOfTagWindowListeners), database.sectionQueries.sectionCountListeners), database.sectionQueries.sectionWindowListeners), database.sectionQueries.sectionMaxListeners);
            }
        }
        h1(1528195272, new ClearUserSavedNotify());
    }

    @Override // storage.NewsQueriesApi
    public final void clearSaved() {
        this.driver.x0(-573978753, "UPDATE News SET saved = 0, userSaved = NULL WHERE saved = 1", null);
        final class ClearSavedNotify extends dp.k_2 implements cp.a_2 {
            public ClearSavedNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(database.sectionQueries.itemListeners, database.sectionQueries.allNewsListeners), database.sectionQueries.sectionListeners), database.sectionQueries.tagSectionListeners), database.sectionQueries.availableIdsListeners), database.sectionQueries.pendingListeners), database.sectionQueries.newsOfTagListeners), database.sectionQueries.detailListeners), database.sectionQueries.favoriteListeners), database.sectionQueries.hasDetailListeners), database.sectionQueries.newsOfTagWindowListeners), database.sectionQueries.sectionCountListeners), database.sectionQueries.sectionWindowListeners), database.sectionQueries.sectionMaxListeners);
            }
        }
        h1(-573978753, new ClearSavedNotify());
    }

    @Override // storage.NewsQueriesApi
    public final void setSavedByPublicIds(boolean saved, Collection<String> collection) {
        // Sets the flag and discards the local userSaved override for the listed rows. The SQL
        // text changes with collection.size(), so null is passed where the fixed statements pass a
        // number. The binder puts the flag at parameter 1 and the ids from 2 on.
        this.driver.x0(null, "UPDATE News SET saved = ?, userSaved = NULL WHERE publicId IN " + g1(collection.size()), new SetSavedPublicIdsBinder(saved, collection));
        final class SetSavedPublicIdsNotify extends dp.k_2 implements cp.a_2 {
            public SetSavedPublicIdsNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(database.sectionQueries.itemListeners, database.sectionQueries.allNewsListeners), database.sectionQueries.sectionListeners), database.sectionQueries.tagSectionListeners), database.sectionQueries.availableIdsListeners), database.sectionQueries.pendingListeners), database.sectionQueries.newsOfTagListeners), database.sectionQueries.detailListeners), database.sectionQueries.favoriteListeners), database.sectionQueries.hasDetailListeners), database.sectionQueries.newsOfTagWindowListeners), database.sectionQueries.sectionCountListeners), database.sectionQueries.sectionWindowListeners), database.sectionQueries.sectionMaxListeners);
            }
        }
        h1(1535457756, new SetSavedPublicIdsNotify());
    }

    @Override // storage.NewsQueriesApi
    public final void setSavedByApiIds(boolean saved, Collection<String> collection) {
        // Same as setSavedByPublicIds, but rows are matched on apiId.
        this.driver.x0(null, "UPDATE News SET saved = ?, userSaved = NULL WHERE apiId IN " + g1(collection.size()), new SetSavedApiIdsBinder(saved, collection));
        final class SetSavedApiIdsNotify extends dp.k_2 implements cp.a_2 {
            public SetSavedApiIdsNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(database.sectionQueries.itemListeners, database.sectionQueries.allNewsListeners), database.sectionQueries.sectionListeners), database.sectionQueries.tagSectionListeners), database.sectionQueries.availableIdsListeners), database.sectionQueries.pendingListeners), database.sectionQueries.newsOfTagListeners), database.sectionQueries.detailListeners), database.sectionQueries.favoriteListeners), database.sectionQueries.hasDetailListeners), database.sectionQueries.newsOfTagWindowListeners), database.sectionQueries.sectionCountListeners), database.sectionQueries.sectionWindowListeners), database.sectionQueries.sectionMaxListeners);
            }
        }
        h1(-1554030695, new SetSavedApiIdsNotify());
    }

    @Override // storage.NewsQueriesApi
    public final void upsertNews(String title, String category, OffsetDateTime modificationDate, Integer readingTime, String picUrlTemplate, String picUrl, String mainTagName, String mainTagSlug, String format, boolean isPremium, String apiId, String publicId, String webUrl, OffsetDateTime publicationDate, String slideshowUrl) {
        rd.c_2.l(modificationDate, "modificationDate");
        rd.c_2.l(apiId, "apiId");
        rd.c_2.l(publicationDate, "publicationDate");
        final class UpdateNewsBinder extends dp.k_2 implements cp.l_2 {
            public UpdateNewsBinder() {
                super(1);
            }

            @Override // cp.l_2
            public final Object invoke(Object obj) {
                vm.e_2 statement = (vm.e_2) obj;
                rd.c_2.l(statement, "$this$execute");
                // Encoded once and bound twice: at 3 as the new value and at 12 in the WHERE
                // guard. Both places therefore carry identical text.
                String encodedModificationDate = (String) ((sm.a_2) database.adapters.modificationDateAdapter).a(modificationDate);
                statement.c(1, title);
                statement.c(2, category);
                statement.c(3, encodedModificationDate);
                Number number = readingTime;
                // A null readingTime is bound as SQL NULL; any other value is widened to long.
                statement.b(4, number != null ? Long.valueOf(number.intValue()) : null);
                statement.c(5, picUrlTemplate);
                statement.c(6, picUrl);
                statement.c(7, mainTagName);
                statement.c(8, mainTagSlug);
                statement.c(9, format);
                statement.b(10, isPremium ? 1L : 0L);
                statement.c(11, apiId);
                statement.c(12, encodedModificationDate);
                return ro.n_2.a;
            }
        }
        // The guard modificationDate != ? skips a row whose stored date already equals the
        // incoming one, so an unchanged article is not rewritten. A row whose stored
        // modificationDate is NULL never matches, because != with NULL is not true in SQL.
        this.driver.x0(1417157196, "UPDATE News\n    SET title = ?,\n        category = ?,\n        modificationDate = ?,\n        readingTime = ?,\n        picUrlTemplate = ?,\n        picUrl = ?,\n        mainTagName = ?,\n        mainTagSlug = ?,\n        format = ?,\n        isPremium = ?\n    WHERE\n        apiId = ?\n        AND modificationDate != ?", new UpdateNewsBinder());
        // INSERT OR IGNORE skips the row on a constraint conflict instead of failing. An existing
        // row is left as the update above left it.
        this.driver.x0(1417157197, "INSERT OR IGNORE INTO News(apiId, publicId, title, category, webUrl, readingTime, publicationDate, modificationDate, picUrl, picUrlTemplate, slideshowUrl, mainTagName, mainTagSlug, format, isPremium)\n    VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new NewsInsertBinder(apiId, publicId, title, category, webUrl, readingTime, this, publicationDate, modificationDate, picUrl, picUrlTemplate, slideshowUrl, mainTagName, mainTagSlug, format, isPremium));
        final class UpsertNewsNotify extends dp.k_2 implements cp.a_2 {
            public UpsertNewsNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(database.sectionQueries.itemListeners, database.sectionQueries.allNewsListeners), database.sectionQueries.sectionListeners), database.sectionQueries.tagSectionListeners), database.sectionQueries.availableIdsListeners), database.sectionQueries.pendingListeners), database.sectionQueries.newsOfTagListeners), database.sectionQueries.detailListeners), database.sectionQueries.favoriteListeners), database.sectionQueries.hasDetailListeners), database.sectionQueries.newsOfTagWindowListeners), database.sectionQueries.sectionCountListeners), database.sectionQueries.sectionWindowListeners), database.sectionQueries.sectionMaxListeners);
            }
        }
        h1(1154546011, new UpsertNewsNotify());
    }

    @Override // storage.NewsQueriesApi
    public final sm.c_2 sectionList(String categoryId, int type) {
        rd.c_2.l(categoryId, "categoryId");
        return new SectionListQuery<>(categoryId, type, new SectionListRowMapper(this));
    }

    @Override // storage.NewsQueriesApi
    public final void saveByApiIds(Collection<String> collection) {
        this.driver.x0(null, "UPDATE News SET saved = 1 WHERE apiId IN " + g1(collection.size()), new SaveApiIdsBinder(collection));
        final class SaveApiIdsNotify extends dp.k_2 implements cp.a_2 {
            public SaveApiIdsNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(database.sectionQueries.itemListeners, database.sectionQueries.allNewsListeners), database.sectionQueries.sectionListeners), database.sectionQueries.tagSectionListeners), database.sectionQueries.availableIdsListeners), database.sectionQueries.pendingListeners), database.sectionQueries.newsOfTagListeners), database.sectionQueries.detailListeners), database.sectionQueries.favoriteListeners), database.sectionQueries.hasDetailListeners), database.sectionQueries.newsOfTagWindowListeners), database.sectionQueries.sectionCountListeners), database.sectionQueries.sectionWindowListeners), database.sectionQueries.sectionMaxListeners);
            }
        }
        h1(1355602418, new SaveApiIdsNotify());
    }

    @Override // storage.NewsQueriesApi
    public final sm.c_2 sectionListWithMax(String categoryId, int type, long limit) {
        rd.c_2.l(categoryId, "categoryId");
        return new SectionListWithMaxQuery<>(categoryId, type, limit, new SectionListWithMaxRowMapper(this));
    }

    @Override // storage.NewsQueriesApi
    public final void saveNewsDetail(String title, String publicId, String header, String category, OffsetDateTime modificationDate, String body, String bodyJs, Integer readingTime, String slideshowUrl, String picUrlTemplate, String picUrl, String credit, String mainTagName, String mainTagSlug, String source, List<String> authors, String format, boolean isPremium, String apiId, String webUrl, OffsetDateTime publicationDate) {
        rd.c_2.l(apiId, "apiId");
        // Parameters 1 to 18 follow the SET list. apiId is bound last, at 19, for the WHERE
        // clause.
        this.driver.x0(250375690, "UPDATE News\n    SET title = ?,\n        publicId = ?,\n        header = ?,\n        category = ?,\n        modificationDate = ?,\n        body = ?,\n        bodyJs = ?,\n        readingTime = ?,\n        slideshowUrl = ?,\n        picUrlTemplate = ?,\n        picUrl = ?,\n        credit = ?,\n        mainTagName = ?,\n        mainTagSlug = ?,\n        source = ?,\n        authors = ?,\n        format = ?,\n        isPremium = ?\n    WHERE\n        apiId = ?", new NewsDetailUpdateBinder(title, publicId, header, category, this, modificationDate, body, bodyJs, readingTime, slideshowUrl, picUrlTemplate, picUrl, credit, mainTagName, mainTagSlug, source, authors, format, isPremium, apiId));
        // The column order here differs from the update above. NewsDetailInsertBinder binds in
        // this order.
        this.driver.x0(250375691, "INSERT OR IGNORE INTO News(apiId, publicId, title, header, category, source, webUrl, body, bodyJs, readingTime, publicationDate, modificationDate,authors, picUrl, picUrlTemplate, credit, slideshowUrl, mainTagName, mainTagSlug, format)\n    VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?, ?, ?, ?, ?)", new NewsDetailInsertBinder(apiId, publicId, title, header, category, source, webUrl, body, bodyJs, readingTime, this, publicationDate, modificationDate, authors, picUrl, picUrlTemplate, credit, slideshowUrl, mainTagName, mainTagSlug, format));
        final class SaveNewsDetailNotify extends dp.k_2 implements cp.a_2 {
            public SaveNewsDetailNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(database.sectionQueries.itemListeners, database.sectionQueries.allNewsListeners), database.sectionQueries.sectionListeners), database.sectionQueries.tagSectionListeners), database.sectionQueries.availableIdsListeners), database.sectionQueries.pendingListeners), database.sectionQueries.newsOfTagListeners), database.sectionQueries.detailListeners), database.sectionQueries.favoriteListeners), database.sectionQueries.hasDetailListeners), database.sectionQueries.newsOfTagWindowListeners), database.sectionQueries.sectionCountListeners), database.sectionQueries.sectionWindowListeners), database.sectionQueries.sectionMaxListeners);
            }
        }
        h1(1260594329, new SaveNewsDetailNotify());
    }

    @Override // storage.NewsQueriesApi
    public final sm.c_2 newsOfTag(String tagSlug) {
        rd.c_2.l(tagSlug, "tagSlug");
        return new NewsOfTagQuery<>(tagSlug, new NewsOfTagRowMapper(this));
    }

    @Override // storage.NewsQueriesApi
    public final sm.c_2 pendingNews() {
        return r5.b_2.c(-1145580623, this.pendingListeners, this.driver, "News.sq", "pendingNews", "SELECT\napiId,\npublicId,\n webUrl,\n saved,\n userSaved\n FROM News\n WHERE\n userSaved IS NOT NULL", new FiveColumnRowMapper());
    }

    @Override // storage.NewsQueriesApi
    public final sm.c_2 favoriteNews() {
        return r5.b_2.c(-774930232, this.favoriteListeners, this.driver, "News.sq", "favoriteNews", "SELECT\nNews.id,\nNews.apiId,\nNews.publicId,\nCAST(NULL AS TEXT) AS cursor,\nNews.title,\ncategory,\npublicationDate,\npicUrl,\npicUrlTemplate,\nheader,\nreadingTime,\nIFNULL(videoCount, 0) AS videoCount,\nslideshowUrl,\nwebUrl,\nsaved,\nuserSaved,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nLEFT OUTER JOIN\n        (SELECT COUNT(newsId) AS videoCount, newsId\n        FROM Video\n        GROUP BY newsId)\n        AS VideoCount\n    ON News.apiId = VideoCount.newsId\nWHERE (saved = 1 AND userSaved IS NULL) OR userSaved = 1\nORDER BY publicationDate DESC", new TimestampedRowMapper(this));
    }

    @Override // storage.NewsQueriesApi
    public final sm.c_2 newsOfTagWindow(String tagSlug, long limit, long offset) {
        rd.c_2.l(tagSlug, "tagSlug");
        return new NewsOfTagWindowQuery<>(tagSlug, limit, offset, new NewsOfTagWindowRowMapper(this));
    }

    @Override // storage.NewsQueriesApi
    public final sm.c_2<Boolean> hasNewsWithDetail(String apiId) {
        return new HasNewsWithDetailQuery<>(apiId, BooleanMapper.INSTANCE);
    }

    @Override // storage.NewsQueriesApi
    public final sm.c_2<String> availableApiIds(Collection<String> collection) {
        return new AvailableApiIdsQuery<>(collection, StringMapper.INSTANCE);
    }

    @Override // storage.NewsQueriesApi
    public final void setUserSaved(Boolean userSaved, String id) {
        rd.c_2.l(id, "id");
        this.driver.x0(746326401, "UPDATE News SET userSaved = ? WHERE apiId = ?", new UserSavedBinder(userSaved, id));
        final class SetUserSavedNotify extends dp.k_2 implements cp.a_2 {
            public SetUserSavedNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(database.sectionQueries.itemListeners, database.sectionQueries.allNewsListeners), database.sectionQueries.sectionListeners), database.sectionQueries.tagSectionListeners), database.sectionQueries.availableIdsListeners), database.sectionQueries.pendingListeners), database.sectionQueries.newsOfTagListeners), database.sectionQueries.detailListeners), database.sectionQueries.favoriteListeners), database.sectionQueries.hasDetailListeners), database.sectionQueries.newsOfTagWindowListeners), database.sectionQueries.sectionCountListeners), database.sectionQueries.sectionWindowListeners), database.sectionQueries.sectionMaxListeners);
            }
        }
        h1(746326401, new SetUserSavedNotify());
    }

    @Override // storage.NewsQueriesApi
    public final void deleteOlderThan(OffsetDateTime publicationDate) {
        final class DeleteOlderBinder extends dp.k_2 implements cp.l_2 {
            public DeleteOlderBinder() {
                super(1);
            }

            @Override // cp.l_2
            public final Object invoke(Object obj) {
                vm.e_2 statement = (vm.e_2) obj;
                rd.c_2.l(statement, "$this$execute");
                // The comparison uses the adapter's text output. It orders rows by date only if
                // that encoding sorts chronologically.
                statement.c(1, (String) ((sm.a_2) database.adapters.publicationDateAdapter).a(publicationDate));
                return ro.n_2.a;
            }
        }
        // ISNULL is SQLite's postfix form of IS NULL.
        this.driver.x0(-731435324, "DELETE FROM News WHERE publicationDate < ?\n AND (saved = 0 AND userSaved ISNULL)", new DeleteOlderBinder());
        // In addition to the sectionQueries chain used by the other writes, this chain adds the
        // tagQueries count and list listeners and this object's sectionWindowListeners and
        // sectionMaxListeners.
        final class DeleteOlderNotify extends dp.k_2 implements cp.a_2 {
            public DeleteOlderNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(database.tagQueries.countQueryListeners, database.sectionQueries.itemListeners), database.sectionQueries.allNewsListeners), database.sectionQueries.sectionListeners), database.sectionQueries.tagSectionListeners), database.sectionQueries.availableIdsListeners), database.sectionQueries.pendingListeners), database.sectionQueries.newsOfTagListeners), database.sectionQueries.detailListeners), database.sectionQueries.favoriteListeners), database.sectionQueries.hasDetailListeners), database.tagQueries.listQueryListeners), database.sectionQueries.newsOfTagWindowListeners), database.sectionQueries.sectionCountListeners), database.sectionQueries.sectionWindowListeners), database.sectionQueries.sectionMaxListeners), database.newsQueries.sectionWindowListeners), database.newsQueries.sectionMaxListeners);
            }
        }
        h1(-731435324, new DeleteOlderNotify());
    }

    @Override // storage.NewsQueriesApi
    public final sm.c_2<Long> sectionCount(String categoryId, int type) {
        rd.c_2.l(categoryId, "categoryId");
        return new SectionCountQuery<>(categoryId, type, LongMapper.INSTANCE);
    }

    @Override // storage.NewsQueriesApi
    public final void saveByPublicIds(Collection<String> collection) {
        this.driver.x0(null, "UPDATE News SET saved = 1 WHERE publicId IN " + g1(collection.size()), new SavePublicIdsBinder(collection));
        final class SavePublicIdsNotify extends dp.k_2 implements cp.a_2 {
            public SavePublicIdsNotify() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(so.n_2.Y(database.sectionQueries.itemListeners, database.sectionQueries.allNewsListeners), database.sectionQueries.sectionListeners), database.sectionQueries.tagSectionListeners), database.sectionQueries.availableIdsListeners), database.sectionQueries.pendingListeners), database.sectionQueries.newsOfTagListeners), database.sectionQueries.detailListeners), database.sectionQueries.favoriteListeners), database.sectionQueries.hasDetailListeners), database.sectionQueries.newsOfTagWindowListeners), database.sectionQueries.sectionCountListeners), database.sectionQueries.sectionWindowListeners), database.sectionQueries.sectionMaxListeners);
            }
        }
        h1(-478781657, new SavePublicIdsNotify());
    }

    @Override // storage.NewsQueriesApi
    public final sm.c_2 newsItem(String apiId) {
        rd.c_2.l(apiId, "apiId");
        return new NewsItemQuery<>(apiId, new SimpleRowMapper());
    }

    @Override // storage.NewsQueriesApi
    public final sm.c_2 sectionWindow(String categoryId, int type, long limit, long offset) {
        rd.c_2.l(categoryId, "categoryId");
        return new SectionWindowQuery<>(categoryId, type, limit, offset, new SectionWindowRowMapper(this));
    }

    @Override // storage.NewsQueriesApi
    public final sm.c_2 newsDetail(String newsId) {
        rd.c_2.l(newsId, "newsId");
        return new NewsDetailQuery<>(newsId, new WideEntityRowMapper(this));
    }

    public final class NewsItemQuery<T> extends sm.c_2<T> {
        public final String apiId;

        public NewsItemQuery(String apiId, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(NewsQueries.this.itemListeners, mapper);
            rd.c_2.l(apiId, "apiId");
            this.apiId = apiId;
        }

        @Override // sm.c_2
        public final vm.b_2 b() {
            final class NewsItemBinder extends dp.k_2 implements cp.l_2 {
                public NewsItemBinder() {
                    super(1);
                }

                @Override // cp.l_2
                public final Object invoke(Object obj) {
                    vm.e_2 statement = (vm.e_2) obj;
                    rd.c_2.l(statement, "$this$executeQuery");
                    statement.c(1, NewsItemQuery.this.apiId);
                    return ro.n_2.a;
                }
            }
            // The 1 passed next to the SQL equals its placeholder count. The counts in the other
            // queries follow the same rule.
            return NewsQueries.this.driver.k(-1877824948, "SELECT\napiId,\npublicId,\nsaved,\nuserSaved\nFROM News\nWHERE apiId = ?", 1, new NewsItemBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:item";
        }
    }

    public final class NewsOfTagQuery<T> extends sm.c_2<T> {
        public final String tagSlug;

        public NewsOfTagQuery(String tagSlug, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(NewsQueries.this.newsOfTagListeners, mapper);
            rd.c_2.l(tagSlug, "tagSlug");
            this.tagSlug = tagSlug;
        }

        @Override // sm.c_2
        public final vm.b_2 b() {
            final class NewsOfTagBinder extends dp.k_2 implements cp.l_2 {
                public NewsOfTagBinder() {
                    super(1);
                }

                @Override // cp.l_2
                public final Object invoke(Object obj) {
                    vm.e_2 statement = (vm.e_2) obj;
                    rd.c_2.l(statement, "$this$executeQuery");
                    statement.c(1, NewsOfTagQuery.this.tagSlug);
                    return ro.n_2.a;
                }
            }
            // The inner join on Tag drops links whose tagSlug has no Tag row.
            return NewsQueries.this.driver.k(-945192969, "SELECT\nNews.id,\nNews.apiId,\nNews.publicId,\ncursor,\nNews.title,\ncategory,\npublicationDate,\npicUrl,\npicUrlTemplate,\nheader,\nreadingTime,\nIFNULL(videoCount, 0) AS videoCount,\nslideshowUrl,\nwebUrl,\nsaved,\nuserSaved,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nLEFT OUTER JOIN\n        (SELECT COUNT(newsId) AS videoCount, newsId\n        FROM Video\n        GROUP BY newsId)\n        AS VideoCount\n    ON News.apiId = VideoCount.newsId\nJOIN\n   (SELECT Tag.slug, NewsToTag.newsId, NewsToTag.position, NewsToTag.cursor FROM Tag JOIN NewsToTag WHERE Tag.slug = NewsToTag.tagSlug) AS TagWithNewsId ON TagWithNewsId.newsId = News.apiId\nWHERE TagWithNewsId.slug = ?\nAND TagWithNewsId.position != -1\nORDER BY TagWithNewsId.position ASC", 1, new NewsOfTagBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:newsOfTagOrderByPosition";
        }
    }

    public final class NewsOfTagWindowQuery<T> extends sm.c_2<T> {
        public final String tagSlug;
        public final long limit;
        public final long offset;

        public NewsOfTagWindowQuery(String tagSlug, long limit, long offset, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(NewsQueries.this.newsOfTagWindowListeners, mapper);
            rd.c_2.l(tagSlug, "tagSlug");
            this.tagSlug = tagSlug;
            this.limit = limit;
            this.offset = offset;
        }

        @Override // sm.c_2
        public final vm.b_2 b() {
            final class NewsOfTagWindowBinder extends dp.k_2 implements cp.l_2 {
                public NewsOfTagWindowBinder() {
                    super(1);
                }

                @Override // cp.l_2
                public final Object invoke(Object obj) {
                    vm.e_2 statement = (vm.e_2) obj;
                    rd.c_2.l(statement, "$this$executeQuery");
                    statement.c(1, NewsOfTagWindowQuery.this.tagSlug);
                    statement.b(2, Long.valueOf(NewsOfTagWindowQuery.this.limit));
                    statement.b(3, Long.valueOf(NewsOfTagWindowQuery.this.offset));
                    return ro.n_2.a;
                }
            }
            // Three placeholders: slug, limit and offset, bound in that order.
            return NewsQueries.this.driver.k(-154727641, "SELECT\nNews.id,\nNews.apiId,\nNews.publicId,\ncursor,\nNews.title,\ncategory,\npublicationDate,\npicUrl,\npicUrlTemplate,\nheader,\nreadingTime,\nIFNULL(videoCount, 0) AS videoCount,\nslideshowUrl,\nwebUrl,\nsaved,\nuserSaved,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nLEFT OUTER JOIN\n        (SELECT COUNT(newsId) AS videoCount, newsId\n        FROM Video\n        GROUP BY newsId)\n        AS VideoCount\n    ON News.apiId = VideoCount.newsId\nJOIN\n   (SELECT Tag.slug, NewsToTag.newsId, NewsToTag.position, NewsToTag.cursor FROM Tag JOIN NewsToTag WHERE Tag.slug = NewsToTag.tagSlug) AS TagWithNewsId ON TagWithNewsId.newsId = News.apiId\nWHERE TagWithNewsId.slug = ?\nAND TagWithNewsId.position != -1\nORDER BY TagWithNewsId.position ASC\nLIMIT ? OFFSET ?", 3, new NewsOfTagWindowBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:newsOfTagWindowOrderByPosition";
        }
    }

    public final class HasNewsWithDetailQuery<T> extends sm.c_2<T> {
        public final String apiId;

        public HasNewsWithDetailQuery(String apiId, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(NewsQueries.this.hasDetailListeners, mapper);
            rd.c_2.l(mapper, "mapper");
            this.apiId = apiId;
        }

        @Override // sm.c_2
        public final vm.b_2 b() {
            final class HasNewsWithDetailBinder extends dp.k_2 implements cp.l_2 {
                public HasNewsWithDetailBinder() {
                    super(1);
                }

                @Override // cp.l_2
                public final Object invoke(Object obj) {
                    vm.e_2 statement = (vm.e_2) obj;
                    rd.c_2.l(statement, "$this$executeQuery");
                    statement.c(1, HasNewsWithDetailQuery.this.apiId);
                    return ro.n_2.a;
                }
            }
            // COUNT(...) > 0 yields 0 or 1, which BooleanMapper turns into false or true.
            return NewsQueries.this.driver.k(-487021941, "SELECT COUNT(apiId) >0\nFROM News\nWHERE apiId = ?\nAND body IS NOT NULL", 1, new HasNewsWithDetailBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:hasNewsWithDetail";
        }
    }

    public final class NewsDetailQuery<T> extends sm.c_2<T> {
        public final String newsId;

        public NewsDetailQuery(String newsId, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(NewsQueries.this.detailListeners, mapper);
            rd.c_2.l(newsId, "newsId");
            this.newsId = newsId;
        }

        @Override // sm.c_2
        public final vm.b_2 b() {
            final class NewsDetailBinder extends dp.k_2 implements cp.l_2 {
                public NewsDetailBinder() {
                    super(1);
                }

                @Override // cp.l_2
                public final Object invoke(Object obj) {
                    vm.e_2 statement = (vm.e_2) obj;
                    rd.c_2.l(statement, "$this$executeQuery");
                    statement.c(1, NewsDetailQuery.this.newsId);
                    return ro.n_2.a;
                }
            }
            return NewsQueries.this.driver.k(-860070582, "SELECT\nid,\napiId,\npublicId,\ntitle,\ncategory,\nheader,\nwebUrl,\nsaved,\nuserSaved,\nbody ,\nbodyJs,\nreadingTime,\npublicationDate,\nauthors,\npicUrl,\npicUrlTemplate,\ncredit,\nslideshowUrl,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nWHERE apiId = ?", 1, new NewsDetailBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:detail";
        }
    }

    public final class SectionListQuery<T> extends sm.c_2<T> {
        public final String categoryId;
        public final int type;

        public SectionListQuery(String categoryId, int type, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(NewsQueries.this.sectionListeners, mapper);
            rd.c_2.l(categoryId, "categoryId");
            this.categoryId = categoryId;
            this.type = type;
        }

        @Override // sm.c_2
        public final vm.b_2 b() {
            final class SectionListBinder extends dp.k_2 implements cp.l_2 {
                public SectionListBinder() {
                    super(1);
                }

                @Override // cp.l_2
                public final Object invoke(Object obj) {
                    vm.e_2 statement = (vm.e_2) obj;
                    rd.c_2.l(statement, "$this$executeQuery");
                    statement.c(1, SectionListQuery.this.categoryId);
                    statement.b(2, Long.valueOf(SectionListQuery.this.type));
                    return ro.n_2.a;
                }
            }
            // position >= 0 excludes rows with negative positions, which sectionWindow keeps.
            return NewsQueries.this.driver.k(-1684105270, "SELECT\nNews.id,\nNews.apiId,\nNews.publicId,\ncursor,\nNews.title,\ncategory,\npublicationDate,\npicUrl,\npicUrlTemplate,\nheader,\nreadingTime,\nIFNULL(videoCount, 0) AS videoCount,\nslideshowUrl,\nwebUrl,\nsaved,\nuserSaved,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nLEFT OUTER JOIN\n        (SELECT COUNT(newsId) AS videoCount, newsId\n        FROM Video\n        GROUP BY newsId)\n        AS VideoCount\n    ON News.apiId = VideoCount.newsId\nJOIN Section\n    ON Section.newsId = News.apiId\nWHERE\n    categoryId = ?\n    AND type = ?\n    AND position >= 0\nORDER BY position ASC", 2, new SectionListBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:sectionList";
        }
    }

    public final class SectionListWithMaxQuery<T> extends sm.c_2<T> {
        public final String categoryId;
        public final int type;
        public final long limit;

        public SectionListWithMaxQuery(String categoryId, int type, long limit, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(NewsQueries.this.sectionMaxListeners, mapper);
            rd.c_2.l(categoryId, "categoryId");
            this.categoryId = categoryId;
            this.type = type;
            this.limit = limit;
        }

        @Override // sm.c_2
        public final vm.b_2 b() {
            final class SectionListWithMaxBinder extends dp.k_2 implements cp.l_2 {
                public SectionListWithMaxBinder() {
                    super(1);
                }

                @Override // cp.l_2
                public final Object invoke(Object obj) {
                    vm.e_2 statement = (vm.e_2) obj;
                    rd.c_2.l(statement, "$this$executeQuery");
                    statement.c(1, SectionListWithMaxQuery.this.categoryId);
                    statement.b(2, Long.valueOf(SectionListWithMaxQuery.this.type));
                    statement.b(3, Long.valueOf(SectionListWithMaxQuery.this.limit));
                    return ro.n_2.a;
                }
            }
            // LIMIT is the third parameter. With no OFFSET the result always starts at the first
            // row.
            return NewsQueries.this.driver.k(868550548, "SELECT\nNews.id,\nNews.apiId,\nNews.publicId,\ncursor,\nNews.title,\ncategory,\npublicationDate,\npicUrl,\npicUrlTemplate,\nheader,\nreadingTime,\nIFNULL(videoCount, 0) AS videoCount,\nslideshowUrl,\nwebUrl,\nsaved,\nuserSaved,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nLEFT OUTER JOIN\n        (SELECT COUNT(newsId) AS videoCount, newsId\n        FROM Video\n        GROUP BY newsId)\n        AS VideoCount\n    ON News.apiId = VideoCount.newsId\nJOIN Section\n    ON Section.newsId = News.apiId\nWHERE\n    categoryId = ?\n    AND type = ?\n    AND position >= 0\nORDER BY position ASC\nLIMIT ?", 3, new SectionListWithMaxBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:sectionListWithMax";
        }
    }

    public final class AvailableApiIdsQuery<T> extends sm.c_2<T> {
        public final Collection<String> apiIds;

        public AvailableApiIdsQuery(Collection<String> apiIds, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(NewsQueries.this.availableIdsListeners, mapper);
            rd.c_2.l(mapper, "mapper");
            this.apiIds = apiIds;
        }

        @Override // sm.c_2
        public final vm.b_2 b() {
            final class AvailableApiIdsBinder extends dp.k_2 implements cp.l_2 {
                public AvailableApiIdsBinder() {
                    super(1);
                }

                @Override // cp.l_2
                public final Object invoke(Object obj) {
                    vm.e_2 statement = (vm.e_2) obj;
                    rd.c_2.l(statement, "$this$executeQuery");
                    int i = 0;
                    for (String apiId : AvailableApiIdsQuery.this.apiIds) {
                        int next = i + 1;
                        // i is negative only after int overflow.
                        if (i < 0) {
                            aa.q0_2.A();
                        }
                        // Placeholders are 1-based, so the element at index i binds to i + 1.
                        statement.c(i + 1, apiId);
                        i = next;
                    }
                    return ro.n_2.a;
                }
            }
            // The placeholder count equals apiIds.size(), matching the length of the IN list.
            return NewsQueries.this.driver.k(null, q0_2.a("SELECT apiId FROM News WHERE apiId IN ", NewsQueries.this.g1(this.apiIds.size())), this.apiIds.size(), new AvailableApiIdsBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:availableApiIds";
        }
    }

    public final class SectionCountQuery<T> extends sm.c_2<T> {
        public final String categoryId;
        public final int type;

        public SectionCountQuery(String categoryId, int type, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(NewsQueries.this.sectionCountListeners, mapper);
            rd.c_2.l(categoryId, "categoryId");
            rd.c_2.l(mapper, "mapper");
            this.categoryId = categoryId;
            this.type = type;
        }

        @Override // sm.c_2
        public final vm.b_2 b() {
            final class SectionCountBinder extends dp.k_2 implements cp.l_2 {
                public SectionCountBinder() {
                    super(1);
                }

                @Override // cp.l_2
                public final Object invoke(Object obj) {
                    vm.e_2 statement = (vm.e_2) obj;
                    rd.c_2.l(statement, "$this$executeQuery");
                    statement.c(1, SectionCountQuery.this.categoryId);
                    statement.b(2, Long.valueOf(SectionCountQuery.this.type));
                    return ro.n_2.a;
                }
            }
            // The inner join counts only Section rows whose newsId has a News row.
            return NewsQueries.this.driver.k(-8448155, "SELECT\n COUNT(News.id)\n FROM News\n JOIN Section\n     ON Section.newsId = News.apiId\n WHERE\n     categoryId = ?\n     AND type = ?", 2, new SectionCountBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:sectionListCount";
        }
    }

    public final class SectionWindowQuery<T> extends sm.c_2<T> {
        public final String categoryId;
        public final int type;
        public final long limit;
        public final long offset;

        public SectionWindowQuery(String categoryId, int type, long limit, long offset, cp.l_2<? super vm.b_2, ? extends T> mapper) {
            super(NewsQueries.this.sectionWindowListeners, mapper);
            rd.c_2.l(categoryId, "categoryId");
            this.categoryId = categoryId;
            this.type = type;
            this.limit = limit;
            this.offset = offset;
        }

        @Override // sm.c_2
        public final vm.b_2 b() {
            final class SectionWindowBinder extends dp.k_2 implements cp.l_2 {
                public SectionWindowBinder() {
                    super(1);
                }

                @Override // cp.l_2
                public final Object invoke(Object obj) {
                    vm.e_2 statement = (vm.e_2) obj;
                    rd.c_2.l(statement, "$this$executeQuery");
                    statement.c(1, SectionWindowQuery.this.categoryId);
                    statement.b(2, Long.valueOf(SectionWindowQuery.this.type));
                    statement.b(3, Long.valueOf(SectionWindowQuery.this.limit));
                    statement.b(4, Long.valueOf(SectionWindowQuery.this.offset));
                    return ro.n_2.a;
                }
            }
            // Four placeholders: categoryId, type, limit and offset, bound in that order.
            return NewsQueries.this.driver.k(863088088, "SELECT\nNews.id,\nNews.apiId,\nNews.publicId,\ncursor,\nNews.title,\ncategory,\npublicationDate,\npicUrl,\npicUrlTemplate,\nheader,\nreadingTime,\nIFNULL(videoCount, 0) AS videoCount,\nslideshowUrl,\nwebUrl,\nsaved,\nuserSaved,\nmainTagName AS tagName,\nmainTagSlug AS tagSlug,\nisPremium\nFROM News\nLEFT OUTER JOIN\n        (SELECT COUNT(newsId) AS videoCount, newsId\n        FROM Video\n        GROUP BY newsId)\n        AS VideoCount\n    ON News.apiId = VideoCount.newsId\nJOIN Section\n    ON Section.newsId = News.apiId\nWHERE\n    categoryId = ?\n    AND type = ?\nORDER BY position ASC\nLIMIT ? OFFSET ?", 4, new SectionWindowBinder());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "News.sq:sectionListWindowSortByPosition";
        }
    }
}
