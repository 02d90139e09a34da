/*
 * Moshi adapter that turns GraphContent<T> into a JSON object with one "content" key and back,
 * handing that value to a delegate adapter for T that the constructor builds from the given Moshi
 * instance.
 */
package com.torvito.android.api.pojo.reponse

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GraphContentJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<GraphContent<T>>() {
  /**
   * types must hold exactly the one type argument for T; for GraphContent<Foo> it is [Foo], and
   * any other count throws here.
   */
  init { if (types.size != 1) { throw IllegalArgumentException(
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}")}
  }

  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter<T?>(types[0], emptySet(),
      "content")


  override fun toString(): String = "GeneratedJsonAdapter(GraphContent)"

  override fun fromJson(reader: JsonReader): GraphContent<T>? {
    reader.beginObject()
    var content: T? = null

    while (reader.hasNext()) {
      // selectName gives 0 for "content" and -1 for any other key, whose name and value are both
      // skipped.
      when (reader.selectName(options)) {
          0 -> content = nullableTNullableAnyAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }

    reader.endObject()
    // If "content" is absent the field is null; if it repeats, the last value wins.
    return GraphContent<T>(
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value: GraphContent<T>?) {
    if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("content")
    nullableTNullableAnyAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
