/*
 * Checks the generated CategoryDatabase (the news database) against Robolectric's SQLite. Each
 * test opens a fresh in-memory driver and wraps it with open(), which supplies the same column
 * adapters and converters to every caller, including the upgrade test. The tests cover category
 * ordering, a detail-only article write, section listing with video counts, deletion of old news,
 * and an upgrade from a hand-built version-3 file.
 */
package app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import app.db.converter.OffsetDateTimeConverter;

import com.squareup.sqldelight.EnumColumnAdapter;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;
import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;

import feedtables.ColumnAdapters;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import news.News;
import news.TagKind;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shared.ConverterRegistry;
import shared.ListConverter;

/** feed.db, the news database, built from its own schema and queries on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedDatabaseTest {
    private SqlDriver driver;
    private CategoryDatabase database;

    @Before
    public void openInMemory() {
        // A null name gives an in-memory database, so each test starts from the schema's create
        // step with nothing left over.
        driver = new AndroidSqliteDriver(CategoryDatabase.DatabaseSchema.instance, RuntimeEnvironment.getApplication(), null);
        database = open(driver);
    }

    /** feed.db on the given driver, with the column adapters the app gives it. */
    public static CategoryDatabase open(SqlDriver driver) {
        // Public and static so the upgrade test opens its migrated file with exactly the same
        // adapters. The registry takes two OffsetDateTimeConverter instances and a ListConverter,
        // and they must stay in the order of its constructor's parameters.
        return new CategoryDatabase(driver,
                new ColumnAdapters(new EnumColumnAdapter<>(TagKind.values())),
                new ConverterRegistry(new OffsetDateTimeConverter(), new OffsetDateTimeConverter(), new ListConverter()));
    }

    @After
    public void close() throws java.io.IOException {
        // Closing the in-memory driver discards the whole database.
        driver.close();
    }

    @Test
    public void categoriesAreListedByPositionAfterTheSeededHome() {
        // Inserted with 12 before 11, but the listing returns c-11 before c-12, so the order comes
        // from this numeric first argument and not from insertion order.
        database.categoryQueries.upsertCategory(12, false, TagKind.TAG, "c-12", "sport", "Sport");
        database.categoryQueries.upsertCategory(11, false, TagKind.DEFAULT, "c-11", "eco", "Economy");

        // The first row, apiId "0" titled "Home", is never inserted here; it comes from the
        // schema's own seed data.
        List<Category> categories = (List<Category>) database.getCategoryQueries().listCategories().executeAsList();

        assertEquals(Arrays.asList("0", "c-11", "c-12"), Arrays.asList(categories.get(0).getApiId(), categories.get(1).getApiId(), categories.get(2).getApiId()));
        assertEquals("Home", categories.get(0).getTitle());
        assertEquals(TagKind.TAG, categories.get(2).getDisplayType());
    }

    @Test
    public void articleDetailSavedWithoutListRowReadsBackWhole() {
        // The later time goes in one argument and published in the last one. Only the last one is
        // read back as publicationDate, so the assertion tells the two apart.
        OffsetDateTime published = OffsetDateTime.parse("2026-12-01T08:30:00+01:00");
        // Opened from a link: no list row exists yet, and the premium flag must still be stored.
        database.getNewsQueries().saveNewsDetail("Title", "p-1", "Header", "Economy", published.plusHours(2), "<p>body</p>", "js",
                4, null, "https://img.example/{w}", "https://img.example/1.jpg", "Credit", "Tag", "tag", "AFP",
                Arrays.asList("Ann Lee", "Bo Chen"), "ARTICLE", true, "n-1", "https://www.example/n-1", published);

        // executeAsOne fails unless exactly one row matches "n-1".
        News news = (News) database.getNewsQueries().newsDetail("n-1").executeAsOne();

        assertEquals("n-1", news.apiId);
        assertEquals("Header", news.subtitle);
        assertEquals("<p>body</p>", news.content);
        assertEquals(published, news.publicationDate);
        // The author list goes in as a Java list and comes back as keywords, so it round-trips
        // through the ListConverter.
        assertEquals(Arrays.asList("Ann Lee", "Bo Chen"), news.keywords);
        assertEquals("Credit", news.picCredit);
        assertTrue(news.premium);
        // Rows written by saveNewsDetail count as having detail, unlike rows written only by
        // upsertNews (see the deletion test).
        assertTrue(database.getNewsQueries().hasNewsWithDetail("n-1").executeAsOne());
    }

    @Test
    public void sectionListsItsNewsInPositionOrderWithVideoCount() {
        OffsetDateTime published = OffsetDateTime.parse("2026-12-01T08:30:00Z");
        // Two list rows that differ only in id, so nothing but the section position can order
        // them.
        for (String id : new String[] {"a", "b"}) {
            database.getNewsQueries().upsertNews("T-" + id, "cat", published, 3, null, null, "Tag", "tag", null, false, id, "p-" + id, null, published, null);
        }
        // "b" gets position 0 and "a" position 1. The result b, a is the reverse of alphabetical
        // order, which proves the list follows position.
        database.getSectionQueries().insertSection("0", "b", 0, 0, null);
        database.getSectionQueries().insertSection("0", "a", 0, 1, null);
        // One video attached to news "a" only, so the count is 1 on the second item, and the "b"
        // row is left without one.
        database.getVideoQueries().upsertVideo(null, "clip", "v1", "dailymotion", "a", 0);

        List<NewsItem> items = (List<NewsItem>) database.getNewsQueries().sectionList("0", 0).executeAsList();

        assertEquals(Arrays.asList("b", "a"), Arrays.asList(items.get(0).getApiId(), items.get(1).getApiId()));
        assertEquals(1L, items.get(1).getVideoCount());
        // Counts both rows of section "0" of type 0.
        assertEquals(2L, (long) database.getNewsQueries().sectionCount("0", 0).executeAsOne());
    }

    @Test
    public void oldUnsavedNewsIsDeletedButSavedNewsStays() {
        OffsetDateTime old = OffsetDateTime.parse("2026-01-01T00:00:00Z");
        // Both rows carry the same old date, so only the saved flag set below can make their
        // outcomes differ.
        database.getNewsQueries().upsertNews("old", null, old, null, null, null, null, null, null, false, "old", null, null, old, null);
        database.getNewsQueries().upsertNews("kept", null, old, null, null, null, null, null, null, false, "kept", null, null, old, null);
        database.getNewsQueries().setUserSaved(true, "kept");

        // Cutoff one day after both dates: "old" is removed and "kept" survives only because it is
        // saved.
        database.getNewsQueries().deleteOlderThan(old.plusDays(1));

        // availableApiIds returns only the ids from the given list that still exist in the table.
        assertEquals(Collections.singletonList("kept"), database.getNewsQueries().availableApiIds(Arrays.asList("old", "kept")).executeAsList());
        // "kept" was written by upsertNews alone, so it has no detail even though it survived.
        assertFalse(database.getNewsQueries().hasNewsWithDetail("kept").executeAsOne());
    }

    @Test
    public void upgradeFromVersion3KeepsNewsAndTheirSections() throws java.io.IOException {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Version 3 as the version 4 migration reads it: News held bodySize where it now holds readingTime.
        SqlDriver old = new AndroidSqliteDriver(new SqlDriver.Schema() {
            @Override
            public int getVersion() {
                return 3;
            }

            @Override
            public void create(SqlDriver db) {
                CategoryDatabase.DatabaseSchema.instance.create(db);
                db.execute(null, "ALTER TABLE News RENAME COLUMN readingTime TO bodySize", 0, null);
                db.execute(null, "INSERT INTO News(apiId, title, publicationDate, modificationDate, bodySize, saved) VALUES('n-1', 'Kept', '2026-12-01T08:30Z', '2026-12-01T08:30Z', 6, 1)", 0, null);
                db.execute(null, "INSERT INTO Section(categoryId, newsId, type, position) VALUES('0', 'n-1', 0, 0)", 0, null);
            }

            @Override
            public void migrate(SqlDriver db, int oldVersion, int newVersion) {
            }
        }, context, "feed-v3.db");
        // The query forces the driver to open the file, which runs create and records version 3
        // before the driver is closed.
        old.executeQuery(null, "SELECT 1", 0, null).close();
        old.close();

        // Reopening the same file with the real schema, whose version is higher, runs its
        // migration from 3. The value 6 stored in bodySize must then read back as readingTime.
        SqlDriver upgraded = new AndroidSqliteDriver(CategoryDatabase.DatabaseSchema.instance, context, "feed-v3.db");
        try {
            CategoryDatabase migrated = open(upgraded);
            List<NewsItem> items = (List<NewsItem>) migrated.getNewsQueries().sectionList("0", 0).executeAsList();
            assertEquals(1, items.size());
            assertEquals("Kept", items.get(0).getTitle());
            assertEquals(Integer.valueOf(6), items.get(0).getReadingTime());
            assertTrue(items.get(0).getSaved());
        } finally {
            // Closed in finally, so a failed assertion does not leave the file open for later
            // tests.
            upgraded.close();
        }
    }
}
