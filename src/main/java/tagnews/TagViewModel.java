package tagnews;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import androidx.lifecycle.ViewModel;
import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

import repository.BookmarkRepository;

public final class TagViewModel extends ViewModel {
    public final LiveData<PagingData<NewsItem>> tagNewsState;

    /**
     * Lets callers build a TagViewModel for one specific Tag.
     */
    public interface TagViewModelFactory {
        TagViewModel create(Tag tag);
    }

    public TagViewModel(BookmarkRepository newsRepository, PagingConfig pagingConfig, Tag tag) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsRepository, "newsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        this.newsRepository = newsRepository;
        // The repository's tag pager flow is cached in viewModelScope. The loaded pages therefore
        // survive configuration changes, are shared between observers, and are dropped when the
        // view model is cleared.
        this.tagNewsState = FlowLiveDataConversions.asLiveData(CachedPagingDataKt.cachedIn(newsRepository.tagNewsPager(pagingConfig, tag).getFlow(), ViewModelKt.getViewModelScope(this)));
    }

    public final BookmarkRepository newsRepository;
}
