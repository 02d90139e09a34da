/*
 * Moshi adapter for GraphData<T> that reads and writes a JSON object with one "response" key and
 * hands that value to a delegate adapter built for T.
 */
package com.torvito.android.api.pojo.reponse

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GraphDataJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<GraphData<T>>() {
  /**
   * Exactly one type is needed, the argument for T; for GraphData<Bar> that is [Bar], and zero or
   * two types throw.
   */
  init { if (types.size != 1) { throw IllegalArgumentException(
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}")}
  }

  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter<T?>(types[0], emptySet(),
      "response")


  override fun toString(): String = "GeneratedJsonAdapter(GraphData)"

  override fun fromJson(reader: JsonReader): GraphData<T>? {
    reader.beginObject()
    var response: T? = null

    while (reader.hasNext()) {
      // Only "response" maps to index 0; every other key gets -1, so its name and value are
      // skipped.
      when (reader.selectName(options)) {
          0 -> response = nullableTNullableAnyAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }

    reader.endObject()
    // An object lacking "response", such as {}, gives a GraphData whose response is null.
    return GraphData<T>(
        response = response
    )
  }

  override fun toJson(writer: JsonWriter, value: GraphData<T>?) {
    if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("response")
    nullableTNullableAnyAdapter.toJson(writer, value.response)
    writer.endObject()
  }
}
