/*
 * Unchecked JsonException subtype for write failures, with the base class's message and cause
 * constructors.
 */
package json;

public final class JsonWriteException extends JsonException {
  public JsonWriteException(String msg) {
    super(msg);
  }

  public JsonWriteException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public JsonWriteException(Throwable cause) {
    super(cause);
  }
}
