/*
 * Turns a JSONObject into an Android Bundle by walking its keys and handing each value to a writer
 * picked by the value's runtime class. Nested JSONObjects recurse into child Bundles, and JSON
 * null entries are dropped. The static block fills the shared writer table before toBundle can use
 * it. For example, {"a":1,"b":{"c":true},"d":null} gives an int "a", a child Bundle "b" holding
 * boolean "c", and no "d" key.
 */
package app.dialog2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BundleConverter {
    /**
     * Raw map from a value class to its BundleWriter, filled once in the static block; lookups use
     * the exact class, so subclasses of a listed type find no writer.
     */
    public static final HashMap converters;
    public static final BundleConverter instance;

    static {
        instance = new BundleConverter();
        converters = new HashMap();
        BundleConverter.converters.put(Boolean.class, new BundleWriter() {
            @Override  // app.dialog2.BundleConverter$BundleWriter
            public void write(Bundle bundle, String key, Object value) {
                bundle.putBoolean(key, ((Boolean)value).booleanValue());
            }
        });
        BundleConverter.converters.put(Integer.class, new BundleWriter() {
            @Override  // app.dialog2.BundleConverter$BundleWriter
            public void write(Bundle bundle, String key, Object value) {
                bundle.putInt(key, ((int)(((Integer)value))));
            }
        });
        BundleConverter.converters.put(Long.class, new BundleWriter() {
            @Override  // app.dialog2.BundleConverter$BundleWriter
            public void write(Bundle bundle, String key, Object value) {
                bundle.putLong(key, ((long)(((Long)value))));
            }
        });
        BundleConverter.converters.put(Double.class, new BundleWriter() {
            @Override  // app.dialog2.BundleConverter$BundleWriter
            public void write(Bundle bundle, String key, Object value) {
                bundle.putDouble(key, ((double)(((Double)value))));
            }
        });
        BundleConverter.converters.put(String.class, new BundleWriter() {
            @Override  // app.dialog2.BundleConverter$BundleWriter
            public void write(Bundle bundle, String key, Object value) {
                bundle.putString(key, ((String)value));
            }
        });
        // A String[] value has a table entry, but writing it throws IllegalArgumentException
        // instead of storing it.
        BundleConverter.converters.put(String[].class, new BundleWriter() {
            @Override  // app.dialog2.BundleConverter$BundleWriter
            public void write(Bundle bundle, String key, Object value) {
                throw new IllegalArgumentException("Unexpected type from JSON");
            }
        });
        BundleConverter.converters.put(JSONArray.class, new BundleWriter() {
            @Override  // app.dialog2.BundleConverter$BundleWriter
            public void write(Bundle bundle, String key, Object value) throws JSONException {
                Object item;
                JSONArray array = (JSONArray)value;
                ArrayList list = new ArrayList();
                // An empty JSONArray still produces the key, bound to an empty string list.
                if(array.length() == 0) {
                    bundle.putStringArrayList(key, list);
                    return;
                }
                int length = array.length();
                // Walks indexes 0 to length-1 and stops by the break below, so ["a","b"] runs
                // twice and stores [a, b].
                for(int index = 0; true; ++index) {
                    item = array.get(index);
                    // Only strings are allowed; one non-string element, including JSONObject.NULL,
                    // aborts the whole conversion.
                    if(!(item instanceof String)) {
                        throw new IllegalArgumentException("Unexpected type in an array: " + item.getClass());
                    }
                    list.add(((String)item));
                    if(index + 1 >= length) {
                        break;
                    }
                }
                bundle.putStringArrayList(key, list);
            }
        });
    }

    public static final Bundle toBundle(JSONObject jsonObject) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator keys = jsonObject.keys();
        while(keys.hasNext()) {
            String key = (String)keys.next();
            Object value = jsonObject.get(key);
            // JSON nulls are skipped, so the key is simply absent from the Bundle.
            if(value != JSONObject.NULL) {
                if(value instanceof JSONObject) {
                    bundle.putBundle(key, BundleConverter.toBundle(((JSONObject)value)));
                }
                else {
                    // Looked up by getClass(), so the value's type must match a table key exactly.
                    BundleWriter writer = (BundleWriter)BundleConverter.converters.get(value.getClass());
                    if(writer == null) {
                        // Any exception here or in a writer escapes before the Bundle is returned,
                        // so no partial result reaches the caller.
                        throw new IllegalArgumentException("Unsupported type: " + value.getClass());
                    }
                    writer.write(bundle, key, value);
                }
            }
        }
        return bundle;
    }

    public interface BundleWriter {
        void write(Bundle bundle, String key, Object value) throws JSONException;
    }
}
