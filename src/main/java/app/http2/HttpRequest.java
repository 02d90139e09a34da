/*
 * Builds and runs a single HTTPS GET. The base URL and query map from the constructor, plus
 * headers collected with addHeader, are combined only when execute runs. execute appends the
 * query, may log the URL, and opens a connection with 10-second timeouts before applying the
 * headers. It then reads the whole body as UTF-8 text and returns it with the status code in an
 * h_2, closing the stream and disconnecting in every case.
 */
package app.http2;

import android.support.v4.media.c_2;
import android.util.Log;

import androidx.appcompat.widget.q0_2;

import f0.b_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import o8.h_2;

public final class HttpRequest {
    public final Map<String, String> queryParams;
    public final HashMap<String, String> headers;
    public final String url;

    /**
     * Constructor
     *
     * @param url        Base URL
     * @param queryParam Query params
     */
    public HttpRequest(String url, Map<String, String> queryParam) {
        this.url = url;
        this.queryParams = queryParam;
        headers = new HashMap<>();
    }

    /**
     * @param url         Base URL
     * @param queryParams Query Params
     * @return A String with query string in the base URL.
     */
    public String appendQuery(String url, Map<String, String> queryParams) {
        // Pairs follow the map's iteration order; keys and values are written exactly as given,
        // and a null value yields "key=".
        final StringBuilder builder = new StringBuilder();
        // A null queryParams map throws NullPointerException here, and therefore also from
        // execute.
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            // every pair after the first one is prefixed with "&"
            final StringBuilder pair = builder.length() == 0 ? new StringBuilder() : c_2.a("&");
            pair.append(entry.getKey()).append("=").append(entry.getValue() != null ? entry.getValue() : "");
            builder.append(pair.toString());
        }

        final String query = builder.toString();

        // An empty map gives an empty query, so the base URL comes back unchanged.
        if (query.isEmpty()) return url;
        // A URL without "?" goes to b_2.a with "?" placed between it and the query.
        if (!url.contains("?")) return b_2.a(url, "?", query);

        // The URL already holds "?": when it ends with "&" the query goes to q0_2.a as is;
        // otherwise q0_2.a also receives "&" ahead of the query.
        if (url.endsWith("&")) return q0_2.a(url, query);
        else return q0_2.a(url, q0_2.a("&", query));
    }

    /**
     * Adds a header for the request
     *
     * @param key   Header's key
     * @param value Header's value
     * @return The current HttpRequest instance
     */
    public HttpRequest addHeader(String key, String value) {
        // Headers live in a HashMap, so a repeated key replaces the earlier value; they take
        // effect on the next execute, and returning this allows chained calls.
        headers.put(key, value);
        return this;
    }

    /**
     * Executes request
     *
     * @return Response object
     */
    public h_2 execute() throws IOException {
        String result = null;
        int statusCode = 0;
        InputStream inputStream = null;
        HttpsURLConnection urlConnection = null;
        try {
            // The query string is rebuilt from queryParams on every call.
            final String requestUrl = appendQuery(this.url, queryParams);

            final String message = "GET Request URL: " + requestUrl;
            // The URL is logged only when the "FirebaseCrashlytics" tag is loggable at VERBOSE,
            // which Android does not enable by default.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }

            URL url = new URL(requestUrl);
            // The cast requires an https URL; an http URL yields a connection of another type and
            // a ClassCastException.
            urlConnection = (HttpsURLConnection) url.openConnection();
            // The 10000 ms limit applies to connecting and to each blocking read separately, so
            // the whole exchange can exceed ten seconds.
            int timeOut = 10000;
            urlConnection.setReadTimeout(timeOut);
            urlConnection.setConnectTimeout(timeOut);
            urlConnection.setRequestMethod("GET");

            /*Adds header to request*/
            for (final HashMap.Entry<String, String> header : headers.entrySet())
                urlConnection.addRequestProperty(header.getKey(), header.getValue());

            // Connecting comes only after all request properties are set, since HttpURLConnection
            // rejects new ones once connected.
            urlConnection.connect();

            statusCode = urlConnection.getResponseCode();

            // For status codes of 400 and above getInputStream throws, so the method ends with an
            // IOException and returns no h_2.
            inputStream = urlConnection.getInputStream();
            if (inputStream != null) {
                // The body is always decoded as UTF-8 and read in 8K-char chunks until read
                // returns -1; bytesRead counts chars, not bytes.
                final BufferedReader streamReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                final char[] buffer = new char[8 * 1024];
                final StringBuilder stringBuilder = new StringBuilder();
                int bytesRead;
                while ((bytesRead = streamReader.read(buffer)) != -1) stringBuilder.append(buffer, 0, bytesRead);
                result = stringBuilder.toString();
            }
            // result stays null when no stream was obtained.
            return new h_2(statusCode, result);

        } finally {
            // Runs on success and on any exception, closing the stream before releasing the
            // connection.
            if (inputStream != null) inputStream.close();
            if (urlConnection != null) urlConnection.disconnect();
        }
    }
}
