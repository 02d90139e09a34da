package json;

/**
 * Base class of the JSON exceptions.
 */
public class JsonException extends RuntimeException {
  /**
   * Extends RuntimeException, so callers need not declare or catch it.
   */
  public JsonException(String msg) {
    super(msg);
  }

  public JsonException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public JsonException(Throwable cause) {
    super(cause);
  }
}
