/*
 * Reads the first column of a result row as a non-null String. availableApiIds uses it to return
 * each matching apiId.
 */
package app.category;

public final class StringMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final StringMapper INSTANCE = new StringMapper();

  public StringMapper() {
    super(1);
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    com.squareup.sqldelight.db.SqlCursor cursor = (com.squareup.sqldelight.db.SqlCursor) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
    final String value = cursor.getString(0);
    // A NULL in column 0 throws a NullPointerException here.
    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    return value;
  }
}
