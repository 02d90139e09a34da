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

/** bliss.db, the kiosk database (A9-A16), built from its own schema and queries on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BlissDatabaseTest {
    private SqlDriver driver;
    private IssueDatabase database;
    private ArticlePageInfoConverter summaryAdapter;

    @Before
    public void openInMemory() {
        driver = new AndroidSqliteDriver(IssueDatabase.SchemaCallback.INSTANCE, RuntimeEnvironment.getApplication(), null);
        summaryAdapter = new ArticlePageInfoConverter(new Moshi.Builder().build());
        database = new IssueDatabase(driver, new config.Config(new TypeAdapterRegistry()), new IssueData.IssueDataWrapper(summaryAdapter));
    }

    @After
    public void close() throws Exception {
        driver.close();
    }

    private void issue(String id, String titleId, LocalDate released, int number, float ratio, String sku) {
        database.issueDao.insertSection(true, released, "Capital n" + number, false, true, false, 98, 10L,
                id, sku, "b-1", "c-1", titleId, number, ratio);
    }

    @Test
    public void issuesOfATitleComeBackNewestFirstWithTheirBrandRatioAndYears() {
        database.brandDao.insert("Capital", "Economy", "magazine", "capital.png", 1, 10L, "b-1");
        issue("i-1", "t-1", LocalDate.of(2023, 12, 31), 401, 0.75f, "sku-401");
        issue("i-2", "t-1", LocalDate.of(2024, 6, 1), 406, 0.75f, "sku-406");
        issue("i-3", "t-1", LocalDate.of(2024, 1, 5), 402, 0.8f, null);
        issue("i-9", "t-2", LocalDate.of(2019, 3, 1), 12, 1f, "sku-12");

        List<String> rows = database.issueDao.selectUpdatedAfter("t-1", 2L,
                (id, title, titleId, number, released, ratio, brandName, isFree, sku) ->
                        id + " " + number + " " + released + " " + ratio + " " + brandName + " " + sku).executeAsList();
        assertEquals(Arrays.asList("i-2 406 2024-06-01 0.75 Capital sku-406", "i-3 402 2024-01-05 0.8 Capital null"), rows);
        assertEquals(Arrays.asList("2024", "2023"), database.issueDao.observeName("t-1").executeAsList());

        // A second sync of an issue updates its fields but keeps the store product it already had.
        database.issueDao.insertSection(true, LocalDate.of(2024, 6, 2), "Capital n406 bis", false, true, false, 98, 11L,
                "i-2", "sku-other", "b-1", "c-1", "t-1", 406, 0.75f);
        assertEquals(Collections.singletonList("i-2 Capital n406 bis 2024-06-02 sku-406"),
                database.issueDao.selectUpdatedAfter("t-1", 1L,
                        (id, title, titleId, number, released, ratio, brandName, isFree, sku) ->
                                id + " " + title + " " + released + " " + sku).executeAsList());
    }

    @Test
    public void releaseDatesAreStoredAsIsoTextSoTheySortAndYieldTheirYear() {
        TypeAdapterRegistry dates = new TypeAdapterRegistry();
        assertEquals("2024-03-01", dates.encode(LocalDate.of(2024, 3, 1)));
        assertEquals("0999-12-31", dates.encode(LocalDate.of(999, 12, 31)));
        assertEquals(LocalDate.of(2024, 3, 1), dates.decode("2024-03-01"));
        assertEquals(LocalDate.of(2024, 2, 29), dates.decode(dates.encode(LocalDate.of(2024, 2, 29))));
    }

    @Test
    public void issueSummariesSurviveTheDatabaseSortedByPage() {
        ArticlePage article = new ArticlePage("r-1", "a-1", "https://img.example/1.jpg");
        List<Integer> pages = new ArrayList<>(Arrays.asList(14, 12, 13));
        ArticlePageInfo late = new ArticlePageInfo("Interview", "Business", null, pages, Collections.singletonList(article));
        ArticlePageInfo early = new ArticlePageInfo("Cover", null, "dark", Collections.singletonList(1), Collections.<ArticlePage>emptyList());

        database.issuePageDao.insert("i-1", Arrays.asList(late, early), "assets.zip", true, null, 10L);
        IssueData stored = database.issuePageDao.getById("i-1").executeAsOne();

        // Entries come back ordered by their first page, each with its pages sorted; the caller's list is left as it was.
        assertEquals(Arrays.asList(early, new ArticlePageInfo("Interview", "Business", null, Arrays.asList(12, 13, 14), Collections.singletonList(article))),
                stored.summary);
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
        database.articleFavoriteDao.insert("i-1", "a-1", "Kept", true, 0L, true, 5L);
        database.articleFavoriteDao.insert("i-1", "a-2", "Dropped", true, 0L, true, 6L);
        app.issue2.ArticleRightsWriter writer = new app.issue2.ArticleRightsWriter(database, app.coroutines.DispatchersModule.provide());
        List<app.issue3.IssueIdentity> server = Arrays.asList(
                new app.issue3.IssueIdentity.IssueIdentityValue("a-1", "i-1"),
                new app.issue3.IssueIdentity.IssueIdentityValue("a-3", "i-2"));

        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> writer.clearAndSetFavorites(server, continuation));

        List<String> rows = database.articleFavoriteDao.queryMapped(
                (issue, article, headline) -> issue + "/" + article + " " + headline).executeAsList();
        assertEquals(Arrays.asList("i-1/a-1 Kept", "i-2/a-3 "), rows);
    }
}
