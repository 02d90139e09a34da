/*
 * Returns pages of the latest news in one category by passing each fetchPage call to the
 * repository's fetchLastNews with the stored category. It first writes the cursor s to the debug
 * log.
 */
package news.sources;

import com.telsanex.data.model.news.Category;

import repository.BookmarkRepository;
import kotlin.coroutines.Continuation;

public final class RecentNewsSource extends NewsSource {
    public final BookmarkRepository repository;
    public final Category category;

    public RecentNewsSource(final BookmarkRepository repository, final Category category) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "newsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        this.repository = repository;
        this.category = category;
    }

    @Override
    public final Object fetchPage(final boolean refresh, final int n, final String s, final Continuation continuation) {
        // Logs s even when it is null, as happens for a load that has no cursor.
        timber.log.Timber.d("recent after => %s", s);
        // The refresh, n and s values are passed through unchanged, and the repository's result is
        // returned as it is.
        return this.repository.fetchLastNews(this.category, refresh, n, s, (Continuation) continuation);
    }
}
