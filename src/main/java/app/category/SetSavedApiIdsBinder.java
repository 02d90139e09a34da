/*
 * Binds the saved flag as 1 or 0 to parameter 1 and then each apiId, in iteration order, to the
 * following placeholders of the setSavedByApiIds UPDATE. Two ids therefore fill parameters 1 to 3.
 */
package app.category;

import java.util.Collection;

public final class SetSavedApiIdsBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final Collection<String> $apiIds;

  public final boolean $saved;

  public SetSavedApiIdsBinder(boolean saved, Collection<String> apiIds) {
    super(1);
    this.$saved = saved;
    this.$apiIds = apiIds;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
    // true binds 1, false binds 0, for the SET saved = ? placeholder.
    statement.bindLong(1, $saved ? 1L : 0L);
    int index = 0;
    for (String apiId : $apiIds) {
      int next = index + 1;
      // index goes negative only after int overflow, and throwIndexOverflow then throws instead of
      // binding a bad index.
      if (index < 0) {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
      }
      // Parameter 1 holds the saved flag, so the ids start at 2.
      statement.bindString(index + 2, apiId);
      index = next;
    }
    return kotlin.Unit.INSTANCE;
  }
}
