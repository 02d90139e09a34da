package app.component;

import db.TransactionRunner;
import app.sync.AssoBrandTitleQueries;
import app.sync.BrandQueries;
import app.sync.CategoryWriter;
import sync.DatabaseMetadataQueries;
import app.sync.IssuePageQueries;
import app.sync.IssueQueries;
import app.sync.IssueRightsQueries;
import app.sync.SectionUpdater;
import app.sync.SyncQueries;
import app.sync.TitleWriter;

/**
 * Exposes the sync queries and writers. Go by each getter's return type, not its name: getPush
 * returns BrandQueries, for example.
 */
public interface AppComponent extends TransactionRunner {
    SectionUpdater getConfig();

    CategoryWriter getDispatcher();

    BrandQueries getPush();

    DatabaseMetadataQueries getStorage();

    TitleWriter getAnalytics();

    IssuePageQueries getNetwork();

    IssueQueries getDatabase();

    IssueRightsQueries getNavigation();

    AssoBrandTitleQueries getError();

    SyncQueries getRepositories();
}
