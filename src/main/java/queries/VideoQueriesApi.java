/*
 * upsertVideo writes a video row for a news id with its caption, title, provider and an int hash,
 * and videoOfNews reads it back.
 */
package queries;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

/**
 * Statements on the Video table of feed.db (app.category.VideoQueries).
 */
public interface VideoQueriesApi extends Transacter {
  Query videoOfNews(String newsId);

  void upsertVideo(String caption, String title, String providerId, String provider, String newsId, int hash);
}
