/*
 * Stores JSON array elements in insertion order and lets them be iterated, indexed and compared by
 * value.
 */
package json;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A class representing an array type in Json: an ordered list of {@link JsonElement}s, which may
 * be of different kinds.
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
  public final ArrayList<JsonElement> elements = new ArrayList<JsonElement>();

  /**
   * Adds the element at the end of the array; a null element is stored as {@link JsonNull}.
   */
  public final void add(JsonElement element) {
    // Because add turns null into JsonNull, get and iteration never return null for an element
    // added here.
    elements.add(element == null ? JsonNull.INSTANCE : element);
  }

  public final int size() {
    return elements.size();
  }

  public final JsonElement get(int i) {
    // Throws IndexOutOfBoundsException for any index outside 0 to size() - 1.
    return elements.get(i);
  }

  @Override public final Iterator<JsonElement> iterator() {
    return elements.iterator();
  }

  @Override public final boolean equals(Object o) {
    // Two arrays are equal only when their element lists are equal in order, so [1,2] differs from
    // [2,1].
    return (o == this) || (o instanceof JsonArray && ((JsonArray) o).elements.equals(elements));
  }

  @Override public final int hashCode() {
    return elements.hashCode();
  }
}
