/*
 * Checks IssueDatabase (the kiosk database) on Robolectric's SQLite. Each test gets a fresh
 * in-memory driver, built with the date adapter registry and with the Moshi-backed summary
 * converter wrapped in IssueData.IssueDataWrapper. The tests cover issue listing and a repeated
 * sync of one issue, ISO date text, the summary round-trip, replacement of favourites through
 * ArticleRightsWriter, and an upgrade from a raw version-6 file that must keep each issue's
 * last_seen_page.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.sync.IssueData;
import app.zalratec.ArticlePageInfoConverter;

import blisscolumns.TypeAdapterRegistry;

import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;
import com.telsanex.bliss.data.model.ArticlePage;
import com.telsanex.bliss.data.model.ArticlePageInfo;


import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** bliss.db, the kiosk database, built from its own schema and queries on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BlissDatabaseTest {
    private SqlDriver driver;
    private IssueDatabase database;
    /**
     * Kept as a field so a test can decode JSON directly with the same converter the database
     * uses.
     */
    private ArticlePageInfoConverter summaryAdapter;

    @Before
    public void openInMemory() {
        // A null name gives a new in-memory database for every test.
        driver = new AndroidSqliteDriver(IssueDatabase.SchemaCallback.INSTANCE, RuntimeEnvironment.getApplication(), null);
        summaryAdapter = new ArticlePageInfoConverter(new Moshi.Builder().build());
        database = new IssueDatabase(driver, new config.Config(new TypeAdapterRegistry()), new IssueData.IssueDataWrapper(summaryAdapter));
    }

    @After
    public void close() throws Exception {
        driver.close();
    }

    /**
     * Fixes every column the tests don't look at. The title is "Capital n" plus the number, and
     * the brand is "b-1" so that rows join to the brand inserted in the first test.
     */
    private void issue(String id, String titleId, LocalDate released, int number, float ratio, String sku) {
        database.issueDao.insertSection(true, released, "Capital n" + number, false, true, false, 98, 10L,
                id, sku, "b-1", "c-1", titleId, number, ratio);
    }

    @Test
    public void issuesOfATitleComeBackNewestFirstWithTheirBrandRatioAndYears() {
        // The brand row whose id "b-1" matches the issues, so the listing can return "Capital" as
        // brandName.
        database.brandDao.insert("Capital", "Economy", "magazine", "capital.png", 1, 10L, "b-1");
        issue("i-1", "t-1", LocalDate.of(2023, 12, 31), 401, 0.75f, "sku-401");
        issue("i-2", "t-1", LocalDate.of(2024, 6, 1), 406, 0.75f, "sku-406");
        // The null store product shows up as "null" in the mapped row. The 0.8f ratio prints as
        // "0.8".
        issue("i-3", "t-1", LocalDate.of(2024, 1, 5), 402, 0.8f, null);
        // Belongs to another title, so the listing for "t-1" never returns it.
        issue("i-9", "t-2", LocalDate.of(2019, 3, 1), 12, 1f, "sku-12");

        // The second argument caps the rows here: 2 returns the two newest of the three "t-1"
        // issues, and 1 (below) returns only the newest. The lambda receives the selected columns
        // in this order.
        List<String> rows = database.issueDao.selectUpdatedAfter("t-1", 2L,
                (id, title, titleId, number, released, ratio, brandName, isFree, sku) ->
                        id + " " + number + " " + released + " " + ratio + " " + brandName + " " + sku).executeAsList();
        // Newest release first: i-2 is from the later year, i-3 follows, and i-1 from the earlier
        // year falls outside the cap of 2.
        assertEquals(Arrays.asList("i-2 406 2024-06-01 0.75 Capital sku-406", "i-3 402 2024-01-05 0.8 Capital null"), rows);
        // One entry per year, newest first; the two issues from the same year yield it only once.
        assertEquals(Arrays.asList("2024", "2023"), database.issueDao.observeName("t-1").executeAsList());

        // A second sync of an issue updates its fields but keeps the store product it already had.
        database.issueDao.insertSection(true, LocalDate.of(2024, 6, 2), "Capital n406 bis", false, true, false, 98, 11L,
                "i-2", "sku-other", "b-1", "c-1", "t-1", 406, 0.75f);
        // With a cap of 1 only i-2 returns, now with the new title and date but still "sku-406".
        assertEquals(Collections.singletonList("i-2 Capital n406 bis 2024-06-02 sku-406"),
                database.issueDao.selectUpdatedAfter("t-1", 1L,
                        (id, title, titleId, number, released, ratio, brandName, isFree, sku) ->
                                id + " " + title + " " + released + " " + sku).executeAsList());
    }

    @Test
    public void releaseDatesAreStoredAsIsoTextSoTheySortAndYieldTheirYear() {
        // Dates are stored as zero-padded ISO text, so year 999 becomes "0999" and text order
        // matches date order. The leap day checks that encode and decode invert each other.
        TypeAdapterRegistry dates = new TypeAdapterRegistry();
        assertEquals("2024-03-01", dates.encode(LocalDate.of(2024, 3, 1)));
        assertEquals("0999-12-31", dates.encode(LocalDate.of(999, 12, 31)));
        assertEquals(LocalDate.of(2024, 3, 1), dates.decode("2024-03-01"));
        assertEquals(LocalDate.of(2024, 2, 29), dates.decode(dates.encode(LocalDate.of(2024, 2, 29))));
    }

    @Test
    public void issueSummariesSurviveTheDatabaseSortedByPage() {
        ArticlePage article = new ArticlePage("r-1", "a-1", "https://img.example/1.jpg");
        // A mutable list in unsorted order, so the test can check the stored copy is sorted while
        // this list is not.
        List<Integer> pages = new ArrayList<>(Arrays.asList(14, 12, 13));
        ArticlePageInfo late = new ArticlePageInfo("Interview", "Business", null, pages, Collections.singletonList(article));
        // Starts at page 1, so it must come back before "late", whose pages sort to start at 12,
        // even though it is inserted second.
        ArticlePageInfo early = new ArticlePageInfo("Cover", null, "dark", Collections.singletonList(1), Collections.<ArticlePage>emptyList());

        database.issuePageDao.insert("i-1", Arrays.asList(late, early), "assets.zip", true, null, 10L);
        IssueData stored = database.issuePageDao.getById("i-1").executeAsOne();

        // Entries come back ordered by their first page, each with its pages sorted; the caller's list is left as it was.
        assertEquals(Arrays.asList(early, new ArticlePageInfo("Interview", "Business", null, Arrays.asList(12, 13, 14), Collections.singletonList(article))),
                stored.summary);
        // The caller's list still reads 14, 12, 13, so the pages were sorted on a copy, not in
        // place.
        assertEquals(Arrays.asList(14, 12, 13), pages);
        assertEquals("assets.zip", stored.assets);
        assertTrue(stored.loaded);

        // JSON null, as the API may send, reads as an empty summary rather than null.
        assertEquals(Collections.emptyList(), summaryAdapter.decode("null"));
    }

    /**
     * The favourites sync (SyncFavoritesWorker) ends with clearAndSetFavorites: favourites missing
     * from the server's list go, the others stay with their headline, and new ones are added.
     */
    @Test
    public void clearAndSetFavoritesKeepsTheServersListOnly() throws Exception {
        // Both favourites belong to issue i-1. Only a-1 appears in the server list below, so a-2
        // must go.
        database.articleFavoriteDao.insert("i-1", "a-1", "Kept", true, 0L, true, 5L);
        database.articleFavoriteDao.insert("i-1", "a-2", "Dropped", true, 0L, true, 6L);
        // The writer works on this test's database; DispatchersModule.provide() supplies the
        // dispatchers it runs on.
        app.issue2.ArticleRightsWriter writer = new app.issue2.ArticleRightsWriter(database, app.coroutines.DispatchersModule.provide());
        List<app.issue3.IssueIdentity> server = Arrays.asList(
                new app.issue3.IssueIdentity.IssueIdentityValue("a-1", "i-1"),
                new app.issue3.IssueIdentity.IssueIdentityValue("a-3", "i-2"));

        // runBlocking drives the suspend method to its end, and the lambda forwards the
        // continuation that Java callers must pass.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> writer.clearAndSetFavorites(server, continuation));

        List<String> rows = database.articleFavoriteDao.queryMapped(
                (issue, article, headline) -> issue + "/" + article + " " + headline).executeAsList();
        // a-1 keeps its headline "Kept", a-2 is removed, and the new a-3 is added under i-2 with
        // an empty headline.
        assertEquals(Arrays.asList("i-1/a-1 Kept", "i-2/a-3 "), rows);
    }

    /**
     * An app updated from a version-6 database keeps each issue's reading position through the
     * issue table's rebuilds of steps 6 and 7.
     */
    @Test
    public void anUpgradeFromVersionSixKeepsTheReadingPositionOfEachIssue() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Creates the version-6 file directly with Android's SQLiteDatabase, outside SQLDelight,
        // holding the old table shapes the later steps rebuild.
        android.database.sqlite.SQLiteDatabase old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("bliss-v6.db"), null);
        old.execSQL("CREATE TABLE issue(id TEXT NOT NULL PRIMARY KEY, brand_id TEXT, category_id TEXT, title_id TEXT, title TEXT,"
                + " number INTEGER NOT NULL DEFAULT 0, pages INTEGER NOT NULL DEFAULT 0, available_for_sale INTEGER DEFAULT 0,"
                + " release_date TEXT, format_ratio REAL NOT NULL DEFAULT 1, has_toc INTEGER NOT NULL DEFAULT 0,"
                + " last_issue INTEGER NOT NULL DEFAULT 0, favorite INTEGER NOT NULL DEFAULT 0, wanted_offline INTEGER NOT NULL DEFAULT 0,"
                + " last_upload TEXT, last_access INTEGER NOT NULL DEFAULT -1, last_fav INTEGER NOT NULL DEFAULT -1,"
                + " last_dl INTEGER NOT NULL DEFAULT -1, last_seen_page INTEGER DEFAULT 0, last_modified INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE article_favorite(id TEXT NOT NULL, headline TEXT NOT NULL, issue_id TEXT NOT NULL, last_modified INTEGER NOT NULL, PRIMARY KEY (id, issue_id))");
        old.execSQL("CREATE TABLE brand(id TEXT NOT NULL PRIMARY KEY, name TEXT)");
        old.execSQL("CREATE TABLE issueRights(issueId TEXT NOT NULL PRIMARY KEY, type TEXT NOT NULL)");
        old.execSQL("CREATE TABLE title(id TEXT NOT NULL PRIMARY KEY, name TEXT, last_modified INTEGER NOT NULL)");
        // A single issue whose reading position is 12; every other column takes its default.
        old.execSQL("INSERT INTO issue(id, title, number, last_seen_page, last_modified) VALUES (?, ?, ?, ?, ?)",
                new Object[]{"i-1", "Capital n401", 401, 12, 10L});
        // Marking the file as version 6 makes the next open run the migration from 6.
        old.setVersion(6);
        old.close();

        SqlDriver upgraded = new AndroidSqliteDriver(IssueDatabase.SchemaCallback.INSTANCE, context, "bliss-v6.db");
        // The first query opens the file, which runs the migration before any row is read.
        com.squareup.sqldelight.db.SqlCursor cursor = upgraded.executeQuery(null, "SELECT id, last_seen_page FROM issue", 0, null);
        assertTrue(cursor.next());
        // The id and the page 12 must both survive the rebuilds of the issue table.
        assertEquals("i-1 12", cursor.getString(0) + " " + cursor.getLong(1));
        cursor.close();
        upgraded.close();
    }
}
