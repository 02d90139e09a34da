/*
 * Binds each apiId of a collection, in iteration order, to placeholders 1 through n of the IN list
 * in the saveByApiIds UPDATE.
 */
package app.category;

import java.util.Collection;

public final class SaveApiIdsBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final Collection<String> $apiIds;

  public SaveApiIdsBinder(Collection<String> apiIds) {
    super(1);
    this.$apiIds = apiIds;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
    int index = 0;
    for (String apiId : $apiIds) {
      final int next = index + 1;
      // index is negative only after int overflow, and throwIndexOverflow then throws instead of
      // binding a bad index.
      if (index < 0) {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
      }
      // next is index + 1, turning the 0-based count into a 1-based parameter: ids x and y bind x
      // at 1 and y at 2.
      statement.bindString(next, apiId);
      index = next;
    }
    return kotlin.Unit.INSTANCE;
  }
}
