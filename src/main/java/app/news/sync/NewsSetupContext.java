package app.news.sync;

import db.NewsDatabase;
import app.diagnostics.AppUtils;
import setup.NewsSetup;

/**
 * Pairs the database with the news setup for category syncing. Both are required non-null.
 */
public final class NewsSetupContext {

    public final NewsDatabase database;
    public final NewsSetup newsSetup;

    public NewsSetupContext(NewsDatabase database, NewsSetup newsSetup) {
        AppUtils.checkParameterNotNull(database,"database");
        AppUtils.checkParameterNotNull(newsSetup,"newsSetup");
        this.database = database;
        this.newsSetup = newsSetup;
    }
}
