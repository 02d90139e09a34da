package news.detail2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h_2;

import app.diagnostics.AppUtils;
import app.media.FlowExtensionsKt;

import collections.EmptyList;

import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.Tag;

import flow.DataFlow;
import flow.FlowWrapper;
import flow.ValueFlow;

import repository.BookmarkRepository;

public final class NewsDetailPagingViewModel extends ViewModel {
    public final BookmarkRepository dataSource;
    /**
     * Paging data comes from exactly one source: category wins over tag, and tag wins over
     * favorites.
     */
    public final h_2 pagingData;

    public interface Factory {
        NewsDetailPagingViewModel create(Tag tag, Category category, boolean showFavorites, int sectionId);
    }

    public NewsDetailPagingViewModel(Tag tag, Category category, boolean showFavorites, int sectionId, BookmarkRepository dataSource) {
        AppUtils.checkParameterNotNull(dataSource, "dataSource");
        this.dataSource = dataSource;
        DataFlow newsFlow;
        if (category != null) {
            // sectionId only matters together with a category: 1 selects top news, 2 selects
            // latest news, and any other value, including the -1 default, selects all news in the
            // category.
            if (sectionId == 1) {
                newsFlow = dataSource.getTopNewsByCategory(category);
            } else if (sectionId == 2) {
                newsFlow = dataSource.getLatestNewsByCategory(category, 0);
            } else {
                newsFlow = dataSource.getNewsByCategory(category, 0);
            }
        } else if (tag != null) {
            newsFlow = dataSource.getNewsByTag(tag);
        } else if (showFavorites) {
            newsFlow = dataSource.getFavoriteNews();
        } else {
            // With no category, tag or favorites flag, a single empty list is still emitted, so
            // observers receive a value.
            newsFlow = new ValueFlow(EmptyList.INSTANCE);
        }
        this.pagingData = (h_2) FlowExtensionsKt.asLiveData(new FlowWrapper(newsFlow));
    }
}
