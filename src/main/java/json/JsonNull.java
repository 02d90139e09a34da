package json;

/**
 * A class representing a Json {@code null} value.
 */
public final class JsonNull extends JsonElement {
  /**
   * Singleton for Json null.
   */
  public static final JsonNull INSTANCE = new JsonNull();

  /**
   * @deprecated Use {@link #INSTANCE} instead.
   */
  @Deprecated
  public JsonNull() {
  }

  /**
   * Any JsonNull equals any other, because the deprecated constructor can create extra instances.
   * hashCode agrees by using the class hash.
   */
  @Override public final boolean equals(Object obj) {
    return this == obj || obj instanceof JsonNull;
  }

  @Override public final int hashCode() {
    return JsonNull.class.hashCode();
  }
}
