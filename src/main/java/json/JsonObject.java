package json;

import java.util.Map;
import java.util.Set;

import com.google.gson.internal.LinkedTreeMap;

/**
 * A class representing an object type in Json. An object consists of name-value pairs where names
 * are strings, and values are any other type of {@link JsonElement}. This allows for a creating a
 * tree of Json elements.
 */
public final class JsonObject extends JsonElement {
  /**
   * Public final field: the map reference is fixed, and callers reach the contents directly
   * through it.
   */
  public final LinkedTreeMap<String, JsonElement> members =
      new LinkedTreeMap<String, JsonElement>();

  @Override public final boolean equals(Object o) {
    // Equality and hash code depend only on the members, so objects with the same members are
    // interchangeable as map keys.
    return (o == this) || (o instanceof JsonObject
            && ((JsonObject) o).members.equals(members)); // Safe due to the instanceof check
  }

  @Override public final int hashCode() {
    return members.hashCode();
  }

  /**
   * Returns the {@link Set} of members that this {@code JsonObject} has.
   *
   * @return a set of members of this object.
   */
  public final Set<Map.Entry<String, JsonElement>> entrySet() {
    return members.entrySet();
  }

  /**
   * Convenience method to get the specified member as a {@link JsonElement}.
   *
   * @param memberName name of the member being requested.
   * @return the Json element corresponding to the specified member.
   */
  public final JsonElement get(String memberName) {
    // Passes straight to members.get, with no conversion or default applied here.
    return members.get(memberName);
  }

  /**
   * Returns true if the specified memberName is present in this object.
   *
   * @param memberName name of the member being checked for presence.
   * @return true if there is a member with the specified name, false otherwise.
   */
  public final boolean has(String memberName) {
    return members.containsKey(memberName);
  }
}
