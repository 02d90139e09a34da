package shared;

import com.squareup.sqldelight.ColumnAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stores a list of strings (the authors of a News row) as one text column, the items joined by a
 * comma. An empty list is stored as empty text and read back as an empty list.
 */
public final class ListConverter implements ColumnAdapter<List<String>, String> {
  private static final String SEPARATOR = ",";

  @Override
  public List<String> decode(String databaseValue) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
    if (databaseValue.isEmpty()) {
      return Collections.emptyList();
    }
    List<String> items = new ArrayList<>();
    Collections.addAll(items, databaseValue.split(SEPARATOR, -1));
    return items;
  }

  @Override
  public String encode(List<String> value) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
    return String.join(SEPARATOR, value);
  }
}
