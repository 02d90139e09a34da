package app.news.sync;

import db.NewsDatabase;
import setup.NewsSetup;

/**
 * Pairs the database with the news setup for category syncing. Both are required non-null.
 */
public final class NewsSetupContext {

    public final NewsDatabase database;
    public final NewsSetup newsSetup;

    public NewsSetupContext(NewsDatabase database, NewsSetup newsSetup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database,"database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsSetup,"newsSetup");
        this.database = database;
        this.newsSetup = newsSetup;
    }
}
