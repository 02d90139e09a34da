package json;

import java.io.IOException;
import java.io.StringWriter;

import com.google.gson.stream.JsonWriter;
import jsonsupport.ElementWriter;

/**
 * A class representing an element of JSON. It could either be a {@link JsonObject}, a
 * {@link JsonArray}, a {@link JsonPrimitive} or a {@link JsonNull}.
 *
 * <p>This is an abstract class that provides useful utility methods.
 *
 */
public abstract class JsonElement {

    /**
     * convenience method to get this element as a {@link JsonObject}. If the element is of some
     * other type, an IllegalStateException will be thrown.
     *
     * @return get this element as a {@link JsonObject}.
     * @throws IllegalStateException if the element is of not a {@link JsonObject}
     */
    public final JsonObject asJsonObject() {
        // The cast returns this same instance. On a mismatch the message embeds toString(), which
        // serializes the whole element.
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    /**
     * convenience method to get this element as a {@link JsonArray}. If the element is of some
     * other type, an IllegalStateException will be thrown.
     *
     * @return get this element as a {@link JsonArray}.
     * @throws IllegalStateException if the element is of not a {@link JsonArray}.
     */
    public final JsonArray asJsonArray() {
        // Same pattern as asJsonObject: the same instance comes back, and a mismatch reports the
        // fully serialized element.
        if (this instanceof JsonArray) {
            return (JsonArray) this;
        }
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    /**
     * convenience method to get this element as a {@link JsonPrimitive}. If the element is of some
     * other type, an IllegalStateException will be thrown.
     *
     * @return get this element as a {@link JsonPrimitive}.
     * @throws IllegalStateException if the element is of not a {@link JsonPrimitive}.
     */
    public final JsonPrimitive asJsonPrimitive() {
        // Same instance on success; otherwise the message carries the serialized element.
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    /**
     * convenience method to get this element as boolean.
     *
     * @return get this element as boolean
     * @throws UnsupportedOperationException if the element type does not support this conversion
     */
    public boolean getAsBoolean() {
        // Default for all four getAs methods: subclasses that support a conversion override it.
        // The message carries only the simple class name.
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * convenience method to get this element as an integer.
     *
     * @return get this element as an integer
     * @throws UnsupportedOperationException if the element type does not support this conversion
     */
    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * convenience method to get this element as a long.
     *
     * @return get this element as a long
     * @throws UnsupportedOperationException if the element type does not support this conversion
     */
    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * convenience method to get this element as a String.
     *
     * @return get this element as a String
     * @throws UnsupportedOperationException if the element type does not support this conversion
     */
    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * Returns a string representation of this element.
     *
     * @return a String representation of this element.
     */
    @Override
    public final String toString() {
        // StringWriter does not throw IOException itself, so a failure here is treated as
        // impossible and rethrown as AssertionError. lenient is set on this local writer only and
        // affects no other writer.
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.setLenient(true);
            ElementWriter.write(this, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
