/*
 * Maps one fourteen-column cursor row to a caller-supplied result. It reads the same thirteen
 * columns as the thirteen-column mapper, plus a non-null long from column 13. All fourteen values
 * go in order to the Function14 given at construction, and its result is returned. The adapters
 * object supplies only the date adapter used for column 1.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function1;
import java.time.LocalDate;
import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.db.SqlCursor;

public final class FullRowMapper extends Lambda implements Function1 {

  public final Function14<String, LocalDate, Float, Boolean, String, String, String, Integer, Boolean, Boolean, Integer, Double, Long, Long, Object> mapper;

  public final IssueQueries adapters;

  public FullRowMapper(Function14<? super String, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super Boolean, ? super Integer, ? super Double, ? super Long, ? super Long, Object> mapper, IssueQueries adapters) {
    super(1);
    // The constructor accepts a function whose parameters are wildcard supertypes and stores it
    // with the exact types. invoke only ever passes values of those exact types, which a function
    // taking supertypes also accepts.
    this.mapper = (Function14<String, LocalDate, Float, Boolean, String, String, String, Integer, Boolean, Boolean, Integer, Double, Long, Long, Object>)mapper;
    this.adapters = adapters;
  }

  @Override
  public Object invoke(Object cursor) {
    SqlCursor cursor2 = (SqlCursor)cursor;
    AppUtils.checkParameterNotNull(cursor2, "cursor");
    Function14<String, LocalDate, Float, Boolean, String, String, String, Integer, Boolean, Boolean, Integer, Double, Long, Long, Object> rowMapper = this.mapper;
    String id = cursor2.getString(0);
    AppUtils.checkNotNull(id);
    String dateText = cursor2.getString(1);
    // A null text in column 1 yields a null date and skips the adapter. Non-null text is decoded
    // by the configured date adapter.
    LocalDate date = dateText != null ? (LocalDate)((ColumnAdapter)this.adapters.database.config.dateAdapter).decode(dateText) : null;
    Double rawRating = cursor2.getDouble(2);
    AppUtils.checkNotNull(rawRating);
    // The double is narrowed to float and loses precision. For example, 0.1 becomes about
    // 0.100000001.
    Float rating = Float.valueOf((float)rawRating.doubleValue());
    // Only a stored 1 counts as true, so 0, 2 or any other value gives false. Columns 8 and 9
    // follow the same rule.
    Boolean firstFlag = CursorUtil.getLongNotNull(cursor2, 3) == 1L;
    String firstText = cursor2.getString(4);
    String secondText = cursor2.getString(5);
    String thirdText = cursor2.getString(6);
    // The long is narrowed to int and wraps outside int range. For example, 4294967297 becomes 1.
    // Column 10 behaves the same way.
    Integer firstCount = (int)CursorUtil.getLongNotNull(cursor2, 7);
    Boolean secondFlag = CursorUtil.getLongNotNull(cursor2, 8) == 1L;
    Boolean thirdFlag = CursorUtil.getLongNotNull(cursor2, 9) == 1L;
    Integer secondCount = (int)CursorUtil.getLongNotNull(cursor2, 10);
    Double amount = cursor2.getDouble(11);
    AppUtils.checkNotNull(amount);
    Long firstLong = cursor2.getLong(12);
    AppUtils.checkNotNull(firstLong);
    // Column 13 is the only column beyond the thirteen-column layout, and like column 12 it passes
    // AppUtils.checkNotNull.
    Long secondLong = cursor2.getLong(13);
    AppUtils.checkNotNull(secondLong);
    return rowMapper.invoke(id, date, rating, firstFlag, firstText, secondText, thirdText, firstCount, secondFlag, thirdFlag, secondCount, amount, firstLong, secondLong);
  }
}
