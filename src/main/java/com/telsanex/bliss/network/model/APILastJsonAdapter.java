/*
 * Converts between JSON objects and APILast for Moshi, mapping the key lastParution to the
 * issueIds list and the key data to an APILastData value. fromJson requires both keys with
 * non-null values and ignores any other key, and toJson writes both keys back under the same
 * names.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class APILastJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options = JsonReader.Options.of("lastParution", "data");
    private final JsonAdapter<List<APIItem>> listOfAPIItemAdapter;
    private final JsonAdapter<APILastData> aPILastDataAdapter;

    public APILastJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Builds the type List<APIItem> so that Moshi returns a list adapter decoding each element
        // with the APIItem adapter; a plain List.class would lose the element type.
        ParameterizedType newParameterizedType = Types.newParameterizedType(List.class, APIItem.class);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.listOfAPIItemAdapter = moshi.adapter(newParameterizedType, emptySet, "issueIds");
        this.aPILastDataAdapter = moshi.adapter(APILastData.class, emptySet, "data");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<APIItem> issueIds = null;
        APILastData data = null;
        // A repeated key keeps its last value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    issueIds = this.listOfAPIItemAdapter.fromJson(reader);
                    // An explicit null list fails at once, while an empty array is accepted as an
                    // empty list.
                    if (issueIds == null) {
                        throw Util.unexpectedNull("issueIds", "lastParution", reader);
                    }
                    break;
                case 1:
                    data = this.aPILastDataAdapter.fromJson(reader);
                    if (data == null) {
                        // Errors for this property call it data_, while its JSON key is data.
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Absence is detected only after the object closes; issueIds is checked first, so an
        // object lacking both keys reports lastParution.
        if (issueIds == null) {
            throw Util.missingProperty("issueIds", "lastParution", reader);
        } else if (data == null) {
            throw Util.missingProperty("data_", "data", reader);
        } else {
            return new APILast(issueIds, data);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        APILast aPILast = (APILast) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null APILast is refused here rather than written as JSON null.
        Objects.requireNonNull(aPILast, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("lastParution");
        this.listOfAPIItemAdapter.toJson(writer, aPILast.issueIds);
        writer.name("data");
        this.aPILastDataAdapter.toJson(writer, aPILast.data);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(APILast)";
    }
}
