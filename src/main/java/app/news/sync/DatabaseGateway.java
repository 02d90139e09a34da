/*
 * Holds a FeedDatabase reference, and the constructor throws at once when given null.
 */
package app.news.sync;

import feeddb.FeedDatabase;

public final class DatabaseGateway {
    public final FeedDatabase database;

    public DatabaseGateway(FeedDatabase database) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
