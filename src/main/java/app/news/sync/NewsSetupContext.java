/*
 * Immutable pairing of the feed database with the news setup whose extras, category order and tag
 * list SyncCategoriesTransaction reads; both must be non-null.
 */
package app.news.sync;

import app.diagnostics.AppUtils;

import feeddb.FeedDatabase;
import app.catalog.ItemInfo;

public final class NewsSetupContext {

    public final FeedDatabase database;
    public final ItemInfo newsSetup;

    public NewsSetupContext(FeedDatabase database, ItemInfo newsSetup) {
        AppUtils.checkParameterNotNull(database,"database");
        AppUtils.checkParameterNotNull(newsSetup,"newsSetup");
        this.database = database;
        this.newsSetup = newsSetup;
    }
}
