/*
 * Adapts a URLConnection to the Connection interface. The constructor opens and instruments one
 * connection, and every method then forwards request headers, response headers, status and closing
 * to that same shared object.
 */
package net;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * The implementation of the {@link Connection} interface for http/https
 * calls using {@link HttpURLConnection}.
 */
public final class HttpConnection implements Connection {

  public URLConnection connection;

  public HttpConnection(String url) throws IOException {
    URL theUrl = new URL(url);
    connection = (URLConnection) FirebasePerfUrlConnection.instrument(theUrl.openConnection());
  }

  @Override
  public final void addHeader(String key, String value) {
    connection.addRequestProperty(key, value);
  }

  @Override
  public final int getResponseCode() throws IOException {
    if (connection instanceof HttpURLConnection) {
      return ((HttpURLConnection) connection).getResponseCode();
    }

    // A connection that is not HTTP has no status line, so 0 is returned to mean no response code.
    return 0;
  }

  @Override
  public final String getHeader(String key) {
    return connection.getHeaderField(key);
  }

  @Override
  public final Map<String, List<String>> getHeaders() {
    return connection.getHeaderFields();
  }


  @Override
  public final void close() {
    // Closing the input stream releases the connection. getInputStream can itself throw, for
    // example on an HTTP error status, and that failure is swallowed here.
    try {
      connection.getInputStream().close();
    } catch (IOException ignored) {}
  }

  public static final class Companion {}
}
