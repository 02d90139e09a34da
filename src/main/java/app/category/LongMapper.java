/*
 * Reads the first column of a result row as a non-null Long. sectionCount uses it to return the
 * single COUNT value of its query.
 */
package app.category;

public final class LongMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final LongMapper INSTANCE = new LongMapper();

  public LongMapper() {
    super(1);
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    com.squareup.sqldelight.db.SqlCursor cursor = (com.squareup.sqldelight.db.SqlCursor) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
    final Long value = cursor.getLong(0);
    // A NULL in column 0 throws here instead of returning null.
    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    return value;
  }
}
