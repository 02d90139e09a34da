/*
 * Wraps a FeedDatabase, rejecting null at construction; TaggedItemUpsert reaches its tag queries
 * through this holder.
 */
package app.news.sync;

import feeddb.FeedDatabase;

public final class DatabaseHolder {
    public final FeedDatabase database;

    public DatabaseHolder(FeedDatabase database) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
