/*
 * Saves a list of API tags and links each one to a single id inside a transaction. Tags missing an
 * id, slug or title are dropped. Each remaining tag is inserted into the tag table and then linked
 * to tagId by its slug through the news-to-tag queries.
 */
package app.news.sync;

import app.news.api.TagDto;
import queries.NewsToTagQueriesApi;
import queries.TagQueriesApi;

import java.util.ArrayList;
import java.util.List;

public final class TaggedItemUpsert extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<TagDto> items;
    public final DatabaseHolder context;
    /**
     * Every kept tag is linked to this value, which is passed unchanged as the first argument of
     * insertNewsTag.
     */
    public final String tagId;

    @Override
    public final Object invoke(Object transaction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.squareup.sqldelight.TransactionWithoutReturn) transaction, "$this$transaction");
        Iterable tags = items;
        ArrayList completeTags = new ArrayList<>();
        for (Object element : tags) {
            Object candidate;
            Object kept = candidate = element;
            TagDto candidateTag = (TagDto) candidate;
            // All three fields must be present, e.g. from one tag missing its title and one
            // complete tag, only the complete tag is written.
            if ((candidateTag.getId() != null && candidateTag.getSlug() != null && candidateTag.getTitle() != null ? 1 : 0) != 0) {
                completeTags.add(kept);
            }
        }
        DatabaseHolder context = this.context;
        String tagId = this.tagId;
        for (TagDto tag : (ArrayList<TagDto>) completeTags) {
            TagQueriesApi tagQueries = context.database.tagQueries();
            String id = tag.getId();
            kotlin.jvm.internal.Intrinsics.checkNotNull(id);
            String title = tag.getTitle();
            kotlin.jvm.internal.Intrinsics.checkNotNull(title);
            String slug = tag.getSlug();
            kotlin.jvm.internal.Intrinsics.checkNotNull(slug);
            // The tag row is written before the link that names its slug.
            tagQueries.insertTag(id, title, slug);
            NewsToTagQueriesApi newsToTagQueries = context.database.newsToTagQueries();
            String tagSlug = tag.getSlug();
            // The slug is read again from the DTO; the filter above already ensured it is
            // non-null, so this check always passes.
            kotlin.jvm.internal.Intrinsics.checkNotNull(tagSlug);
            newsToTagQueries.insertNewsTag(tagId, tagSlug);
        }
        return kotlin.Unit.INSTANCE;
    }

    public TaggedItemUpsert(List<? extends TagDto> items, DatabaseHolder context, String tagId) {
        super(1);
        this.items = (List<TagDto>) items;
        this.context = context;
        this.tagId = tagId;
    }
}
