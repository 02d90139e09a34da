/*
 * Unchecked JsonException subtype for parse failures, with the base class's message and cause
 * constructors.
 */
package json;

public final class JsonParseException extends JsonException {
  public JsonParseException(String msg) {
    super(msg);
  }

  public JsonParseException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public JsonParseException(Throwable cause) {
    super(cause);
  }
}
