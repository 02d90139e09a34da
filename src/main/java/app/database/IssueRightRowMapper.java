/*
 * Maps one issueRights row. Columns 0 and 1 are read as strings and pass AppUtils.checkNotNull,
 * while column 2 is read as a string that may be null. All three go to the Function3 supplied at
 * construction, and its result is returned. selectByIssue pairs this mapper with
 * IssueRightFactory.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlCursor;

public final class IssueRightRowMapper extends Lambda implements Function1 {

  public final Function3<String, String, String, Object> mapper;

  public IssueRightRowMapper(Function3<? super String, ? super String, ? super String, Object> mapper) {
    super(1);
    this.mapper = (Function3<String, String, String, Object>)mapper;
  }

  @Override
  public Object invoke(Object cursor) {
    SqlCursor cursor2 = (SqlCursor)cursor;
    AppUtils.checkParameterNotNull(cursor2, "cursor");
    Function3<String, String, String, Object> rowMapper = this.mapper;
    String issueId = cursor2.getString(0);
    AppUtils.checkNotNull(issueId);
    String type = cursor2.getString(1);
    AppUtils.checkNotNull(type);
    return rowMapper.invoke(issueId, type, cursor2.getString(2));
  }
}
