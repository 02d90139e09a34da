/*
 * Exercises the news sync path against a fresh feed database that is opened before each test and
 * closed after it. Category sync feeds a hand-built home category and a setup (order, exclusions,
 * extras) through SyncCategoriesTransaction, then reads the category table back. News lists go in
 * through NewsRepository.saveRegularNewsItems and come back through its getNewsItems flow and
 * through the news, tag and video queries. Article details go in through a NewsItemUpsert
 * transaction and come back through newsDetail. All API data is built from anonymous
 * implementations of the API and fragment interfaces, made by sub, edge, NewsTag and Setup.
 */
package app.news.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apimodel.ApiCategory;

import app.catalog.ItemInfo;
import app.category.CategoryDatabase;
import app.category.FeedDatabaseTest;
import app.graphql.type.ArticleFormat;
import app.news.fragment.EdgeFields;
import app.news.fragment.ItemFields;
import app.news.fragment.TagFields;
import app.news.fragment.VideoFields;

import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;
import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;


import fragment.NewsDetailFragment;
import fragment.QualifierFragments;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;

import news.News;
import news.TagKind;
import news.VideoRef;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * The news sync path (app.news.sync) writes what the content API gave, in the shape of the news
 * GraphQL fragments, into feed.db and reads it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewsSyncTest {
    private SqlDriver driver;
    private CategoryDatabase database;

    @Before
    public void openInMemory() {
        // A null name makes the SQLDelight driver open an in-memory database, so every test starts
        // from an empty schema and shares no rows with the others.
        driver = new AndroidSqliteDriver(CategoryDatabase.DatabaseSchema.instance, RuntimeEnvironment.getApplication(), null);
        // Every query in the tests runs on the CategoryDatabase that FeedDatabaseTest.open builds
        // over this driver, so the driver must outlive all of them until close.
        database = FeedDatabaseTest.open(driver);
    }

    @After
    public void close() throws java.io.IOException {
        // Closing the driver discards the in-memory database before the next test opens a new one.
        driver.close();
    }

    /**
     * Expected order: the root home category first, then the sub-categories in the setup's sorted
     * ids (c-2 before c-1, although the API lists c-1 first). c-3 is dropped because it is an
     * excluded id, and the single extra, mit, is appended last; that makes four rows.
     */
    @Test
    public void homeCategoriesAreStoredInTheSetupOrderWithoutExcludedOnes() {
        // The API hands the sub-categories in the order c-1, c-2, c-3, so the stored order can
        // only come from the setup.
        ApiCategory home = new ApiCategory() {
            public String getId() { return "home"; }
            public String getSlug() { return "une"; }
            public String getTitle() { return "A la une"; }
            public List<SubCategory> getSubCategories() {
                return Arrays.asList(sub("c-1", "Economy"), sub("c-2", "Sport"), sub("c-3", "Hidden"));
            }
        };
        // The setup orders c-2 before c-1 and excludes c-3; its extras become TAG categories.
        NewsSetupContext setup = new NewsSetupContext(database, new Setup(Arrays.asList("c-2", "c-1"), Collections.singletonList("c-3")));

        // The whole category write happens inside one transaction on the category queries, with
        // SyncCategoriesTransaction as its body.
        database.categoryQueries().transaction(false, new SyncCategoriesTransaction(home, setup));

        // The assertions index rows 0 to 3 directly, so they rely on listCategories returning rows
        // in the order the sync gave them.
        List<Category> categories = (List<Category>) database.getCategoryQueries().listCategories().executeAsList();
        assertEquals(Arrays.asList("home", "c-2", "c-1", "mit"), Arrays.asList(categories.get(0).getApiId(), categories.get(1).getApiId(), categories.get(2).getApiId(), categories.get(3).getApiId()));
        assertEquals(4, categories.size());
        // Only the category the API returned at the top level is expected to be flagged as root.
        assertTrue(categories.get(0).isRoot());
        // The extra from the setup's getExtras is the row expected to carry display type TAG.
        assertEquals(TagKind.TAG, categories.get(3).getDisplayType());
    }

    /**
     * Two edges are saved for one category, and only the first has a video. They must come back in
     * save order, with each field mapped from the fragments.
     */
    @Test
    public void sectionNewsAreStoredWithVideosAndTagsAndReadBackAsItems() throws Exception {
        // The same database instance reaches the repository three ways: directly, through a
        // DatabaseHolder and through a DatabaseGateway.
        NewsRepository repository = new NewsRepository(database, new DatabaseHolder(database), new DatabaseGateway(database));
        Category category = new Category(0L, "c-1", "eco", "Economy", 1, false, TagKind.DEFAULT);

        // n-1 carries one video and n-2 carries none, because edge returns null videos when
        // withVideo is false; the last argument is left null.
        repository.saveRegularNewsItems(category, true, Arrays.asList(edge("n-1", "cursor-1", true), edge("n-2", "cursor-2", false)), null);

        // runBlocking holds the test thread until the getNewsItems flow emits its first value,
        // which is the list checked below.
        List<NewsItem> items = (List<NewsItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(repository.getNewsItems(category, 0, 0), continuation));
        assertEquals(Arrays.asList("n-1", "n-2"), Arrays.asList(items.get(0).getApiId(), items.get(1).getApiId()));
        NewsItem first = items.get(0);
        assertEquals("Title n-1", first.getTitle());
        assertEquals("cursor-1", first.getCursor());
        assertEquals("p-n-1", first.getPublicId());
        assertEquals("https://img.example/n-1.jpg", first.getPicUrl());
        // The fragment's reading time is 4.7 and the item is expected to hold 4, so the stored
        // value drops the fraction rather than rounding it.
        assertEquals(Integer.valueOf(4), first.getReadingTime());
        // The slug comes from the item's single tag, NewsTag t-1 with slug eco-tag.
        assertEquals("eco-tag", first.getTagSlug());
        // The count is 1 because n-1's edge carried exactly one VideoFields entry.
        assertEquals(1L, first.getVideoCount());
        // availableApiIds is expected to return only the ids already stored, so n-3, which was
        // never saved, drops out.
        assertEquals(Arrays.asList("n-1", "n-2"), database.getNewsQueries().availableApiIds(Arrays.asList("n-1", "n-2", "n-3")).executeAsList());
        // A list save stores no detail; hasNewsWithDetail turns true only after a detail upsert,
        // as the next test shows.
        assertFalse(database.getNewsQueries().hasNewsWithDetail("n-1").executeAsOne());

        // Tags live in their own table and are looked up by the news api id.
        List<com.telsanex.data.model.news.Tag> tags = (List<com.telsanex.data.model.news.Tag>) database.getTagQueries().tagsForNews("n-1").executeAsList();
        assertEquals("eco-tag", tags.get(0).getSlug());
        // Videos are likewise read by news api id; one row matches the single video in n-1's edge.
        List<VideoRef> videos = (List<VideoRef>) database.getVideoQueries().videoOfNews("n-1").executeAsList();
        assertEquals(1, videos.size());
    }

    /**
     * The detail has a lead, two authors (one with an empty name), a paid qualifier and a default
     * body with HTML and scripts.
     */
    @Test
    public void articleDetailIsStoredWithItsBodyLeadAndPaidFlag() {
        NewsRepository repository = new NewsRepository(database, new DatabaseHolder(database), new DatabaseGateway(database));
        NewsDetailFragment detail = new NewsDetailFragment() {
            public String getId() { return "n-9"; }
            public Url getUrl() {
                return new Url() {
                    public String getPath() { return "/news/n-9"; }
                    public String getPublicId() { return "p-9"; }
                };
            }
            public String getTitle() { return "Detail"; }
            public Instant getPublishedAt() { return ConvertersKt.toKotlinInstant(java.time.Instant.parse("2026-12-02T10:00:00Z")); }
            public Instant getEditedAt() { return null; }
            public ArticleFormat getFormat() { return null; }
            // This is the only qualifier, so it alone has to make the premium assertion hold.
            public List<QualifierFragments.Qualifier> getQualifiers() { return Collections.singletonList(() -> "article-payant"); }
            public Body getBody() {
                return new Body() {
                    // 6.0 is expected to be stored as the integer 6.
                    public Double getReadingTime() { return 6.0; }
                    public Default getDefault() {
                        return new Default() {
                            public String getHtml() { return "<p>body</p>"; }
                            public String getScripts() { return "js"; }
                        };
                    }
                };
            }
            public List<Tag> getTags() { return Collections.emptyList(); }
            public Category getCategory() { return () -> "Economy"; }
            public List<Slideshow> getSlideshows() { return null; }
            public List<Picture> getPictures() { return null; }
            public List<fragment.Video> getVideos() { return null; }
            // The lead is two functional interfaces deep; its innermost value, Header, is the one
            // that becomes the subtitle.
            public Lead getLead() { return () -> () -> "Header"; }
            // The second author has an empty name, and both the byline and the keywords are
            // expected to leave that author out.
            public List<Author> getAuthors() { return Arrays.asList(() -> "Ann Lee", () -> ""); }
            public Source getSource() { return () -> "AFP"; }
        };

        // NewsItemUpsert is the body of a transaction on the news queries; it writes the detail
        // row that newsDetail reads back.
        database.newsQueries().transaction(false, new NewsItemUpsert(repository, detail));

        News news = (News) database.getNewsQueries().newsDetail("n-9").executeAsOne();
        assertEquals("Header", news.subtitle);
        // the byline names the authors that have a name; the body is the content the WebView loads
        assertEquals("Ann Lee", news.author);
        assertEquals("<p>body</p>", news.content);
        assertEquals(Integer.valueOf(6), news.readingTime);
        // The detail has no tags, and the keywords are expected to hold just the one named author.
        assertEquals(Collections.singletonList("Ann Lee"), news.keywords);
        // premium follows from the article-payant qualifier, since the detail has no other.
        assertTrue(news.premium);
        // After the detail upsert the row counts as having its detail, unlike the list-only rows
        // of the previous test.
        assertTrue(database.getNewsQueries().hasNewsWithDetail("n-9").executeAsOne());
    }

    /**
     * Each sub-category's slug is its id with -slug appended; for example, c-1 gives c-1-slug.
     */
    private static ApiCategory.SubCategory sub(String id, String title) {
        return new ApiCategory.SubCategory() {
            public String getId() { return id; }
            public String getSlug() { return id + "-slug"; }
            public String getTitle() { return title; }
        };
    }

    /** One edge of a news list, in the shape of the news GraphQL fragments (NewsItemIndexed, NewsItem). */
    private static EdgeFields edge(String id, String cursor, boolean withVideo) {
        // Every field is derived from id, so n-1 and n-2 differ in title, path, public id and
        // picture URL but share the same published time.
        EdgeFields.Item article = new EdgeFields.Item() {
            public String getId() { return id; }
            public ItemFields.Url getUrl() {
                return new ItemFields.Url() {
                    public String getPath() { return "/news/" + id; }
                    public String getPublicId() { return "p-" + id; }
                };
            }
            public String getTitle() { return "Title " + id; }
            public Instant getPublishedAt() { return ConvertersKt.toKotlinInstant(java.time.Instant.parse("2026-12-01T08:30:00Z")); }
            public Instant getEditedAt() { return null; }
            public ArticleFormat getFormat() { return null; }
            public List<ItemFields.Qualifier> getQualifiers() { return Collections.singletonList(() -> "article-payant"); }
            // The reading time is 4.7, which the test expects to read back as 4.
            public ItemFields.Body getBody() { return () -> 4.7; }
            public List<ItemFields.Tag> getTags() { return Collections.singletonList(new NewsTag("t-1", "eco-tag", "Eco")); }
            public ItemFields.Category getCategory() { return () -> "Economy"; }
            public List<ItemFields.Slideshow> getSlideshows() { return Collections.emptyList(); }
            public List<ItemFields.Picture> getPictures() {
                return Collections.singletonList(new ItemFields.Picture() {
                    public String getUrl() { return "https://img.example/" + id + ".jpg"; }
                    public String getUrlTemplate() { return "https://img.example/{w}/" + id + ".jpg"; }
                });
            }
            // With withVideo false the method returns null rather than an empty list, so the save
            // has to accept items with no video list.
            public List<VideoFields> getVideos() {
                return withVideo ? Collections.singletonList(new VideoFields() {
                    public String getCaption() { return "Caption"; }
                    public String getProviderName() { return "dailymotion"; }
                    public String getId() { return "x8abc"; }
                    public String getTitle() { return "Clip"; }
                }) : null;
            }
        };
        return new EdgeFields() {
            public String getCursor() { return cursor; }
            public EdgeFields.Item getItem() { return article; }
        };
    }

    /**
     * It implements both the list tag shape and TagFields, so one object serves wherever either
     * interface is expected.
     */
    private static final class NewsTag implements ItemFields.Tag, TagFields {
        private final String id;
        private final String slug;
        private final String title;

        NewsTag(String id, String slug, String title) {
            this.id = id;
            this.slug = slug;
            this.title = title;
        }

        public String getId() { return id; }
        public String getSlug() { return slug; }
        public String getTitle() { return title; }
    }

    /** The news setup: category order, excluded ids and extra tag categories. */
    private static final class Setup implements ItemInfo {
        /**
         * Given out as getCategories, this list sets the order in which sub-categories are stored.
         */
        private final List<String> sortedIds;
        /**
         * Given out as getTags; ids listed here are left out of the stored categories.
         */
        private final List<String> excludedIds;

        Setup(List<String> sortedIds, List<String> excludedIds) {
            this.sortedIds = sortedIds;
            this.excludedIds = excludedIds;
        }

        public List<String> getCategories() { return sortedIds; }
        /**
         * The single extra, keyed mit, becomes the last stored category, with display type TAG.
         */
        public Map<String, String> getExtras() { return Collections.singletonMap("mit", "MIT Technology Review"); }
        public String getId() { return "site"; }
        public String getImageUrl() { return "app"; }
        public List<String> getTags() { return excludedIds; }
        public String getUrl() { return "https://www.example"; }
        public int getVersion() { return 2; }
    }
}
