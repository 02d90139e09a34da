/*
 * Exposes the sync data layer as one object: it extends SQLDelight's Transacter so callers can run
 * transactions, and it hands out ten query and writer objects through parameterless getters.
 */
package app.component;

import com.squareup.sqldelight.Transacter;
import app.sync.AssoBrandTitleQueries;
import app.sync.BrandQueries;
import app.sync.CategoryWriter;
import app.sync.TitleQueries;
import app.sync.IssuePageQueries;
import app.sync.IssueQueries;
import app.sync.IssueRightsQueries;
import app.sync.SectionUpdater;
import app.sync.SyncQueries;
import app.sync.TitleWriter;

/**
 * Because Transacter is inherited, several calls on the returned objects can be grouped inside one
 * transaction block.
 */
public interface AppComponent extends Transacter {
    SectionUpdater getConfig();

    CategoryWriter getDispatcher();

    BrandQueries getPush();

    TitleWriter getStorage();

    AssoBrandTitleQueries getAnalytics();

    IssuePageQueries getNetwork();

    IssueQueries getDatabase();

    IssueRightsQueries getNavigation();

    TitleQueries getAuth();

    SyncQueries getRepositories();
}
