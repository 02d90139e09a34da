/*
 * Maps a two-column row: column 0 as a String and column 1 as a Long, both passed through
 * AppUtils.checkNotNull. It then hands them to the Function2 given at construction and returns
 * that function's result. The wildcard-typed mapper is stored with exact types, which are the
 * types invoke passes.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlCursor;

public final class StringLongMapper extends Lambda implements Function1 {

  public final Function2<String, Long, Object> mapper;

  public StringLongMapper(Function2<? super String, ? super Long, Object> mapper) {
    super(1);
    this.mapper = (Function2<String, Long, Object>)mapper;
  }

  @Override
  public Object invoke(Object cursor) {
    SqlCursor cursor2 = (SqlCursor)cursor;
    AppUtils.checkParameterNotNull(cursor2, "cursor");
    Function2<String, Long, Object> rowMapper = this.mapper;
    String text = cursor2.getString(0);
    AppUtils.checkNotNull(text);
    Long number = cursor2.getLong(1);
    AppUtils.checkNotNull(number);
    return rowMapper.invoke(text, number);
  }
}
