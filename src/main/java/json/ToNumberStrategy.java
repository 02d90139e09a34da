package json;

import jsonstream.JsonStreamReader;

/**
 * Decides which Number type a JSON number token is read as.
 */
public interface ToNumberStrategy {
  /**
   * Reads a number from the given reader.
   */
  Number readNumber(JsonStreamReader in);
}
