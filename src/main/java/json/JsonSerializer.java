package json;

import java.lang.reflect.Type;

import com.google.gson.JsonSerializationContext;

/**
 * Interface representing a custom serializer for Json.
 */
public interface JsonSerializer<T> {
  /**
   * Serializes the given object.
   *
   * @param src the object that needs to be serialized.
   * @param typeOfSrc the type of the source object.
   * @param context The context of serialization.
   * @return a JsonElement corresponding to the specified object.
   */
  JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
