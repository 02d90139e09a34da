package news.sources;

import com.telsanex.data.model.news.Category;

import repository.BookmarkRepository;
import vo.d_2;

/**
 * Pages recent news within one category.
 */
public final class RecentNewsSource extends NewsSource {
    public final BookmarkRepository repository;
    public final Category category;

    public RecentNewsSource(final BookmarkRepository repository, final Category category) {
        super();
        rd.c_2.l(repository, "newsRepository");
        rd.c_2.l(category, "category");
        this.repository = repository;
        this.category = category;
    }

    @Override
    public final Object fetchPage(final boolean refresh, final int n, final String s, final d_2 continuation) {
        // Logs the cursor so each page request can be traced.
        yq.a_2.a.a("recent after => %s", s);
        // Same argument order as the category source: refresh, page size, then cursor.
        return this.repository.fetchRecentNews(this.category, refresh, n, s, (d_2) continuation);
    }
}
