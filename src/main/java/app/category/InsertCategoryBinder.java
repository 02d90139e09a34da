/*
 * Binds the six values of the category INSERT. One is created per upsertCategory call, holding
 * that call's arguments and the CategoryQueries through which it reaches the database's category
 * adapter.
 */
package app.category;

import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import news.TagKind;

public final class InsertCategoryBinder extends Lambda implements Function1 {
  public final String apiId;
  public final String slug;
  public final String title;
  public final boolean isRoot;
  public final int position;
  public final CategoryQueries categoryQueries;
  public final TagKind displayType;

  public InsertCategoryBinder(String str, String str2, String str3, boolean z, int i, CategoryQueries categoryQueries, TagKind displayType) {
    super(1);
    this.apiId = str;
    this.slug = str2;
    this.title = str3;
    this.isRoot = z;
    this.position = i;
    this.categoryQueries = categoryQueries;
    this.displayType = displayType;
  }

  @Override
  public final Object invoke(Object obj) {
    SqlPreparedStatement binder = (SqlPreparedStatement) obj;
    // The binding order apiId, slug, title, isRoot, position, displayType follows the INSERT
    // column list, not the constructor order. isRoot is stored as 1 or 0, and displayType as
    // adapter-encoded text.
    binder.bindString(1, apiId);
    binder.bindString(2, slug);
    binder.bindString(3, title);
    binder.bindLong(4, isRoot ? 1L : 0L);
    binder.bindLong(5, (long) position);
    binder.bindString(6, (String) ((ColumnAdapter) this.categoryQueries.database.scheduler.categoryAdapter).encode(this.displayType));
    return Unit.INSTANCE;
  }
}
