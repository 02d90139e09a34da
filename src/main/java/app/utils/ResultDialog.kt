/*
 * Serializes the news detail query's variables as JSON fields in a fixed order. No beginObject is
 * called here, so the caller must already have opened the enclosing object.
 */
package app.utils

import app.home.query.MobileNewsDetailQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * Writes the variables of MobileNewsDetailQuery (its variables adapter): brand always, and each of
 * id, publicId and path only when it is present.
 */
object ResultDialog {

    fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileNewsDetailQuery) {
        writer.name("brand")
        // brand is written through its raw value, the wire string of the enum.
        writer.value(value.brand.rawValue)
        val id: Optional<String?> = value.id
        // An Absent value leaves the key out. A Present value that is null still writes the key
        // with a JSON null, so the server can tell the two apart.
        if (id is Optional.Present) {
            writer.name("id")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, id.value)
        }
        val publicId: Optional<Int?> = value.publicId
        if (publicId is Optional.Present) {
            writer.name("publicId")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, publicId.value)
        }
        val path: Optional<String?> = value.path
        if (path is Optional.Present) {
            writer.name("path")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, path.value)
        }
    }
}
