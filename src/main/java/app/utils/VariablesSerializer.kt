/*
 * Serializes the news list query's variables into an object the caller has already opened.
 * serializeVariables writes brand first, then each optional variable through writeOptional with
 * the adapter of its type, and hands sort to writeSort. writeOptional drops Absent values and
 * writes Present ones with their key, null included.
 */
package app.utils

import app.graphql.type.SortInput
import app.home.query.MobileNewsListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

/**
 * Writes the variables of MobileNewsListQuery (its variables adapter): brand always, every other
 * variable only when it is present, under the $ names of the document.
 */
object VariablesSerializer {

    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileNewsListQuery) {
        writer.name("brand")
        writer.value(value.brand.rawValue)
        writeOptional(writer, customScalarAdapters, "slug", value.slug, StringAdapter.nullable())
        writeOptional(writer, customScalarAdapters, "mainCategoryId", value.mainCategoryId, StringAdapter.nullable())
        writeOptional(writer, customScalarAdapters, "categoryId", value.categoryId, StringAdapter.nullable())
        writeOptional(writer, customScalarAdapters, "breadCrumbId", value.breadCrumbId, StringAdapter.nullable())
        writeOptional(writer, customScalarAdapters, "breadCrumbPath", value.breadCrumbPath, StringAdapter.nullable())
        writeOptional(writer, customScalarAdapters, "cursor", value.cursor, StringAdapter.nullable())
        // List variables use a list adapter wrapped in nullable. A Present null writes null, and a
        // Present list writes an array such as [3, 7].
        writeOptional(writer, customScalarAdapters, "publicIds", value.publicIds, IntAdapter.list().nullable())
        writeOptional(writer, customScalarAdapters, "ids", value.ids, StringAdapter.list().nullable())
        // format follows a different rule: getOrNull treats a Present null like Absent, so format
        // is never written as null.
        value.format.getOrNull()?.let {
            writer.name("format")
            writer.value(it.rawValue)
        }
        writeOptional(writer, customScalarAdapters, "limit", value.limit, IntAdapter.nullable())
        // sort keeps the Present check, so a Present null reaches writeSort and is written as
        // null.
        if (value.sort is Optional.Present) {
            writer.name("sort")
            writeSort(writer, value.sort.getOrNull())
        }
    }

    /** The SortInput input object: field, and order when present. */
    fun writeSort(writer: JsonWriter, sort: SortInput?) {
        // The key was already written by the caller, so a JSON null is the only thing left to
        // write.
        if (sort == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("field")
        writer.value(sort.field.rawValue)
        // order follows the same rule as format: Absent and null both leave the key out.
        sort.order.getOrNull()?.let {
            writer.name("order")
            writer.value(it.rawValue)
        }
        writer.endObject()
    }

    private fun <T> writeOptional(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        name: String,
        optional: Optional<T>,
        adapter: Adapter<T?>,
    ) {
        if (optional is Optional.Present) {
            writer.name(name)
            adapter.toJson(writer, customScalarAdapters, optional.value)
        }
    }
}
