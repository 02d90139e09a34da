package app.sync;

/**
 * Rights queries keyed by issue id. Selects return sm.c_2 of IssueRights or of ids.
 */
public interface IssueRightsQueries extends sm.f_2 {
  void deleteByIssue(String oldAndNew);

  void updateIssue(String issue_id, String type, String product_id);

  void clearIssues();

  sm.c_2<IssueRights> selectByIssue(String issue_id);

  sm.c_2<IssueRights> observeAll();

  sm.c_2<Long> observeIds();
}
