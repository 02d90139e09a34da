/*
 * Converts release dates between LocalDate and the column's text in both directions with the same
 * ISO_LOCAL_DATE formatter, so a date encoded and then decoded comes back equal.
 */
package blisscolumns;

import com.squareup.sqldelight.ColumnAdapter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The release_date column adapter of bliss.db (AppComponent hands it to config.Config): a LocalDate
 * is stored as ISO text (2024-03-01), the form the kiosk API sends, so ORDER BY release_date sorts
 * by date and the first four characters are the year.
 */
public final class TypeAdapterRegistry implements ColumnAdapter<LocalDate, String> {

    @Override
    public LocalDate decode(String databaseValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
        // Text not in yyyy-MM-dd form, such as 2024-3-1 without zero padding, makes parse throw
        // DateTimeParseException.
        return LocalDate.parse(databaseValue, DateTimeFormatter.ISO_LOCAL_DATE);
    }

    @Override
    public String encode(LocalDate value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return value.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }
}
