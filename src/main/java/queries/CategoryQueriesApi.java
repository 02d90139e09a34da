/*
 * As a Transacter, it lets upsertCategory, deleteMissingCategories and listCategories run grouped
 * in one transaction. listCategories returns an untyped Query.
 */
package queries;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import java.util.Collection;

import news.TagKind;

/**
 * Statements on the Category table of feed.db (app.category.CategoryQueries).
 */
public interface CategoryQueriesApi extends Transacter {
  void upsertCategory(int position, boolean isRoot, TagKind displayType, String apiId, String slug, String title);

  void deleteMissingCategories(Collection<String> apiIds);

  Query listCategories();
}
