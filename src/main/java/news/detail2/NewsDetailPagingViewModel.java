/*
 * Picks the news source for the detail pager and exposes it as LiveData. The constructor chooses
 * one repository flow by precedence: category, then tag, then favorites, then an empty list. The
 * choice is fixed for the life of the view model. pagingData then follows the flow while it is
 * observed.
 */
package news.detail2;


import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import repository.BookmarkRepository;

public final class NewsDetailPagingViewModel extends ViewModel {
    public final BookmarkRepository dataSource;
    public final LiveData<List<NewsItem>> pagingData;

    /**
     * Builds the view model from the screen arguments. The repository comes from elsewhere, so the
     * arguments are the only inputs the caller chooses.
     */
    public interface Factory {
        NewsDetailPagingViewModel create(Tag tag, Category category, boolean showFavorites, int sectionId);
    }

    public NewsDetailPagingViewModel(Tag tag, Category category, boolean showFavorites, int sectionId, BookmarkRepository dataSource) {
        AppUtils.checkParameterNotNull(dataSource, "dataSource");
        this.dataSource = dataSource;
        Flow<List<NewsItem>> newsFlow;
        // The category wins even when a tag is also set or favorites are requested.
        if (category != null) {
            // sectionId 1 observes the whole category. Sections 2 and others both pass 0, through
            // different repository calls. For example, -1 from missing arguments takes the
            // observeCategoryNewsPage path.
            if (sectionId == 1) {
                newsFlow = dataSource.observeCategoryNews(category);
            } else if (sectionId == 2) {
                newsFlow = dataSource.observeCategoryNewsAt(category, 0);
            } else {
                newsFlow = dataSource.observeCategoryNewsPage(category, 0);
            }
        } else if (tag != null) {
            newsFlow = dataSource.observeNewsByTag(tag);
        } else if (showFavorites) {
            newsFlow = dataSource.observeNews();
        } else {
            // With no category, no tag and no favorites, the pager gets a single empty list
            // instead of a repository flow.
            newsFlow = FlowKt.flowOf((List<NewsItem>) (List) EmptyList.INSTANCE);
        }
        // The LiveData collects the chosen flow only while it has active observers.
        this.pagingData = FlowLiveDataConversions.asLiveData(newsFlow);
    }
}
