package feeddb;

import com.squareup.sqldelight.Transacter;

import queries.CategoryQueriesApi;
import queries.NewsQueriesApi;
import queries.NewsToTagQueriesApi;
import queries.SectionQueriesApi;
import queries.TagQueriesApi;
import queries.VideoQueriesApi;

/**
 * The news database, feed.db: one query object per table. Implemented by
 * app.category.CategoryDatabase, which holds the schema.
 */
public interface FeedDatabase extends Transacter {
  CategoryQueriesApi getCategoryQueries();

  NewsQueriesApi getNewsQueries();

  NewsToTagQueriesApi getNewsToTagQueries();

  SectionQueriesApi getSectionQueries();

  TagQueriesApi getTagQueries();

  VideoQueriesApi getVideoQueries();
}
