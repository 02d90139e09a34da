/*
 * encode writes the list as a JSONArray string. decode parses it back element by element into a
 * new ArrayList sized to the array.
 */
package shared;

import com.squareup.sqldelight.ColumnAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stores a list of strings (the authors of a News row) as one text column holding a JSON array,
 * so an item may itself contain commas or quotes.
 */
public final class ListConverter implements ColumnAdapter<List<String>, String> {

  @Override
  public List<String> decode(String databaseValue) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
    try {
      JSONArray array = new JSONArray(databaseValue);
      List<String> items = new ArrayList<>(array.length());
      for (int i = 0; i < array.length(); i++) {
        items.add(array.getString(i));
      }
      return items;
    } catch (JSONException e) {
      // Text that is not a JSON array fails as an IllegalArgumentException that carries the stored
      // text, with the JSON error as its cause.
      throw new IllegalArgumentException("Not a stored list: " + databaseValue, e);
    }
  }

  @Override
  public String encode(List<String> value) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
    // ["A, B", "C"] encodes as ["A, B","C"], so the comma inside the first item survives the round
    // trip.
    return new JSONArray(value).toString();
  }
}
