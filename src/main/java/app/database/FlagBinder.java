/*
 * Binds four parameters for a statement: the enabled flag as 1 or 0, the timestamp, a deleted
 * flag, and the name at position 4. The constructor fixes deleted to false, so position 3 is 0 for
 * every instance. Unlike CollectionBinder, it binds one string instead of a collection.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class FlagBinder extends Lambda implements Function1 {

  public final boolean enabled;

  public final long timestamp;

  public final boolean deleted;

  public final String name;

  public FlagBinder(boolean enabled, long timestamp, String name) {
    super(1);
    this.enabled = enabled;
    this.timestamp = timestamp;
    this.deleted = false;
    this.name = name;
  }

  @Override
  public Object invoke(Object statement) {
    SqlPreparedStatement $this$execute = (SqlPreparedStatement)statement;
    AppUtils.checkParameterNotNull($this$execute, "$this$execute");
    $this$execute.bindLong(1, (long)(this.enabled ? 1 : 0));
    $this$execute.bindLong(2, this.timestamp);
    $this$execute.bindLong(3, (long)(this.deleted ? 1 : 0));
    $this$execute.bindString(4, this.name);
    return Unit.INSTANCE;
  }
}
