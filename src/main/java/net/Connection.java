/*
 * getResponseCode is the only member declared to throw IOException. getHeader reads a single
 * header by name, and getHeaders returns all of them, each name mapped to its list of values.
 */
package net;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * An open HTTP request: headers to send, then the response code and headers read back, and close.
 * HttpConnection is the URLConnection-backed one.
 */
public interface Connection {
    void addHeader(String key, String value);

    int getResponseCode() throws IOException;

    String getHeader(String key);

    Map<String, List<String>> getHeaders();

    void close();
}
