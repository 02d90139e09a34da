package news.sources;

import com.telsanex.data.model.news.Tag;

import repository.BookmarkRepository;
import vo.d_2;

/**
 * Pages news for a single tag.
 */
public final class TagNewsSource extends NewsSource {
    public final BookmarkRepository repository;
    public final Tag tag;

    public TagNewsSource(final BookmarkRepository repository, final Tag tag) {
        super();
        rd.c_2.l(repository, "dataSource");
        rd.c_2.l(tag, "tag");
        this.repository = repository;
        this.tag = tag;
    }

    @Override
    public final Object fetchPage(final boolean refresh, final int n, final String s, final d_2 continuation) {
        // The refresh flag is not forwarded. The tag fetch takes the cursor before the page size,
        // unlike the category sources.
        return this.repository.fetchTagNews(this.tag, s, n, (d_2) continuation);
    }
}
