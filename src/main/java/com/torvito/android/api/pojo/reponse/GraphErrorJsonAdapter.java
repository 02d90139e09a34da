/*
 * Converts GraphError to and from JSON with four optional keys: path (a list of strings),
 * errorInfo (a nested ErrorInfo object), errorType and message. Reading records in a bit mask
 * which keys appeared. With all four present, the primary constructor runs directly; otherwise a
 * reflectively found constructor receives the mask so that missing properties take their defaults.
 * On write, errorType comes from getType.
 */
package com.torvito.android.api.pojo.reponse;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class GraphErrorJsonAdapter extends JsonAdapter<GraphError> {
  /**
   * Cached after the first lookup; volatile makes the stored reference visible across threads, and
   * a race at worst repeats the lookup.
   */
  private volatile Constructor<GraphError> constructorRef;

  private final JsonReader.Options options = JsonReader.Options.of("path", "errorInfo", "errorType",
      "message");

  private final JsonAdapter<List<String>> nullableListOfStringAdapter;

  private final JsonAdapter<ErrorInfo> nullableErrorInfoAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  @Override
  public void toJson(JsonWriter writer, GraphError value_) throws IOException {
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("path");
    nullableListOfStringAdapter.toJson(writer, value_.getPath());
    writer.name("errorInfo");
    nullableErrorInfoAdapter.toJson(writer, value_.getErrorInfo());
    writer.name("errorType");
    nullableStringAdapter.toJson(writer, value_.getType());
    writer.name("message");
    nullableStringAdapter.toJson(writer, value_.getMessage());
    writer.endObject();
  }

  public GraphErrorJsonAdapter(Moshi moshi) {
    super();
    nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),
        SetsKt.emptySet(), "path");
    nullableErrorInfoAdapter = moshi.adapter(ErrorInfo.class, SetsKt.emptySet(), "errorInfo");
    nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "errorType");
  }

  @Override
  @SuppressWarnings("null")
  public GraphError fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Starts with all bits set, and each key read clears its own bit, from bit 0 for path to bit 3
    // for message. A key with an explicit null value still clears its bit, so presence, not a
    // non-null value, is what counts.
    int mask0 = -1;
    List<String> path = null;
    ErrorInfo errorInfo = null;
    String errorType = null;
    String message = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          path = nullableListOfStringAdapter.fromJson(reader);
          mask0 &= 0xfffffffe;
          break;
        case 1:
          errorInfo = nullableErrorInfoAdapter.fromJson(reader);
          mask0 &= 0xfffffffd;
          break;
        case 2:
          errorType = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xfffffffb;
          break;
        case 3:
          message = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xfffffff7;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    GraphError graphError = null;
    // With only path and message read, -1 & 0xfffffffe & 0xfffffff7 = 0xfffffff6, so bits 1 and 2
    // stay set and errorInfo and errorType are defaulted.
    if (mask0 == 0xfffffff0) {
      // All parameters present - call the primary constructor
      graphError = new GraphError(path,
              errorInfo,
              errorType,
              message);
    }else{
      // One or more parameters are missing - call the synthetic constructor
      try {
        Constructor<GraphError> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The parameter types must match that constructor exactly: the four properties, the int
          // mask and the marker type; a mismatch throws NoSuchMethodException, which the catch
          // rethrows.
          localConstructor = GraphError.class.getDeclaredConstructor(List.class, ErrorInfo.class,
              String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
        }
        // The trailing null fills the marker parameter, which serves only to tag the signature.
        graphError = localConstructor.newInstance(path,
                errorInfo,
                errorType,
                message,
                mask0,
                null);
      } catch (ReflectiveOperationException e) {
        throw sneakyThrow(e);
      }
    }
    return  graphError;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(GraphError)";
  }

  // Rethrows a checked exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Casts to a type variable are erased, so no check happens and the original exception
    // propagates unchanged; the return type only lets callers write throw.
    throw (T) thrown;
  }
}
