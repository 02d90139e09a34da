package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.BinaryFunction;
import functions.UnaryFunction;
import drivers.Cursor2;

/**
 * Maps a two-column row, text then number, through the given mapper. Both columns must be non-null
 * or the check throws.
 */
public final class StringLongMapper extends LambdaImpl implements UnaryFunction {

  public final BinaryFunction<String, Long, Object> mapper;

  public StringLongMapper(BinaryFunction<? super String, ? super Long, Object> mapper) {
    super(1);
    this.mapper = (BinaryFunction<String, Long, Object>)mapper;
  }

  @Override
  public Object invoke(Object cursor) {
    Cursor2 cursor2 = (Cursor2)cursor;
    AppUtils.checkParameterNotNull(cursor2, "cursor");
    BinaryFunction<String, Long, Object> rowMapper = this.mapper;
    String text = cursor2.getString(0);
    AppUtils.checkNotNull(text);
    Long number = cursor2.getLong(1);
    AppUtils.checkNotNull(number);
    return rowMapper.invoke(text, number);
  }
}
