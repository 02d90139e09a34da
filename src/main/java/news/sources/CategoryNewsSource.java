/*
 * Returns pages of the most popular news in one category by passing each fetchPage call straight
 * to the repository's fetchMostPopularNews with the stored category and the same refresh, n and s
 * values.
 */
package news.sources;

import com.telsanex.data.model.news.Category;

import repository.BookmarkRepository;
import kotlin.coroutines.Continuation;

public final class CategoryNewsSource extends NewsSource {
    public final BookmarkRepository repository;
    public final Category category;

    public CategoryNewsSource(final BookmarkRepository repository, final Category category) {
        super();
        // A null repository is reported under the name "newsRepository".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "newsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        this.repository = repository;
        this.category = category;
    }

    @Override
    public final Object fetchPage(final boolean refresh, final int n, final String s, final Continuation continuation) {
        // Returns the repository's result as it is, including the coroutine suspension marker if
        // the call suspends.
        return this.repository.fetchMostPopularNews(this.category, refresh, n, s, (Continuation) continuation);
    }
}
