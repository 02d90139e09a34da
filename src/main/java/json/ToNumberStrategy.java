package json;

import com.google.gson.stream.JsonReader;

/**
 * Decides which Number type a JSON number token is read as.
 */
public interface ToNumberStrategy {
  /**
   * Reads a number from the given reader.
   */
  Number readNumber(JsonReader in);
}
