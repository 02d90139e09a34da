/*
 * Keeps the column adapter that the Category table uses, set once in the constructor and never
 * changed afterwards.
 */
package feedtables;

import com.squareup.sqldelight.ColumnAdapter;

/**
 * Column adapters of the Category table of feed.db: displayType is stored as the enum constant's
 * name.
 */
public final class ColumnAdapters {
  public final ColumnAdapter categoryAdapter;

  public ColumnAdapters(ColumnAdapter displayTypeAdapter) {
    // A null argument throws here, so categoryAdapter is never null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayTypeAdapter, "displayTypeAdapter");
    this.categoryAdapter = displayTypeAdapter;
  }
}
