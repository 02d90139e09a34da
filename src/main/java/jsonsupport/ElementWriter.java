/*
 * Serializes a JSON element tree into a Gson JsonWriter, recursing through arrays and objects and
 * writing each leaf with the writer call for its kind.
 */
package jsonsupport;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

import json.JsonArray;
import json.JsonElement;
import json.JsonNull;
import json.JsonObject;
import json.JsonPrimitive;

/**
 * Writes a {@link JsonElement} tree to a stream writer: null, primitives (number, boolean or
 * string as stored), arrays and objects in member order.
 */
public final class ElementWriter {
  private ElementWriter() {
  }

  public static void write(JsonElement element, JsonWriter out) throws IOException {
    // A Java null is written the same way as an explicit JsonNull.
    if (element == null || element instanceof JsonNull) {
      out.nullValue();
    } else if (element instanceof JsonPrimitive) {
      JsonPrimitive primitive = (JsonPrimitive) element;
      // The kind is chosen by the stored value: numbers and booleans keep their type, and anything
      // else is written as a string.
      if (primitive.value instanceof Number) {
        out.value(primitive.getAsNumber());
      } else if (primitive.value instanceof Boolean) {
        out.value(primitive.getAsBoolean());
      } else {
        out.value(primitive.getAsString());
      }
    } else if (element instanceof JsonArray) {
      out.beginArray();
      for (JsonElement e : (JsonArray) element) {
        write(e, out);
      }
      out.endArray();
    } else if (element instanceof JsonObject) {
      out.beginObject();
      // Members are written in the order entrySet returns them, and the recursion goes as deep as
      // the nesting does.
      for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
        out.name(e.getKey());
        write(e.getValue(), out);
      }
      out.endObject();
    } else {
      // Any other element subclass is rejected rather than skipped, so the output never silently
      // drops a value.
      throw new IllegalArgumentException("Couldn't write " + element.getClass());
    }
  }
}
