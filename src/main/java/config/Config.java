/*
 * Holds the one column adapter the issue table needs, fixed at construction so the database and
 * its queries all use it.
 */
package config;

import com.squareup.sqldelight.ColumnAdapter;

import java.time.LocalDate;

/**
 * The column adapters of the issue table that IssueDatabase hands to its queries: release_date is
 * a LocalDate in the code and text in bliss.db, converted by dateAdapter.
 */
public final class Config {
    public final ColumnAdapter<LocalDate, String> dateAdapter;

    public Config(ColumnAdapter<LocalDate, String> dateAdapter) {
        // A null adapter fails here at once, with the error naming release_dateAdapter, instead of
        // later when a date column is read or written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateAdapter, "release_dateAdapter");
        this.dateAdapter = dateAdapter;
    }
}
