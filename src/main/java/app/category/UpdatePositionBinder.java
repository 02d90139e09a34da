/*
 * Binds the five parameters of the category UPDATE. It holds one upsertCategory call's arguments,
 * plus the CategoryQueries used to reach the category adapter that encodes displayType.
 */
package app.category;

import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import news.TagKind;

public final class UpdatePositionBinder extends Lambda implements Function1 {
  public final int position;
  public final boolean isRoot;
  public final CategoryQueries categoryQueries;
  public final TagKind displayType;
  public final String apiId;

  public UpdatePositionBinder(int i, boolean z, CategoryQueries categoryQueries, TagKind displayType, String str) {
    super(1);
    this.position = i;
    this.isRoot = z;
    this.categoryQueries = categoryQueries;
    this.displayType = displayType;
    this.apiId = str;
  }

  @Override
  public final Object invoke(Object obj) {
    SqlPreparedStatement binder = (SqlPreparedStatement) obj;
    binder.bindLong(1, (long) position);
    binder.bindLong(2, isRoot ? 1L : 0L);
    binder.bindString(3, (String) ((ColumnAdapter) this.categoryQueries.database.scheduler.categoryAdapter).encode(this.displayType));
    binder.bindString(4, this.apiId);
    // position is bound twice. ?1 is the new value and ?5 feeds "position != ?", so a row already
    // at that position is left untouched.
    binder.bindLong(5, (long) this.position);
    return Unit.INSTANCE;
  }
}
