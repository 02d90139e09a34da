/*
 * Gives access to feed.db's six query objects and, through Transacter, its transactions.
 * Implementations supply only the six get methods. The short-named default methods forward to
 * them, so both names return the same object. Sections have no short form.
 */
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

  // The names the sync code (app.news.sync, feed.local.BddRepository) reads the query objects by.
  default NewsQueriesApi newsQueries() {
    return getNewsQueries();
  }

  default NewsToTagQueriesApi newsToTagQueries() {
    return getNewsToTagQueries();
  }

  default TagQueriesApi tagQueries() {
    return getTagQueries();
  }

  default VideoQueriesApi videoQueries() {
    return getVideoQueries();
  }

  default CategoryQueriesApi categoryQueries() {
    return getCategoryQueries();
  }
}
