/*
 * Builds the app's news repository over an in-memory feed.db and runs its suspend calls with
 * runBlocking, so each test can read the rows as soon as a call returns. Each test gets a fresh
 * driver in openInMemory and loses it in close, so no rows carry over between tests. repository()
 * wires the local store and the remote client over that one database. The first test syncs the
 * categories and then fetches one category's news. The second test points the backend URL property
 * at a path with no backend and checks that the failed fetch writes nothing.
 */
package news.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.category.CategoryDatabase;
import app.category.FeedDatabaseTest;
import app.config.BackendUrls;
import app.config2.SiteConfig;
import app.coroutines.DispatchersModule;
import app.feed.remote.ApiRepository;
import app.feed.remote.BaseResponse;
import app.feed.remote.ContentResponse;
import app.news.sync.DatabaseGateway;
import app.news.sync.DatabaseHolder;
import app.news.sync.NewsSetupContext;

import com.apollographql.apollo3.exception.ApolloHttpException;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;
import com.telsanex.data.model.news.Category;

import buildinfo.NoopConfigurator;

import feed.local.BddRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.BackendRunner;

/**
 * A news category fetch through the app's own repository (news.feed.NewsRepository on the news
 * GraphQL client ApiRepository and the feed.db store BddRepository, wired as AppComponent wires
 * them) against the local stand-in server: the categories of the brand, then the recent and most
 * popular news of one category, land in feed.db. An HTTP error stores nothing.
 */
@RunWith(BackendRunner.class)
@Config(application = android.app.Application.class)
public class NewsCategoryFetchBackendTest {
    /**
     * The driver is replaced before every test and closed after it; database wraps it, so both are
     * per-test.
     */
    private SqlDriver driver;
    private CategoryDatabase database;

    @Before
    public void openInMemory() {
        // A null database name makes AndroidSqliteDriver open an in-memory database, so every test
        // starts with empty tables.
        driver = new AndroidSqliteDriver(CategoryDatabase.DatabaseSchema.instance, RuntimeEnvironment.getApplication(), null);
        database = FeedDatabaseTest.open(driver);
    }

    @After
    public void close() throws java.io.IOException {
        // Closing the driver discards the in-memory database and everything the test wrote.
        driver.close();
    }

    /**
     * Every component shares the same database instance, so whatever the remote answer writes
     * through the local store is what categories() and the news queries read back.
     * anHttpErrorStoresNothing calls this only after changing the URL property, so the client is
     * built after that change.
     */
    private NewsRepository repository() {
        SiteConfig setup = new SiteConfig(RuntimeEnvironment.getApplication());
        app.news.sync.NewsRepository news = new app.news.sync.NewsRepository(database, new DatabaseHolder(database), new DatabaseGateway(database));
        BddRepository local = new BddRepository(news, new NewsSetupContext(database, setup), new DatabaseGateway(database),
                new DatabaseHolder(database), DispatchersModule.provide());
        ApiRepository remote = new ApiRepository(RuntimeEnvironment.getApplication(), new OkHttpClient(), setup, NoopConfigurator.INSTANCE);
        return new NewsRepository(local, remote);
    }

    private List<Category> categories() {
        // The unchecked cast takes the generated query rows as Category; the assertions below rely
        // on the order listCategories returns.
        return (List<Category>) database.getCategoryQueries().listCategories().executeAsList();
    }

    @Test
    public void categoriesThenCategoryNewsFillFeedDb() throws Exception {
        NewsRepository repository = repository();

        // runBlocking drives the suspend call to completion on the test thread, handing it the
        // continuation the lambda receives; the untyped result is cast to the response type being
        // checked.
        ContentResponse synced = (ContentResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.syncCategories(continuation));
        assertTrue(synced.isSuccess());
        List<Category> categories = categories();
        // The root category is expected at index 0 and the economy category at index 1; the fetch
        // below depends on index 1 being that category.
        assertEquals("home-cap", categories.get(0).getApiId());
        assertTrue(categories.get(0).isRoot());
        assertEquals("cat-economie", categories.get(1).getApiId());
        assertEquals("Économie", categories.get(1).getTitle());

        Category economy = categories.get(1);
        BaseResponse fetched = (BaseResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.fetchHomeOfCategory(economy, 10, continuation));
        assertTrue(fetched.isSuccess());
        // Of the two ids asked about, only art-cap-1 comes back: the category's article was stored
        // and nothing under art-geo-1 was.
        assertEquals(Collections.singletonList("art-cap-1"),
                database.getNewsQueries().availableApiIds(Arrays.asList("art-cap-1", "art-geo-1")).executeAsList());
    }

    @Test
    public void anHttpErrorStoresNothing() throws Exception {
        // The original value is kept so the finally block can restore it for later tests.
        String base = System.getProperty(BackendUrls.PROPERTY);
        // No backend answers under this prefix: the server replies 404.
        System.setProperty(BackendUrls.PROPERTY, base.replaceAll("/+$", "") + "/offline/");
        try {
            NewsRepository repository = repository();
            // The category is built by hand rather than synced, because a sync against this prefix
            // would fail too.
            Category economy = new Category(5L, "cat-economie", "economie", "Économie", 1, false, news.TagKind.DEFAULT);
            BaseResponse fetched = (BaseResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.fetchHomeOfCategory(economy, 10, continuation));
            assertFalse(fetched.isSuccess());
            // The failure comes back inside the response rather than being thrown; its exception
            // carries the HTTP status.
            assertEquals(404, ((ApolloHttpException) fetched.getException()).getStatusCode());
            // No payload is attached to a failed response.
            assertNull(((app.feed.remote.Response<?>) fetched).datas);
            // No row exists for the article, so the failed fetch wrote nothing.
            assertTrue(database.getNewsQueries().availableApiIds(Collections.singletonList("art-cap-1")).executeAsList().isEmpty());
        } finally {
            // Restored in finally so a failed assertion does not leave later tests pointing at the
            // offline prefix.
            System.setProperty(BackendUrls.PROPERTY, base);
        }
    }
}
