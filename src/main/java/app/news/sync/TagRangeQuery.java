/*
 * Builds a paged query over the news of one captured tag: invoke takes limit and offset as boxed
 * numbers and returns the tag's window query from the news queries without executing it.
 */
package app.news.sync;

import queries.NewsQueriesApi;

import com.telsanex.data.model.news.Tag;

public final class TagRangeQuery extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final NewsRepository store;
    public final Tag tag;

    @Override
    public final Object invoke(Object limit, Object offset) {
        // Any Number is widened to long, e.g. an Integer limit of 20 becomes 20L; a null argument
        // throws when it is unboxed.
        long limitValue = ((Number) limit).longValue();
        long offsetValue = ((Number) offset).longValue();
        NewsQueriesApi newsQueries = store.database.newsQueries();
        String slug = tag.getSlug();
        NewsItemCopyFactory mapper = NewsItemCopyFactory.INSTANCE;
        return newsQueries.newsOfTagWindow(slug, limitValue, offsetValue);
    }

    public TagRangeQuery(NewsRepository store, Tag tag) {
        super(2);
        this.store = store;
        this.tag = tag;
    }
}
