/*
 * Reads column 0 of the current row as a Long and passes it through AppUtils.checkNotNull before
 * returning it. The mapper has no state, so the single INSTANCE is shared.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlCursor;

public final class LongMapper extends Lambda implements Function1 {

  public static final LongMapper INSTANCE = new LongMapper();

  public LongMapper() {
    super(1);
  }

  @Override
  public Object invoke(Object cursor) {
    SqlCursor cursor2 = (SqlCursor)cursor;
    AppUtils.checkParameterNotNull(cursor2, "cursor");
    Long value = cursor2.getLong(0);
    AppUtils.checkNotNull(value);
    return value;
  }
}
