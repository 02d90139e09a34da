/*
 * Returns pages of news for one tag by passing each fetchPage call to the repository's
 * fetchNewsOfTag.
 */
package news.sources;

import com.telsanex.data.model.news.Tag;

import repository.BookmarkRepository;
import kotlin.coroutines.Continuation;

public final class TagNewsSource extends NewsSource {
    public final BookmarkRepository repository;
    public final Tag tag;

    public TagNewsSource(final BookmarkRepository repository, final Tag tag) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "dataSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        this.repository = repository;
        this.tag = tag;
    }

    @Override
    public final Object fetchPage(final boolean refresh, final int n, final String s, final Continuation continuation) {
        // The refresh flag is not used, and fetchNewsOfTag takes the cursor s before n, the
        // reverse of the order fetchPage receives them.
        return this.repository.fetchNewsOfTag(this.tag, s, n, (Continuation) continuation);
    }
}
