/*
 * Runs the kiosk catalog sync end to end. A local BackendServer is started once per class and its
 * URL is published through the backend.url system property. env is built only after that, and
 * tests take their base URLs from it. Each test opens a fresh in-memory IssueDatabase and an
 * ApiDbMapper over it, syncs against StoreApi clients built as the app builds them, and compares
 * the rows the kiosk queries return through titles, issues and snapshot. The property is restored
 * after the class, so later tests see its earlier value.
 */
package catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.coroutine.AppDispatchers;
import app.database.IssueDatabase;
import app.network.ApiDbMapper;
import app.network.EnvironmentConfig;
import app.network.StoreApi;
import app.network3.UserAgentInterceptor;
import app.prefs.DailyCounter;
import app.sync.DataRepository;
import app.sync.IssueData;
import app.text.TextFormatter;
import app.zalratec.ArticlePageInfoConverter;

import blisscolumns.TypeAdapterRegistry;

import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;
import com.telsanex.bliss.network.parsing.LocalDateParser;
import com.telsanex.bliss.network.parsing.OffsetDateTimeParser;

import java.io.IOException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import stubs.server.BackendServer;

/**
 * The kiosk catalog sync (AvengerCatalogSync -> ApiDbMapper.mapMonoBrandCatalog -> MonoBrandCatalogMapper)
 * against the local stand-in server (backend.url): StoreApi built as the app builds it, bliss.db on
 * Robolectric's SQLite through the project's own schema, stores and queries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AvengerCatalogSyncTest {

    /**
     * One server serves every test in the class; it is started in start and stopped in stop.
     */
    private static BackendServer server;
    /**
     * This holds the value backend.url had before the class ran, or null if it was unset; stop
     * puts it back.
     */
    private static String previous;
    private static EnvironmentConfig env;

    private SqlDriver driver;
    private IssueDatabase database;
    private ApiDbMapper mapper;

    @BeforeClass
    public static void start() throws IOException {
        server = new BackendServer();
        previous = System.getProperty("backend.url");
        System.setProperty("backend.url", server.start());
        env = new EnvironmentConfig("release") {
            @Override
            public String getAppName() {
                return "Geo";
            }
        };
    }

    @AfterClass
    public static void stop() {
        // With no earlier value the property is cleared, because System.setProperty rejects a null
        // value.
        if (previous == null) {
            System.clearProperty("backend.url");
        } else {
            System.setProperty("backend.url", previous);
        }
        server.stop();
    }

    @Before
    public void openDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        // A null name gives an in-memory database, so every test begins with an empty catalog.
        driver = new AndroidSqliteDriver(IssueDatabase.SchemaCallback.INSTANCE, context, null);
        // The database gets the project's column adapters, so rows read back in the types the app
        // itself reads.
        database = new IssueDatabase(driver, new config.Config(new TypeAdapterRegistry()),
                new IssueData.IssueDataWrapper(new ArticlePageInfoConverter(new Moshi.Builder().build())));
        AppDispatchers dispatchers = new AppDispatchers(Dispatchers.getIO(), Dispatchers.getUnconfined());
        // Cover URLs on the issue CDN (the app's IssueUrlProvider hashes the path; the id is enough here).
        TextFormatter covers = new TextFormatter() {
            @Override
            public String truncateText(String text, int maxLength) {
                // Text longer than maxLength is cut to its first maxLength characters; for
                // example, ten characters with a limit of 4 keep the first four.
                return text.length() <= maxLength ? text : text.substring(0, maxLength);
            }

            @Override
            public String sanitize(String issueId) {
                // An issue id maps to the parution base URL, then the id, then pages/1; the cover
                // assertion for geo512 expects exactly this string.
                return env.getParutionBaseUrl() + "/" + issueId + "/pages/1";
            }
        };
        // DataRepository and ApiDbMapper share the same dispatchers and cover formatter; the
        // DailyCounter works on its own shared preferences file.
        DataRepository data = new DataRepository(database, covers, dispatchers);
        mapper = new ApiDbMapper(data, new DailyCounter(context, context.getSharedPreferences("sync-test", Context.MODE_PRIVATE)),
                dispatchers, covers);
    }

    @After
    public void close() throws Exception {
        // Closing the driver discards the in-memory database between tests.
        driver.close();
    }

    /** The app's client (User-Agent interceptor) and Moshi with its date parsers, on baseUrl. */
    private static StoreApi api(String baseUrl) {
        // The two parsers let OffsetDateTime and LocalDate fields in responses decode.
        Moshi moshi = new Moshi.Builder()
                .add(OffsetDateTime.class, new OffsetDateTimeParser())
                .add(LocalDate.class, new LocalDateParser())
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new UserAgentInterceptor(RuntimeEnvironment.getApplication()))
                        .build())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(StoreApi.class);
    }

    /** Runs one suspend call to its end. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T call(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation, Object> block) throws InterruptedException {
        // runBlocking hands its continuation to the block, which passes it on to a suspend
        // function; the result is cast to T without a check.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(continuation));
    }

    private void sync(StoreApi api) throws InterruptedException {
        AvengerCatalogSync sync = new AvengerCatalogSync(api, mapper);
        // The test thread is blocked until sync returns, so the assertions see every write it
        // made.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sync.sync(continuation));
    }

    /** Titles with their brand, as the kiosk lists them (title position order). */
    private List<String> titles() {
        // Each row is formatted as the title id, the title name and the brand id, separated by
        // spaces.
        return database.brandDao.queryMapped((titleId, titleName, brandId) -> titleId + " " + titleName + " " + brandId).executeAsList();
    }

    /** Issues of a title, newest first, joined to their brand. */
    private List<String> issues(String titleId) {
        // Each row reads as id, number, release date, ratio, brand name, free flag and store
        // product, separated by spaces.
        return database.issueDao.selectUpdatedAfter(titleId, 10L,
                (id, title, title_id, number, released, ratio, brandName, isFree, sku) ->
                        id + " " + number + " " + released + " " + ratio + " " + brandName + " " + isFree + " " + sku).executeAsList();
    }

    private List<String> snapshot() {
        // Titles come first, then the issues of three fixed titles in that order, so two snapshots
        // are equal only when every row and its position match.
        List<String> all = new ArrayList<>(titles());
        for (String title : Arrays.asList("title-geo", "title-geo-hs", "title-cap")) {
            all.addAll(issues(title));
        }
        return all;
    }

    @Test
    public void syncFillsBrandsTitlesAndIssuesFromTheServer() throws InterruptedException {
        // getAll yields false on an empty catalog and true once brands are stored.
        assertFalse(database.brandDao.getAll().executeAsOne());

        sync(api(env.getApiBaseUrl()));

        assertTrue(database.brandDao.getAll().executeAsOne());
        assertEquals(Arrays.asList(
                "title-geo Geo brand-geo",
                "title-geo-hs Geo Hors-série brand-geo",
                "title-cap Capital brand-cap"), titles());
        // The brand-title association is what the issue sync later reads a brand from.
        assertEquals("brand-cap", mapper.dataService.issueStore.findById("title-cap").brandId);

        // Issues of title-geo come newest first: 512, then 511.
        assertEquals(Arrays.asList(
                "geo512 512 2026-11-25 0.75 Geo false com.telsanex.geo.512",
                "geo511 511 2026-10-28 0.75 Geo false com.telsanex.geo.511"), issues("title-geo"));
        assertEquals(Collections.singletonList("cap410 410 2026-11-20 0.72 Capital false com.telsanex.capital.410"), issues("title-cap"));
        // geo-hs-39 is for sale but under a product the title excludes, and geo-hs-40 is not for sale:
        // the store keeps neither.
        assertEquals(Collections.emptyList(), issues("title-geo-hs"));

        app.issue3.Magazine issue = mapper.dataService.articleStore.getItem("geo512");
        assertEquals("Geo", issue.title);
        assertEquals(6, issue.pages);
        assertEquals("title-geo", issue.titleId);
        assertTrue(issue.hasToc);
        assertEquals(env.getParutionBaseUrl() + "/geo512/pages/1", issue.cover);

        // A second sync finds the same catalog and leaves the rows as they are.
        List<String> before = snapshot();
        sync(api(env.getApiBaseUrl()));
        // List equality would also catch duplicated rows, since any copy would lengthen a list.
        assertEquals(before, snapshot());
    }

    @Test
    public void anHttpErrorOrNoServerLeavesTheDatabaseAsItWas() throws InterruptedException {
        sync(api(env.getApiBaseUrl()));
        List<String> before = snapshot();
        // Six rows: three titles, two title-geo issues and one title-cap issue.
        assertEquals(6, before.size());

        // an environment the server does not know: both requests answer 404, nothing is mapped
        sync(api(server.localUrl("https://api.kiosk.example/staging/")));
        assertEquals(before, snapshot());

        // nothing listens there: both requests fail, the failures are logged and the sync ends
        sync(api("http://127.0.0.1:9/"));
        assertEquals(before, snapshot());
    }

    @Test
    public void anHttpErrorOnAFreshInstallLeavesItEmpty() throws InterruptedException {
        sync(api(server.localUrl("https://api.kiosk.example/staging/")));
        // With no earlier sync, the failed requests leave getAll false and every list empty.
        assertFalse(database.brandDao.getAll().executeAsOne());
        assertEquals(Collections.emptyList(), snapshot());
    }

    @Test
    public void oneIssueItsTableOfContentsAndATitlesIssuesAreStoredThroughTheSameMapper() throws InterruptedException {
        StoreApi api = api(env.getApiBaseUrl());
        sync(api);

        // one catalog issue (as the favorites sync loads a missing one): its brand comes from the title's association
        com.telsanex.bliss.network.model.APIParutionCatalogElisa hs39 =
                AvengerCatalogSyncTest.<retrofit2.Response<com.telsanex.bliss.network.model.APIParutionCatalogElisa>>call(c -> api.getCatalogParution("geo-hs-39", c)).body();
        // This stores an issue under title-geo-hs, which the catalog sync itself left empty.
        call(c -> mapper.handleParutionCatalog(hs39, c));
        assertEquals(Collections.singletonList("geo-hs-39 39 2026-06-15 0.7 Geo false com.telsanex.geo.hs.39"), issues("title-geo-hs"));

        // its table of contents, stored under the issue id
        com.telsanex.bliss.network.model.APIParutionElisaTOC toc =
                AvengerCatalogSyncTest.<retrofit2.Response<com.telsanex.bliss.network.model.APIParutionElisaTOC>>call(c -> api.getTableOfContents("geo512", c)).body();
        call(c -> mapper.handleParutionTOC("geo512", toc, c));
        IssueData stored = mapper.dataService.categoryStore.getIssue("geo512");
        // The table of contents holds three entries; the first is titled Sommaire.
        assertEquals(3, stored.summary.size());
        assertEquals("Sommaire", stored.summary.get(0).title);
        // The issue is expected to stay not loaded after only its table of contents has been
        // stored.
        assertFalse(stored.loaded);

        // the parutions of a title: a second write keeps the number and store product the issue already had
        List<com.telsanex.bliss.network.model.APITitleParution> parutions =
                call(c -> api.getParutionTitles("title-cap", c));
        // storeTitleParutions is an ordinary call, not a suspend function, so it runs outside
        // call.
        mapper.storeTitleParutions("title-cap", parutions);
        assertEquals(Collections.singletonList("cap410 410 2026-11-20 0.72 Capital false com.telsanex.capital.410"), issues("title-cap"));
    }
}
