/*
 * Query interface for issue pages: read by issue or all, insert, clear, and flip the loaded flag
 * of one page.
 */
package app.sync;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface IssuePageQueries extends Transacter {
    Query<IssuePage> getById(String issueId);

    void updateLoaded(boolean loaded, String issueId, int page);

    void clear();

    Query<IssuePage> getAll();

    void insert(String issueId, int page, String url, boolean loaded, long lastModified);
}
