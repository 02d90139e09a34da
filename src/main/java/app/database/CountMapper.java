/*
 * Reads column 0 of the current row as a Long for single-value count queries. The value passes
 * AppUtils.checkNotNull before it is returned. The mapper holds no state, so one shared INSTANCE
 * serves all uses.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlCursor;

public final class CountMapper extends Lambda implements Function1 {

  public static final CountMapper INSTANCE = new CountMapper();

  public CountMapper() {
    super(1);
  }

  @Override
  public Object invoke(Object cursor) {
    SqlCursor cursor2 = (SqlCursor)cursor;
    AppUtils.checkParameterNotNull(cursor2, "cursor");
    Long count = cursor2.getLong(0);
    AppUtils.checkNotNull(count);
    return count;
  }
}
