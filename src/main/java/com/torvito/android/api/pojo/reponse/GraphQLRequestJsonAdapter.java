/*
 * Serializes GraphQLRequest as a JSON object with the keys query, operationName and variables, and
 * parses it back. All three must be present and non-null when reading, and unknown keys are
 * skipped. Variables go through Moshi's adapter for a map of String to Object, so values are
 * written by their runtime type and read back as Moshi's standard types.
 */
package com.torvito.android.api.pojo.reponse;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class GraphQLRequestJsonAdapter extends JsonAdapter<GraphQLRequest> {
  private final JsonReader.Options options = JsonReader.Options.of("query", "operationName",
      "variables");

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Map<String, Object>> mapOfStringAnyAdapter;

  @Override
  public void toJson(JsonWriter writer, GraphQLRequest value_) throws IOException {
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("query");
    stringAdapter.toJson(writer, value_.query);
    writer.name("operationName");
    stringAdapter.toJson(writer, value_.operationName);
    writer.name("variables");
    mapOfStringAnyAdapter.toJson(writer, value_.variables);
    writer.endObject();
  }

  public GraphQLRequestJsonAdapter(Moshi moshi) {
    super();
    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "query");
    // Reading through the Object value type yields maps, lists, strings, booleans and Double for
    // numbers, so an integer variable comes back as a Double.
    mapOfStringAnyAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class,
            Object.class), SetsKt.emptySet(), "variables");
  }

  @Override
  public GraphQLRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String query0 = null;
    String operationName0 = null;
    Map<String, Object> variables0 = null;
    while (reader.hasNext()) {
      // Case numbers are indices into options: 0 is query, 1 is operationName, 2 is variables.
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          query0 = stringAdapter.fromJson(reader);
          if (query0 == null) {
            throw Util.unexpectedNull("query", "query", reader);
          }
          break;
        case 1:
          operationName0 = stringAdapter.fromJson(reader);
          if (operationName0 == null) {
            throw Util.unexpectedNull("operationName", "operationName", reader);
          }
          break;
        case 2:
          variables0 = mapOfStringAnyAdapter.fromJson(reader);
          // A JSON null for variables is rejected just like an absent key; an empty object {}
          // passes and yields an empty map.
          if (variables0 == null) {
            throw Util.unexpectedNull("variables", "variables", reader);
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Missing-key checks run after endObject in field order, so only the first absent key is
    // named.
    if (query0 == null) {
      throw Util.missingProperty("query", "query", reader);
    }
    if (operationName0 == null) {
      throw Util.missingProperty("operationName", "operationName", reader);
    }
    if (variables0 == null) {
      throw Util.missingProperty("variables", "variables", reader);
    }
    return new GraphQLRequest(query0, operationName0, variables0);
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(GraphQLRequest)";
  }
}
