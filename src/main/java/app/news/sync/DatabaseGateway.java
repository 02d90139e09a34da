package app.news.sync;

import app.database.NewsDatabase;

/**
 * Wraps the news database so callers can reach its query objects.
 */
public final class DatabaseGateway {
    public final NewsDatabase database;

    public DatabaseGateway(NewsDatabase database) {
        rd.c_2.l(database, "database");
        this.database = database;
    }
}
