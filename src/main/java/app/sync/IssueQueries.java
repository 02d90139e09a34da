/*
 * Query interface for issue rows. It reads an issue by id, either as IssueData or through a
 * six-argument mapper, inserts a row with its summary list, and marks an issue loaded.
 */
package app.sync;

import com.telsanex.bliss.data.model.ArticlePageInfo;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import kotlin.jvm.functions.Function6;

import java.util.List;

public interface IssueQueries extends Transacter {
    void setLoaded(String issueId);

    void insert(String issueId, List<ArticlePageInfo> summary, String assets, boolean loaded, String variant, long lastModified);

    Query<IssueData> getById(String issueId);

    <T> Query<T> queryMapped(String issueId, Function6<? super String, ? super List<ArticlePageInfo>, ? super String, ? super Boolean, ? super String, ? super Long, ? extends T> mapper);
}
