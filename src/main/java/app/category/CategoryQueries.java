/*
 * Runs the category statements on the shared driver and keeps listener lists for live queries.
 * Each write then calls notifyQueries with the lists whose queries must re-run. listCategories
 * registers in categoryQueries, and upsertCategory notifies the root and list queries. A delete
 * also notifies the section listeners, because removing a category cascades into Section rows.
 */
package app.category;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

import news.TagKind;

import queries.CategoryQueriesApi;

public final class CategoryQueries extends TransacterImpl
    implements CategoryQueriesApi {
  public final CategoryDatabase database;
  public final SqlDriver driver;
  public final CopyOnWriteArrayList<Query<?>> categoryQueries;
  public final CopyOnWriteArrayList<Query<?>> rootCategoryQueries;

  public CategoryQueries(CategoryDatabase database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
    categoryQueries = new CopyOnWriteArrayList<Query<?>>();
    rootCategoryQueries = new CopyOnWriteArrayList<Query<?>>();
  }

  @Override
  public void upsertCategory(final int position, final boolean isRoot, final TagKind displayType,
      final String apiId, final String slug, final String title) {
    // A two-step upsert. The UPDATE touches an existing row only when its position differs, and
    // INSERT OR IGNORE adds a row only when apiId is new. For example, take stored "x" at position
    // 3. A call with position 5 updates position, isRoot and displayType, and the insert is
    // ignored. A call with position 3 changes nothing. slug and title of an existing row are never
    // rewritten.
    driver.execute(
        1346645380, 
        "UPDATE Category\n    SET position = ?, isRoot = ?, displayType = ?\n    WHERE apiId = ? AND position != ?", 5,
        new UpdatePositionBinder(position, isRoot, this, displayType, apiId));
    driver.execute(
        1346645381, 
        "INSERT OR IGNORE INTO Category(apiId, slug, title, isRoot, position, displayType) VALUES(?, ?, ?, ?, ?, ?)", 6,
        new InsertCategoryBinder(apiId, slug, title, isRoot, position, this, displayType));

    notifyQueries(-1938261357, () -> {
      CategoryQueries queries = database.categoryQueries;
      return CollectionsKt.plus(queries.rootCategoryQueries, queries.categoryQueries);
    });
  }


  @Override
  public void deleteMissingCategories(final Collection<String> params) {
    // createArguments builds one placeholder per element. This count must equal the number of
    // strings DeleteMissingBinder binds from the same collection.
    String _params = createArguments(params.size());
    driver.execute(
        null, 
        "DELETE FROM Category WHERE apiId NOT IN " + _params, params.size(),
        new DeleteMissingBinder(params));

    notifyQueries(613455973, () -> {
      CategoryDatabase categoryDatabase = database;
      return CollectionsKt.plus(
          (java.util.Collection) CollectionsKt.plus(
              (java.util.Collection) CollectionsKt.plus(categoryDatabase.sectionQueries.positionQueryListeners,
                  categoryDatabase.categoryQueries.rootCategoryQueries),
              database.categoryQueries.categoryQueries),
          database.sectionQueries.sectionQueryListeners);
    });
  }

  @Override
  public Query listCategories() {
    return QueryKt.Query(-1919608062, categoryQueries, driver, "Category.sq", "list", "SELECT * FROM Category ORDER BY position ASC", new CategoryMapper(this));
  }
}
