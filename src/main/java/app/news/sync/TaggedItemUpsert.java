package app.news.sync;

import app.news.api.TagDto;
import app.news.queries.NewsToTagQueries;
import app.news.queries.TagQueries;

import java.util.ArrayList;
import java.util.List;

/**
 * Upserts the given tags and links each one to tagId inside a transaction.
 */
public final class TaggedItemUpsert extends dp.k_2 implements cp.l_2 {
    public final List<TagDto> items;
    public final DatabaseHolder context;
    public final String tagId;

    @Override
    public final Object invoke(Object transaction) {
        rd.c_2.l((sm.i_2) transaction, "$this$transaction");
        Iterable tags = items;
        ArrayList completeTags = new ArrayList<>();
        for (Object element : tags) {
            Object candidate;
            Object kept = candidate = element;
            TagDto candidateTag = (TagDto) candidate;
            // Only tags with a non-null id, slug and title are kept. Incomplete tags are skipped
            // without error.
            if ((candidateTag.getId() != null && candidateTag.getSlug() != null && candidateTag.getTitle() != null ? 1 : 0) != 0) {
                completeTags.add(kept);
            }
        }
        DatabaseHolder context = this.context;
        String tagId = this.tagId;
        for (TagDto tag : (ArrayList<TagDto>) completeTags) {
            TagQueries tagQueries = context.database.tagQueries();
            String id = tag.getId();
            rd.c_2.i(id);
            String title = tag.getTitle();
            rd.c_2.i(title);
            String slug = tag.getSlug();
            rd.c_2.i(slug);
            // The tag row is written before its link. The link references the tag by slug, not by
            // id.
            tagQueries.upsertTag(id, title, slug);
            NewsToTagQueries newsToTagQueries = context.database.newsToTagQueries();
            String tagSlug = tag.getSlug();
            rd.c_2.i(tagSlug);
            // Each kept tag produces one link for tagId.
            newsToTagQueries.upsertTagRef(tagId, tagSlug);
        }
        return ro.n_2.a;
    }

    public TaggedItemUpsert(List<? extends TagDto> items, DatabaseHolder context, String tagId) {
        super(1);
        this.items = (List<TagDto>) items;
        this.context = context;
        this.tagId = tagId;
    }
}
