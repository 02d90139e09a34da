package news.sources;

import com.telsanex.data.model.news.Category;

import repository.BookmarkRepository;
import vo.d_2;

/**
 * Pages one category's news from the repository.
 */
public final class CategoryNewsSource extends NewsSource {
    public final BookmarkRepository repository;
    public final Category category;

    public CategoryNewsSource(final BookmarkRepository repository, final Category category) {
        super();
        rd.c_2.l(repository, "newsRepository");
        rd.c_2.l(category, "category");
        this.repository = repository;
        this.category = category;
    }

    @Override
    public final Object fetchPage(final boolean refresh, final int n, final String s, final d_2 continuation) {
        // The refresh flag, page size and cursor are forwarded unchanged, scoped to the category
        // fixed at construction.
        return this.repository.fetchCategoryNews(this.category, refresh, n, s, (d_2) continuation);
    }
}
