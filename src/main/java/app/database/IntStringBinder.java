package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.UnaryFunction;
import core.Unit;
import drivers.SqlStatementBinder;

/**
 * Binds a nullable position to parameter 1 and an id to parameter 2.
 */
public final class IntStringBinder extends LambdaImpl implements UnaryFunction {

  public final Integer position;

  public final String id;

  public IntStringBinder(Integer position, String id) {
    super(1);
    this.position = position;
    this.id = id;
  }

  @Override
  public Object invoke(Object statement) {
    SqlStatementBinder $this$execute = (SqlStatementBinder)statement;
    AppUtils.checkParameterNotNull($this$execute, "$this$execute");
    // A null position binds SQL NULL instead of a number.
    $this$execute.bindLong(1, this.position != null ? (long)this.position.intValue() : null);
    $this$execute.bindString(2, this.id);
    return Unit.INSTANCE;
  }
}
