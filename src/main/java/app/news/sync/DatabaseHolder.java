package app.news.sync;

import app.database.NewsDatabase;

/**
 * Wraps the news database for the sync operations that receive it.
 */
public final class DatabaseHolder {
    public final NewsDatabase database;

    public DatabaseHolder(NewsDatabase database) {
        rd.c_2.l(database, "database");
        this.database = database;
    }
}
