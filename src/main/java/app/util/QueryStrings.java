/*
 * buildQueryString joins map entries as key=value pairs separated by &, and appendParam adds one
 * parameter to a Uri.Builder unless its value is null.
 */
package app.util;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A set of helper methods for working with query Strings.
 */
public final class QueryStrings {

    public static String buildQueryString(Map<String, String> parameters) {
        List<String> stringParams = new ArrayList<>();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            StringBuilder param = new StringBuilder().append(entry.getKey()).append("=");
            String value = entry.getValue();
            // A null value throws NullPointerException instead of producing key=null.
            Objects.requireNonNull(value);
            String encoded;
            try {
                // Only the value is encoded, in form style, while the key is appended as given: q
                // mapped to "a b&c" gives q=a+b%26c. Pairs follow the map's iteration order, and
                // an empty map yields an empty string.
                encoded = URLEncoder.encode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException("Unable to encode using UTF-8");
            }
            stringParams.add(param.append(encoded).toString());
        }

        return TextUtils.join("&", stringParams);
    }

    public static void appendParam(
            Uri.Builder builder,
            String key,
            Object value) {
        if (value == null) {
            return;
        }

        String valueString = value.toString();
        // A toString that returns null is skipped too, so no parameter is ever appended with a
        // null value.
        if (valueString == null) {
            return;
        }

        builder.appendQueryParameter(key, valueString);
    }
}
