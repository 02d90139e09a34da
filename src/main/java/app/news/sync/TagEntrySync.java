/*
 * Stores a page of news entries for one tag inside a transaction and records each entry's position
 * in that tag's list. The starting position depends on whether a reference slug was given. Each
 * entry is converted to a NewsItemModel and inserted, and then it is linked to the tag with its
 * position and source URL.
 */
package app.news.sync;

import app.news.api.TagEntryDto;
import app.news.queries.NewsId;
import queries.NewsToTagQueriesApi;

import com.telsanex.data.model.news.Tag;

import java.util.ArrayList;
import java.util.List;

public final class TagEntrySync extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Reference slug passed to newsIdsForTag to find where this page continues; null starts the
     * list afresh.
     */
    public final String slug;
    public final NewsRepository store;
    public final Tag tag;
    public final List<TagEntryDto> entries;

    @Override
    public final Object invoke(Object transaction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.squareup.sqldelight.TransactionWithoutReturn) transaction, "$this$transaction");
        String currentSlug = slug;
        int index = 0;
        int offset;
        // Without a reference item the tag's links are rebuilt; otherwise numbering continues after it.
        if (currentSlug == null) {
            this.store.database.newsToTagQueries().resetTagPositions(this.tag.getSlug());
            offset = 0;
        } else {
            NewsToTagQueriesApi newsToTagQueries = this.store.database.newsToTagQueries();
            String tagSlug = this.tag.getSlug();
            // Looks up the stored position of the reference within this tag; a missing row or a
            // null id counts as position 0.
            NewsId newsId = (NewsId) newsToTagQueries.newsIdsForTag(slug, tagSlug).executeAsOneOrNull();
            Long position;
            if (newsId != null && (position = newsId.id) != null) {
                offset = (int) position.longValue();
            } else {
                offset = 0;
            }
            // Adds one so the page starts right after the reference, e.g. a reference at position
            // 19 gives offset 20 and entries numbered 20, 21 and so on.
            offset++;
        }
        Iterable entryList = entries;
        ArrayList models = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entryList, 10));
        for (TagEntryDto entry : (Iterable<TagEntryDto>) entryList) {
            models.add(NewsItemModel.Companion.createFromItem(entry));
        }
        NewsRepository store = this.store;
        Tag tag = this.tag;
        for (Object element : models) {
            int nextIndex = index + 1;
            // Guards against the int counter wrapping negative after Integer.MAX_VALUE entries;
            // throwIndexOverflow throws, so the next line is never reached.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            NewsItemModel model = (NewsItemModel) element;
            store.insertNewsItem(model);
            // The position is index plus offset, so without a reference the first entry gets 0;
            // the item row is inserted before the link that refers to its id.
            store.database.newsToTagQueries().replaceNewsTag(model.id, tag.getSlug(), index + offset, model.sourceUrl);
            index = nextIndex;
        }
        return kotlin.Unit.INSTANCE;
    }

    public TagEntrySync(String slug, NewsRepository store, Tag tag, List<? extends TagEntryDto> entries) {
        super(1);
        this.slug = slug;
        this.store = store;
        this.tag = tag;
        this.entries = (List<TagEntryDto>) entries;
    }
}
