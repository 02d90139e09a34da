/*
 * Binds the saved flag as 1 or 0 to parameter 1 and then each publicId, in iteration order, to the
 * following placeholders of the setSavedByPublicIds UPDATE. Three ids therefore fill parameters 1
 * to 4.
 */
package app.category;

import java.util.Collection;

public final class SetSavedPublicIdsBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final Collection<String> $publicIds;

  public final boolean $saved;

  public SetSavedPublicIdsBinder(boolean saved, Collection<String> publicIds) {
    super(1);
    this.$saved = saved;
    this.$publicIds = publicIds;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
    // true binds 1, false binds 0, for the SET saved = ? placeholder.
    statement.bindLong(1, $saved ? 1L : 0L);
    int index = 0;
    for (String publicId : $publicIds) {
      int next = index + 1;
      // index goes negative only after int overflow, and throwIndexOverflow then throws instead of
      // binding a bad index.
      if (index < 0) {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
      }
      // Parameter 1 holds the saved flag, so the ids start at 2.
      statement.bindString(index + 2, publicId);
      index = next;
    }
    return kotlin.Unit.INSTANCE;
  }
}
