package app.sync;

import app.db.Query;
import app.db.TransactionRunner;

public interface IssuePageQueries extends TransactionRunner {
    Query<IssuePage> getById(String issueId);

    /**
     * The new flag comes first, then the page key: issueId and page.
     */
    void updateLoaded(boolean loaded, String issueId, int page);

    void clear();

    Query<IssuePage> getAll();

    void insert(String issueId, int page, String url, boolean loaded, long lastModified);
}
