package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.UnaryFunction;
import drivers.Cursor2;

/**
 * Reads the count from column 0; a null there fails the check.
 */
public final class CountMapper extends LambdaImpl implements UnaryFunction {

  public static final CountMapper INSTANCE = new CountMapper();

  public CountMapper() {
    super(1);
  }

  @Override
  public Object invoke(Object cursor) {
    Cursor2 cursor2 = (Cursor2)cursor;
    AppUtils.checkParameterNotNull(cursor2, "cursor");
    Long count = cursor2.getLong(0);
    AppUtils.checkNotNull(count);
    return count;
  }
}
