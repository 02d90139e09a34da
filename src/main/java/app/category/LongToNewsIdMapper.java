/*
 * Wraps a possibly null Long in a NewsId; NewsToTagQueries.newsIdsForTag hands the shared INSTANCE
 * to MappedCursorLongMapper as its value mapper.
 */
package app.category;

import app.news.queries.NewsId;

public final class LongToNewsIdMapper extends kotlin.jvm.internal.Lambda<NewsId> implements kotlin.jvm.functions.Function1<Long, NewsId> {
    public static final LongToNewsIdMapper INSTANCE = new LongToNewsIdMapper();

    public LongToNewsIdMapper() {
        super(1);
    }

    @Override
    public final NewsId invoke(Long l) {
        return new NewsId(l);
    }
}
