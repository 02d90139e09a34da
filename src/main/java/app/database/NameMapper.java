package app.database;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlCursor;

/**
 * Reads column 0 as a string and fails on null instead of returning it.
 */
public final class NameMapper extends Lambda implements Function1 {

  public static final NameMapper INSTANCE = new NameMapper();

  public NameMapper() {
    super(1);
  }

  @Override
  public Object invoke(Object cursor) {
    SqlCursor cursor2 = (SqlCursor)cursor;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor2, "cursor");
    String value = cursor2.getString(0);
    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    return value;
  }
}
