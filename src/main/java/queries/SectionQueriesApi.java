/*
 * Section rows pair a news id with a category and type, together with a position and a cursor.
 * positionOfCursor reads back the position stored for a given cursor.
 */
package queries;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

/**
 * Statements on the Section table of feed.db (app.category.SectionQueries).
 */
public interface SectionQueriesApi extends Transacter {
  Query<Integer> positionOfCursor(String categoryId, int type, String cursor);

  void insertSection(String categoryId, String newsId, int type, int position, String cursor);

  void deleteSection(String categoryId, int type);
}
