/*
 * Declares a SQLDelight update that sets a title's position and name by id, and a per-issue query
 * that yields AssoBrandTitle rows.
 */
package app.sync;

public interface TitleQueries extends com.squareup.sqldelight.Transacter {
  void updateTitle(long position, String name, String id);

  com.squareup.sqldelight.Query<AssoBrandTitle> selectArticles(String issue_id);
}
