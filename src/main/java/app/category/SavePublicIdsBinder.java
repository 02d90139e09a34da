/*
 * Binds each publicId of a collection, in iteration order, to placeholders 1 through n of the IN
 * list in the saveByPublicIds UPDATE.
 */
package app.category;

import java.util.Collection;

public final class SavePublicIdsBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final Collection<String> $publicIds;

  public SavePublicIdsBinder(Collection<String> publicIds) {
    super(1);
    this.$publicIds = publicIds;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
    int index = 0;
    for (String publicId : $publicIds) {
      final int next = index + 1;
      // index goes negative only after int overflow, and throwIndexOverflow then throws before
      // anything is bound at a bad index.
      if (index < 0) {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
      }
      // Parameters are 1-based, so with ids p and q, p goes to 1 and q to 2.
      statement.bindString(next, publicId);
      index = next;
    }
    return kotlin.Unit.INSTANCE;
  }
}
