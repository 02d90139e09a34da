/*
 * Binds each kept apiId to 1-based positions in iteration order, so ["a","b"] fills ?1 and ?2.
 * This matches the placeholders CategoryQueries builds from the same collection's size. The
 * negative check throws if the counter wraps past Integer.MAX_VALUE.
 */
package app.category;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteMissingBinder extends Lambda implements Function1 {
  public final Collection<String> collection;

  public DeleteMissingBinder(Collection<String> collection) {
    super(1);
    this.collection = collection;
  }

  @Override
  public final Object invoke(Object obj) {
    SqlPreparedStatement binder = (SqlPreparedStatement) obj;
    int i = 0;
    for (String str : collection) {
      int index = i + 1;
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      binder.bindString(index, str);
      i = index;
    }
    return Unit.INSTANCE;
  }
}
