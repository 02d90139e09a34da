package tagnews;

import app.utils.l1_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h_2;

import com.telsanex.data.model.news.Tag;

import app.media.b0;

import ob.s;

import repository.BookmarkRepository;

import x1.r1_2;

public final class TagViewModel extends ViewModel {
    public final h_2 tagNewsState;

    /**
     * Takes the Tag at creation, since each screen shows a different tag.
     */
    public interface TagViewModelFactory {
        TagViewModel create(Tag tag);
    }

    public TagViewModel(BookmarkRepository newsRepository, r1_2 pagingConfig, Tag tag) {
        super();
        rd.c_2.l(newsRepository, "newsRepository");
        rd.c_2.l(tag, "tag");
        this.newsRepository = newsRepository;
        // The pager for this tag is built once per ViewModel, so screens that reuse the ViewModel
        // reuse the same paging state.
        this.tagNewsState = (h_2) b0.a(l1_2.a(newsRepository.getNewsPager(pagingConfig, tag).a, s.c(this)));
    }

    public final BookmarkRepository newsRepository;
}
