/*
 * Moshi adapter for GraphResponse<T>: reading walks the object's keys, sending "data" to a
 * delegate adapter for T and "errors" to an adapter for a list of GraphError, and writing emits
 * "data" and then "errors" through the same two adapters.
 */
package com.torvito.android.api.pojo.reponse

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GraphResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<GraphResponse<T>>() {
  /**
   * One type is required, the argument for T; for GraphResponse<Foo> it is [Foo], and any other
   * count throws.
   */
  init { if (types.size != 1) { throw IllegalArgumentException(
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}")}
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "errors")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter<T?>(types[0], emptySet(),
      "data")

  /**
   * The errors adapter is built for the fixed type List<GraphError>, whatever T is.
   */
  private val nullableListOfGraphErrorAdapter: JsonAdapter<List<GraphError>?> =
      moshi.adapter<List<GraphError>?>(Types.newParameterizedType(List::class.java,
      GraphError::class.java), emptySet(), "errors")


  override fun toString(): String = "GeneratedJsonAdapter(GraphResponse)"

  override fun fromJson(reader: JsonReader): GraphResponse<T>? {
    reader.beginObject()
    var data: T? = null
    var errors: List<GraphError>? = null

    while (reader.hasNext()) {
      // Index 0 means "data" and 1 means "errors"; -1 is any other key, which is skipped along
      // with its value, and a key that repeats keeps its last value.
      when (reader.selectName(options)) {
          0 -> data = nullableTNullableAnyAdapter.fromJson(reader)
          1 -> errors = nullableListOfGraphErrorAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }

    reader.endObject()
    // A missing key leaves its field null, so {} or {"extensions":1} yields a response whose data
    // and errors are both null.
    return GraphResponse<T>(
        data = data,
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value: GraphResponse<T>?) {
    // A null GraphResponse is rejected; only the fields inside it may be null.
    if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.name("errors")
    nullableListOfGraphErrorAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
