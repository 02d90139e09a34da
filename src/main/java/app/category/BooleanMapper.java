/*
 * Turns the first column of a result row into a Boolean. hasNewsWithDetail uses it on its single
 * COUNT(...) > 0 column.
 */
package app.category;

public final class BooleanMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final BooleanMapper INSTANCE = new BooleanMapper();

  public BooleanMapper() {
    super(1);
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    com.squareup.sqldelight.db.SqlCursor cursor = (com.squareup.sqldelight.db.SqlCursor) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
    final Long value = cursor.getLong(0);
    // A NULL in column 0 makes this throw a NullPointerException instead of giving false.
    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    // Only the value 1 maps to true, so 0, 2 or any other number gives false.
    return value.longValue() == 1L;
  }
}
