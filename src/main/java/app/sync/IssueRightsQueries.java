/*
 * Declares the SQLDelight statements for issue-rights rows: writing or deleting them per issue,
 * clearing them all, and reading them as typed, re-runnable queries.
 */
package app.sync;

public interface IssueRightsQueries extends com.squareup.sqldelight.Transacter {
  void deleteByIssue(String oldAndNew);

  void updateIssue(String issue_id, String type, String product_id);

  void clearIssues();

  com.squareup.sqldelight.Query<IssueRights> selectByIssue(String issue_id);

  com.squareup.sqldelight.Query<IssueRights> observeAll();

  com.squareup.sqldelight.Query<Long> observeIds();
}
