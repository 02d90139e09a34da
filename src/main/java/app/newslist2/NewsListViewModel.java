package app.newslist2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h_2;

import com.telsanex.data.model.news.Category;

import app.media.b0;

import ob.s;

import repository.BookmarkRepository;
import utils.PagingExtensions;

import x1.r1_2;

public final class NewsListViewModel extends ViewModel {
    public final BookmarkRepository api;
    public final h_2 items;

    public NewsListViewModel(BookmarkRepository api, r1_2 pagingConfig, Category category, int type) {
        super();
        this.api = api;
        // Type 2 selects the secondary pager and any other type the primary one. The chosen
        // pager's stream is cached through PagingExtensions.cachedIn with a scope from this view
        // model.
        this.items = (h_2) b0.a(PagingExtensions.cachedIn((type == 2 ? api.secondaryPager(pagingConfig, category) : api.primaryPager(pagingConfig, category)).a, s.c(this)));
    }

    public interface NewsListViewModelFactory {
        NewsListViewModel create(Category category, int type);
    }
}
