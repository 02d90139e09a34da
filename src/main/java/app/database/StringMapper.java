package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.UnaryFunction;
import drivers.Cursor2;

/**
 * Reads the first column as a string. A null value fails the check instead of reaching the caller.
 */
public final class StringMapper extends LambdaImpl implements UnaryFunction {

  public static final StringMapper INSTANCE = new StringMapper();

  public StringMapper() {
    super(1);
  }

  @Override
  public Object invoke(Object cursor) {
    Cursor2 cursor2 = (Cursor2)cursor;
    AppUtils.checkParameterNotNull(cursor2, "cursor");
    String value = cursor2.getString(0);
    AppUtils.checkNotNull(value);
    return value;
  }
}
