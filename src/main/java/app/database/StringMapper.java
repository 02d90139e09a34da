/*
 * Reads column 0 of the current row as a String, runs it through AppUtils.checkNotNull and returns
 * it. It keeps no state, so one INSTANCE is shared.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlCursor;

public final class StringMapper extends Lambda implements Function1 {

  public static final StringMapper INSTANCE = new StringMapper();

  public StringMapper() {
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
