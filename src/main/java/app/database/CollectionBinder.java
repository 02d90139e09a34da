/*
 * Binds the parameters of a statement that takes three fixed values and then one string per
 * collection element. Position 1 gets the enabled flag as 1 or 0, position 2 gets the timestamp
 * and position 3 gets the deleted flag as 1 or 0. Positions 4 onward get the elements in iteration
 * order. The constructor fixes the first three to true, 0 and true, so only the collection differs
 * between instances.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionBinder extends Lambda implements Function1 {

  public final boolean enabled;

  public final long timestamp;

  public final boolean deleted;

  public final Collection<String> types;

  public CollectionBinder(Collection collection) {
    super(1);
    this.enabled = true;
    this.timestamp = 0L;
    this.deleted = true;
    this.types = collection;
  }

  @Override
  public Object invoke(Object statement) {
    SqlPreparedStatement $this$execute = (SqlPreparedStatement)statement;
    AppUtils.checkParameterNotNull($this$execute, "$this$execute");
    $this$execute.bindLong(1, (long)(this.enabled ? 1 : 0));
    $this$execute.bindLong(2, this.timestamp);
    $this$execute.bindLong(3, (long)(this.deleted ? 1 : 0));
    Iterable items = this.types;
    int index = 0;
    Iterator iterator = items.iterator();

    // The collection values fill the parameters from the fourth one on.
    while(iterator.hasNext()) {
      Object item = iterator.next();
      int nextIndex = index + 1;
      // index turns negative only after counting past Integer.MAX_VALUE elements.
      // throwIndexOverflow then throws, so the line after it is not reached and no negative
      // position is ever bound.
      if (index < 0) {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
        throw null;
      }

      String type = (String)item;
      $this$execute.bindString(4 + index, type);
      index = nextIndex;
    }

    return Unit.INSTANCE;
  }
}
