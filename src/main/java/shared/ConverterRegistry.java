/*
 * Holds the three column adapters a News query uses to turn stored columns into model types. The
 * constructor rejects any null adapter with Kotlin's parameter check before assigning a field.
 */
package shared;

import com.squareup.sqldelight.ColumnAdapter;

/**
 * Column adapters of the News table of feed.db, in the table's column order: publicationDate,
 * modificationDate, authors.
 */
public final class ConverterRegistry {
  public final ColumnAdapter publicationDateAdapter;
  public final ColumnAdapter modificationDateAdapter;
  public final ColumnAdapter authorsAdapter;

  public ConverterRegistry(ColumnAdapter publicationDateAdapter, ColumnAdapter modificationDateAdapter,
      ColumnAdapter authorsAdapter) {
    // Each check throws with the parameter's name, so a missing adapter is reported at
    // construction, not at the first read.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(publicationDateAdapter, "publicationDateAdapter");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modificationDateAdapter, "modificationDateAdapter");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorsAdapter, "authorsAdapter");
    this.publicationDateAdapter = publicationDateAdapter;
    this.modificationDateAdapter = modificationDateAdapter;
    this.authorsAdapter = authorsAdapter;
  }
}
