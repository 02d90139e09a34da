package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.UnaryFunction;
import drivers.Cursor2;

/**
 * Reads column 0 as a long and fails on null instead of returning it.
 */
public final class LongMapper extends LambdaImpl implements UnaryFunction {

  public static final LongMapper INSTANCE = new LongMapper();

  public LongMapper() {
    super(1);
  }

  @Override
  public Object invoke(Object cursor) {
    Cursor2 cursor2 = (Cursor2)cursor;
    AppUtils.checkParameterNotNull(cursor2, "cursor");
    Long value = cursor2.getLong(0);
    AppUtils.checkNotNull(value);
    return value;
  }
}
