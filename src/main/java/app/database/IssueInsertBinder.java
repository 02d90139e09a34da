/*
 * Binds fifteen values held since construction onto positions 1 to 15 of a statement, in a fixed
 * order. The order is five strings, page count, sort order, a nullable active flag, a date stored
 * as text, the rating, three boolean flags, a description and a timestamp. The IssueQueries
 * reference is used only to reach the date adapter. The binding order must match the placeholder
 * order of the statement this is used with.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.time.LocalDate;
import kotlin.Unit;
import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class IssueInsertBinder extends Lambda implements Function1 {

  public final String id;

  public final String brandId;

  public final String titleId;

  public final String number;

  public final String name;

  public final int pages;

  public final int sortOrder;

  public final Boolean active;

  public final LocalDate date;

  public final float rating;

  public final boolean isRead;

  public final boolean isFavorite;

  public final boolean isDeleted;

  public final String description;

  public final long timestamp;

  public final IssueQueries queries;

  public IssueInsertBinder(String id, String brandId, String titleId, String number, String name, int pages, int sortOrder, Boolean active, LocalDate date, float rating, boolean isRead, boolean isFavorite, boolean isDeleted, String description, long timestamp, IssueQueries queries) {
    super(1);
    this.id = id;
    this.brandId = brandId;
    this.titleId = titleId;
    this.number = number;
    this.name = name;
    this.pages = pages;
    this.sortOrder = sortOrder;
    this.active = active;
    this.date = date;
    this.rating = rating;
    this.isRead = isRead;
    this.isFavorite = isFavorite;
    this.isDeleted = isDeleted;
    this.description = description;
    this.timestamp = timestamp;
    this.queries = queries;
  }

  @Override
  public Object invoke(Object statement) {
    SqlPreparedStatement $this$execute = (SqlPreparedStatement)statement;
    AppUtils.checkParameterNotNull($this$execute, "$this$execute");
    $this$execute.bindString(1, this.id);
    $this$execute.bindString(2, this.brandId);
    $this$execute.bindString(3, this.titleId);
    $this$execute.bindString(4, this.number);
    $this$execute.bindString(5, this.name);
    $this$execute.bindLong(6, (long)this.pages);
    $this$execute.bindLong(7, (long)this.sortOrder);
    Boolean activeValue = this.active;
    // A null active value binds SQL NULL. Otherwise true binds 1 and false binds 0, so the column
    // keeps three distinct states.
    $this$execute.bindLong(8, activeValue != null ? (long)(activeValue.booleanValue() ? 1 : 0) : null);
    LocalDate dateValue = this.date;
    // Dates are stored as text through the database's date adapter.
    $this$execute.bindString(9, dateValue != null ? (String)((ColumnAdapter)this.queries.database.config.dateAdapter).encode(dateValue) : null);
    // The float rating is widened to double, which is exact. For example, 0.5f binds 0.5.
    $this$execute.bindDouble(10, (double)this.rating);
    // The three primitive booleans cannot be null, so each binds exactly 1 or 0.
    $this$execute.bindLong(11, (long)(this.isRead ? 1 : 0));
    $this$execute.bindLong(12, (long)(this.isFavorite ? 1 : 0));
    $this$execute.bindLong(13, (long)(this.isDeleted ? 1 : 0));
    $this$execute.bindString(14, this.description);
    // The timestamp is bound unchanged as a long at the last position, 15.
    $this$execute.bindLong(15, this.timestamp);
    return Unit.INSTANCE;
  }
}
