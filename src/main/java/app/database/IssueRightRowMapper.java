package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.TernaryFunction;
import functions.UnaryFunction;
import drivers.Cursor2;

/**
 * Reads three text columns in order, the same as TripleStringMapper. issueId and type must be
 * non-null, while productId may be null.
 */
public final class IssueRightRowMapper extends LambdaImpl implements UnaryFunction {

  public final TernaryFunction<String, String, String, Object> mapper;

  public IssueRightRowMapper(TernaryFunction<? super String, ? super String, ? super String, Object> mapper) {
    super(1);
    this.mapper = (TernaryFunction<String, String, String, Object>)mapper;
  }

  @Override
  public Object invoke(Object cursor) {
    Cursor2 cursor2 = (Cursor2)cursor;
    AppUtils.checkParameterNotNull(cursor2, "cursor");
    TernaryFunction<String, String, String, Object> rowMapper = this.mapper;
    String issueId = cursor2.getString(0);
    AppUtils.checkNotNull(issueId);
    String type = cursor2.getString(1);
    AppUtils.checkNotNull(type);
    return rowMapper.apply(issueId, type, cursor2.getString(2));
  }
}
