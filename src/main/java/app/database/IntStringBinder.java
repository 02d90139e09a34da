/*
 * Binds two parameters. Position 1 gets the integer widened to long, or SQL NULL when the Integer
 * is null. Position 2 gets the id string.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class IntStringBinder extends Lambda implements Function1 {

  public final Integer position;

  public final String id;

  public IntStringBinder(Integer position, String id) {
    super(1);
    this.position = position;
    this.id = id;
  }

  @Override
  public Object invoke(Object statement) {
    SqlPreparedStatement $this$execute = (SqlPreparedStatement)statement;
    AppUtils.checkParameterNotNull($this$execute, "$this$execute");
    $this$execute.bindLong(1, this.position != null ? (long)this.position.intValue() : null);
    $this$execute.bindString(2, this.id);
    return Unit.INSTANCE;
  }
}
