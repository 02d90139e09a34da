/*
 * Exposes paged news for one category as LiveData. A type of 2 selects the archived pager and any
 * other type the regular one. The flow is cached in the view model scope, so new observers reuse
 * loaded pages instead of starting a fresh load.
 */
package app.newslist2;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;

import repository.BookmarkRepository;

public final class NewsListViewModel extends ViewModel {
    public final BookmarkRepository api;
    public final LiveData<PagingData<NewsItem>> items;

    public NewsListViewModel(BookmarkRepository api, PagingConfig pagingConfig, Category category, int type) {
        super();
        this.api = api;
        this.items = FlowLiveDataConversions.asLiveData(CachedPagingDataKt.cachedIn((type == 2 ? api.archivedCategoryNewsPager(pagingConfig, category) : api.categoryNewsPager(pagingConfig, category)).getFlow(), ViewModelKt.getViewModelScope(this)));
    }

    /**
     * Takes only category and type; an implementation must supply the repository and paging config
     * itself.
     */
    public interface NewsListViewModelFactory {
        NewsListViewModel create(Category category, int type);
    }
}
