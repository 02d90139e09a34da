package app.news.sync;

import app.news.api.TagEntryDto;
import app.news.queries.NewsId;
import app.news.queries.NewsToTagQueries;

import com.telsanex.data.model.news.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a page of tag entries and records each one's position within the tag.
 */
public final class TagEntrySync extends dp.k_2 implements cp.l_2 {
    public final String slug;
    public final NewsRepository store;
    public final Tag tag;
    public final List<TagEntryDto> entries;

    @Override
    public final Object invoke(Object transaction) {
        rd.c_2.l((sm.i_2) transaction, "$this$transaction");
        String currentSlug = slug;
        int index = 0;
        int offset;
        // Without a reference item the tag's links are rebuilt; otherwise numbering continues after it.
        if (currentSlug == null) {
            this.store.database.newsToTagQueries().deleteByTagSlug(this.tag.getSlug());
            offset = 0;
        } else {
            // Otherwise numbering continues after the reference item. A reference at position 19
            // gives new entries 20, 21 and so on. If the reference is not found, numbering starts
            // at 1.
            NewsToTagQueries newsToTagQueries = this.store.database.newsToTagQueries();
            String tagSlug = this.tag.getSlug();
            NewsId newsId = (NewsId) newsToTagQueries.selectNewsIdByTag(slug, tagSlug).e();
            Long position;
            if (newsId != null && (position = newsId.id) != null) {
                // The stored position is narrowed from long to int.
                offset = (int) position.longValue();
            } else {
                offset = 0;
            }
            offset++;
        }
        Iterable entryList = entries;
        ArrayList models = new ArrayList<>(so.j_2.C(entryList, 10));
        for (TagEntryDto entry : (Iterable<TagEntryDto>) entryList) {
            models.add(NewsItemModel.Companion.fromTagEntry(entry));
        }
        NewsRepository store = this.store;
        Tag tag = this.tag;
        for (Object element : models) {
            int nextIndex = index + 1;
            // index only goes negative after int overflow. That path then ends by throwing.
            if (index < 0) {
                aa.q0_2.A();
                throw null;
            }
            NewsItemModel model = (NewsItemModel) element;
            store.insertNewsItem(model);
            // The link's position is the entry's index in this page plus the computed offset.
            store.database.newsToTagQueries().insertTagLink(model.id, tag.getSlug(), index + offset, model.sourceUrl);
            index = nextIndex;
        }
        return ro.n_2.a;
    }

    public TagEntrySync(String slug, NewsRepository store, Tag tag, List<? extends TagEntryDto> entries) {
        super(1);
        this.slug = slug;
        this.store = store;
        this.tag = tag;
        this.entries = (List<TagEntryDto>) entries;
    }
}
