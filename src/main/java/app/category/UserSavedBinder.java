/*
 * Binds the two parameters of the setUserSaved UPDATE: the three-state override first, then the
 * apiId that picks the row.
 */
package app.category;

public final class UserSavedBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final String $id;

  public final Boolean $userSaved;

  public UserSavedBinder(Boolean userSaved, String id) {
    super(1);
    this.$userSaved = userSaved;
    this.$id = id;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
    final Boolean userSaved = $userSaved;
    // Null stays NULL and clears the override; true becomes 1 and false becomes 0.
    statement.bindLong(1, userSaved != null ? Long.valueOf(userSaved.booleanValue() ? 1L : 0L) : null);
    // Fills the WHERE apiId = ? placeholder.
    statement.bindString(2, $id);
    return kotlin.Unit.INSTANCE;
  }
}
