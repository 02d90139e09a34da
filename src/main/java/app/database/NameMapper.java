/*
 * Returns column 0 of the current row as a String after AppUtils.checkNotNull. The mapper holds no
 * state, so its one shared INSTANCE serves every query using it.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlCursor;

public final class NameMapper extends Lambda implements Function1 {

  public static final NameMapper INSTANCE = new NameMapper();

  public NameMapper() {
    super(1);
  }

  @Override
  public Object invoke(Object cursor) {
    SqlCursor cursor2 = (SqlCursor)cursor;
    AppUtils.checkParameterNotNull(cursor2, "cursor");
    String value = cursor2.getString(0);
    AppUtils.checkNotNull(value);
    return value;
  }
}
