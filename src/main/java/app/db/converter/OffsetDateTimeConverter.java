/*
 * Converts OffsetDateTime values to and from ISO-8601 offset strings for a SQLDelight column.
 * decode parses stored text and encode formats a value, both with the same formatter, so a stored
 * string reads back as an equal instant with its offset kept.
 */
package app.db.converter;


import app.diagnostics.AppUtils;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import com.squareup.sqldelight.ColumnAdapter;

public final class OffsetDateTimeConverter implements ColumnAdapter {
  public final DateTimeFormatter databaseFormat;

  public OffsetDateTimeConverter() {
    databaseFormat = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
  }

  @Override
  public final Object decode(Object databaseValue) {
    // A non-String value fails the cast, and text not in ISO offset form makes parse throw
    // DateTimeParseException.
    OffsetDateTime parse = OffsetDateTime.parse((String) databaseValue, databaseFormat);
    AppUtils.checkNotNullNamed(parse, "parse(databaseValue, databaseFormat)");
    return parse;
  }

  @Override
  public final Object encode(Object value) {
    OffsetDateTime time = (OffsetDateTime) value;
    AppUtils.checkParameterNotNull(time, "value");
    String format = databaseFormat.format(time);
    AppUtils.checkNotNullNamed(format, "databaseFormat.format(value)");
    return format;
  }
}
