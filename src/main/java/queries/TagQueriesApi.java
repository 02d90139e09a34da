/*
 * Tags are inserted with an id, name and slug, and tagsForNews reads them back for one news id.
 */
package queries;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

/**
 * Statements on the Tag table of feed.db (app.category.TagQueries).
 */
public interface TagQueriesApi extends Transacter {
  Query tagsForNews(String newsId);

  void insertTag(String id, String name, String slug);

  void deleteOrphanTags();
}
