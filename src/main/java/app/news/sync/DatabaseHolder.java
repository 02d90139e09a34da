package app.news.sync;

import app.database.NewsDatabase;

/**
 * Wraps the news database for the sync operations that receive it.
 */
public final class DatabaseHolder {
    public final NewsDatabase database;

    public DatabaseHolder(NewsDatabase database) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
