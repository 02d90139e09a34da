/*
 * Turns one thirteen-column cursor row into a caller-chosen result. It reads columns 0 to 12 in
 * order and converts each to the type the Function13 given at construction expects. It then
 * returns whatever that function builds. The IssueQueries reference is used only to reach the
 * database's date adapter for column 1.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function1;
import java.time.LocalDate;
import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.db.SqlCursor;

public final class EntityMapper extends Lambda implements Function1 {

  public final Function13 mapper;

  public final IssueQueries queries;

  public EntityMapper(Function13 mapper, IssueQueries queries) {
    super(1);
    this.mapper = mapper;
    this.queries = queries;
  }

  @Override
  public Object invoke(Object cursor) {
    SqlCursor cursor2 = (SqlCursor)cursor;
    AppUtils.checkParameterNotNull(cursor2, "cursor");
    Function13 rowMapper = this.mapper;
    String id = cursor2.getString(0);
    AppUtils.checkNotNull(id);
    String dateText = cursor2.getString(1);
    // Column 1 holds text decoded by the configured date adapter. Null text gives a null date
    // without calling the adapter.
    LocalDate date = dateText != null ? (LocalDate)((ColumnAdapter)this.queries.database.config.dateAdapter).decode(dateText) : null;
    Double rawRating = cursor2.getDouble(2);
    AppUtils.checkNotNull(rawRating);
    // The stored double is narrowed to float, so precision beyond float is lost. For example, 0.1
    // becomes about 0.100000001.
    Float rating = Float.valueOf((float)rawRating.doubleValue());
    // A flag is true only when the stored value is exactly 1. Both 0 and 2 give false.
    Boolean firstFlag = CursorUtil.getLongNotNull(cursor2, 3) == 1L;
    String firstText = cursor2.getString(4);
    String secondText = cursor2.getString(5);
    String thirdText = cursor2.getString(6);
    // The long is narrowed to int, so values outside int range wrap. For example, 4294967297
    // becomes 1.
    Integer firstCount = (int)CursorUtil.getLongNotNull(cursor2, 7);
    Boolean secondFlag = CursorUtil.getLongNotNull(cursor2, 8) == 1L;
    Boolean thirdFlag = CursorUtil.getLongNotNull(cursor2, 9) == 1L;
    Integer secondCount = (int)CursorUtil.getLongNotNull(cursor2, 10);
    Double amount = cursor2.getDouble(11);
    AppUtils.checkNotNull(amount);
    Long firstLong = cursor2.getLong(12);
    AppUtils.checkNotNull(firstLong);
    return rowMapper.invoke(id, date, rating, firstFlag, firstText, secondText, thirdText, firstCount, secondFlag, thirdFlag, secondCount, amount, firstLong);
  }
}
