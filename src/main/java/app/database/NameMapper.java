package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.UnaryFunction;
import drivers.Cursor2;

/**
 * Reads column 0 as a string and fails on null instead of returning it.
 */
public final class NameMapper extends LambdaImpl implements UnaryFunction {

  public static final NameMapper INSTANCE = new NameMapper();

  public NameMapper() {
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
