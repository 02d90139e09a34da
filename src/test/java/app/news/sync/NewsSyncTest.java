package app.news.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apimodel.ApiArticle;
import apimodel.ApiArticleItem;
import apimodel.ApiArticleVideo;
import apimodel.ApiCategory;

import app.catalog.ItemInfo;
import app.category.CategoryDatabase;
import app.db.converter.OffsetDateTimeConverter;
import app.graphql.type.ArticleFormat;

import com.squareup.sqldelight.EnumColumnAdapter;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;
import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

import feedtables.ColumnAdapters;

import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import news.TagKind;
import news.VideoRef;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shared.ConverterRegistry;
import shared.ListConverter;

/** The news sync path (app.news.sync) writes what the content API gave into feed.db and reads it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewsSyncTest {
    private SqlDriver driver;
    private CategoryDatabase database;

    @Before
    public void openInMemory() {
        driver = new AndroidSqliteDriver(CategoryDatabase.DatabaseSchema.instance, RuntimeEnvironment.getApplication(), null);
        database = new CategoryDatabase(driver,
                new ColumnAdapters(new EnumColumnAdapter<>(TagKind.values())),
                new ConverterRegistry(new OffsetDateTimeConverter(), new OffsetDateTimeConverter(), new ListConverter()));
    }

    @After
    public void close() throws java.io.IOException {
        driver.close();
    }

    @Test
    public void homeCategoriesAreStoredInTheSetupOrderWithoutExcludedOnes() {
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

        database.categoryQueries().transaction(false, new SyncCategoriesTransaction(home, setup));

        List<Category> categories = (List<Category>) database.getCategoryQueries().listCategories().executeAsList();
        assertEquals(Arrays.asList("home", "c-2", "c-1", "mit"), Arrays.asList(categories.get(0).getApiId(), categories.get(1).getApiId(), categories.get(2).getApiId(), categories.get(3).getApiId()));
        assertEquals(4, categories.size());
        assertTrue(categories.get(0).isRoot());
        assertEquals(TagKind.TAG, categories.get(3).getDisplayType());
    }

    @Test
    public void sectionNewsAreStoredWithVideosAndTagsAndReadBackAsItems() throws Exception {
        NewsRepository repository = new NewsRepository(database, new DatabaseHolder(database), new DatabaseGateway(database));
        Category category = new Category(0L, "c-1", "eco", "Economy", 1, false, TagKind.DEFAULT);

        repository.saveRegularNewsItems(category, true, Arrays.asList(edge("n-1", "cursor-1", true), edge("n-2", "cursor-2", false)), null);

        List<NewsItem> items = (List<NewsItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(repository.getNewsItems(category, 0, 0), continuation));
        assertEquals(Arrays.asList("n-1", "n-2"), Arrays.asList(items.get(0).getApiId(), items.get(1).getApiId()));
        NewsItem first = items.get(0);
        assertEquals("Title n-1", first.getTitle());
        assertEquals("cursor-1", first.getCursor());
        assertEquals("p-n-1", first.getPublicId());
        assertEquals("https://img.example/n-1.jpg", first.getPicUrl());
        assertEquals(Integer.valueOf(4), first.getReadingTime());
        assertEquals("eco-tag", first.getTagSlug());
        assertEquals(1L, first.getVideoCount());
        assertEquals(Arrays.asList("n-1", "n-2"), database.getNewsQueries().availableApiIds(Arrays.asList("n-1", "n-2", "n-3")).executeAsList());
        assertFalse(database.getNewsQueries().hasNewsWithDetail("n-1").executeAsOne());

        List<Tag> tags = (List<Tag>) database.getTagQueries().tagsForNews("n-1").executeAsList();
        assertEquals("eco-tag", tags.get(0).getSlug());
        List<VideoRef> videos = (List<VideoRef>) database.getVideoQueries().videoOfNews("n-1").executeAsList();
        assertEquals(1, videos.size());
    }

    private static ApiCategory.SubCategory sub(String id, String title) {
        return new ApiCategory.SubCategory() {
            public String getId() { return id; }
            public String getSlug() { return id + "-slug"; }
            public String getTitle() { return title; }
        };
    }

    private static ApiArticleItem edge(String id, String cursor, boolean withVideo) {
        ApiArticle article = new ApiArticle() {
            public String getId() { return id; }
            public String getTitle() { return "Title " + id; }
            public Source getSource() {
                return new Source() {
                    public String getId() { return "p-" + id; }
                    public String getName() { return "/news/" + id; }
                };
            }
            public CategoryRef getCategory() { return () -> "Economy"; }
            public List<ApiArticle.Category> getCategories() {
                return Collections.singletonList(new ApiArticle.Category() {
                    public String getName() { return "https://img.example/" + id + ".jpg"; }
                    public String getSlug() { return "https://img.example/{w}/" + id + ".jpg"; }
                });
            }
            public List<? extends ApiArticle.Tag> getTags() {
                return Collections.singletonList(new ApiArticle.Tag() {
                    public String getId() { return "t-1"; }
                    public String getSlug() { return "eco-tag"; }
                    public String getTitle() { return "Eco"; }
                });
            }
            public Stats getStats() { return () -> 4.7; }
            public List<Section> getSections() { return Collections.emptyList(); }
            public Instant getPublicationDate() { return Instant.parse("2026-12-01T08:30:00Z"); }
            public Instant getModificationDate() { return Instant.parse("2026-12-01T09:30:00Z"); }
            public List<?> getVideos() {
                if (!withVideo) {
                    return null;
                }
                return Collections.singletonList(new ApiArticleVideo() {
                    public String getId() { return "x8abc"; }
                    public String getVideoUrl() { return "dailymotion"; }
                    public String getTitle() { return "Clip"; }
                    public String getSourceName() { return "Caption"; }
                });
            }
            public ArticleFormat getFormat() { return null; }
            public List<? extends Item> getItems() { return null; }
        };
        return new ApiArticleItem() {
            public ApiArticle getItem() { return article; }
            public String getSourceUrl() { return cursor; }
        };
    }

    /** The news setup: category order, excluded ids and extra tag categories. */
    private static final class Setup implements ItemInfo {
        private final List<String> sortedIds;
        private final List<String> excludedIds;

        Setup(List<String> sortedIds, List<String> excludedIds) {
            this.sortedIds = sortedIds;
            this.excludedIds = excludedIds;
        }

        public List<String> getCategories() { return sortedIds; }
        public Map<String, String> getExtras() { return Collections.singletonMap("mit", "MIT Technology Review"); }
        public String getId() { return "site"; }
        public String getImageUrl() { return "app"; }
        public List<String> getTags() { return excludedIds; }
        public String getUrl() { return "https://www.example"; }
        public int getVersion() { return 2; }
    }
}
