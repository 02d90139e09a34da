/*
 * Links news ids to tag slugs, either inserting a row plainly or replacing it with a position and
 * a cursor. newsIdsForTag reads the links back by cursor and tag.
 */
package queries;

import app.news.queries.NewsId;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

/**
 * Statements on the NewsToTag link table of feed.db (app.category.NewsToTagQueries).
 */
public interface NewsToTagQueriesApi extends Transacter {
  Query<NewsId> newsIdsForTag(String cursor, String tag);

  Query<Long> countNewsForTag(String tagSlug);

  void insertNewsTag(String newsId, String tagSlug);

  void replaceNewsTag(String newsId, String slug, int position, String cursor);

  void resetTagPositions(String tagSlug);

  void deleteOrphanNewsTags();
}
