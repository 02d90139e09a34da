/*
 * Turns one Category result row into an object. It reads the seven columns in table order and
 * passes them to the shared seven-argument CategoryConstructor function. listCategories creates
 * one mapper per query.
 */
package app.category;

import app.database.CursorUtil;

import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Lambda;

import news.TagKind;

import app.news.sync.CategoryConstructor;

public final class CategoryMapper extends Lambda implements Function1 {
  public final CategoryQueries owner;
  public final Function7<? super Long, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super TagKind, ? extends Object> mapper;

  public CategoryMapper(CategoryQueries categoryQueries) {
    super(1);
    this.mapper = (Function7<? super Long, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super TagKind, ? extends Object>) (Function7) CategoryConstructor.INSTANCE;
    this.owner = categoryQueries;
  }

  @Override
  public final Object invoke(Object obj) {
    SqlCursor cursor = (SqlCursor) obj;
    Function7 function = this.mapper;
    // Indexes 0 to 6 follow SELECT * order: id, apiId, slug, title, position, isRoot, displayType.
    // Migrated databases append isRoot and then displayType last, which keeps this order.
    Long valueOf = cursor.getLong(0);
    String string = cursor.getString(1);
    String string2 = cursor.getString(2);
    String string3 = cursor.getString(3);
    Integer valueOf2 = Integer.valueOf((int) CursorUtil.getLongNotNull(cursor, 4));
    // isRoot is true only for a stored 1. position is narrowed from long to int.
    Boolean valueOf3 = Boolean.valueOf(CursorUtil.getLongNotNull(cursor, 5) == 1);
    ColumnAdapter categoryAdapter = (ColumnAdapter) this.owner.database.scheduler.categoryAdapter;
    String string4 = cursor.getString(6);
    return function.invoke(valueOf, string, string2, string3, valueOf2, valueOf3, categoryAdapter.decode(string4));
  }
}
