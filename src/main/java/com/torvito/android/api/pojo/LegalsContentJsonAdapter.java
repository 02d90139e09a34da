/*
 * Converts LegalsContent to and from a JSON object whose "_legal" key holds a LegalUserInfo and
 * whose "_user" key holds a SessionInfo, each decoded by the adapter Moshi supplies for that type.
 * fromJson reads names in any order, keeps the last value seen for each key and skips unknown
 * entries. Both fields stay null if they are absent or null in the input. toJson always emits both
 * names, "_legal" first.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class LegalsContentJsonAdapter extends JsonAdapter<LegalsContent> {
    private final JsonReader.Options options;
    private final JsonAdapter<LegalUserInfo> nullableLegalUserInfoAdapter;
    private final JsonAdapter<SessionInfo> nullableSessionInfoAdapter;

    public LegalsContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "_legal" and index 1 is "_user". The branches in fromJson depend on this order.
        this.options = JsonReader.Options.of("_legal", "_user");
        Class<LegalUserInfo> cls = LegalUserInfo.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // The third argument is the property name Moshi reports for this lookup, and for both
        // fields it differs from the JSON key ("legal" versus "_legal", "userSessionInfo" versus
        // "_user").
        this.nullableLegalUserInfoAdapter = moshi.adapter(cls, emptySet, "legal");
        this.nullableSessionInfoAdapter = moshi.adapter(SessionInfo.class, emptySet, "userSessionInfo");
    }

    @Override
    public final void toJson(JsonWriter writer, LegalsContent value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("_legal");
        this.nullableLegalUserInfoAdapter.toJson(writer, value_.legal);
        writer.name("_user");
        this.nullableSessionInfoAdapter.toJson(writer, value_.user);
        writer.endObject();
    }

    @Override
    public final LegalsContent fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        LegalUserInfo legalUserInfo = null;
        SessionInfo sessionInfo = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    sessionInfo = this.nullableSessionInfoAdapter.fromJson(reader);
                } else {
                    legalUserInfo = this.nullableLegalUserInfoAdapter.fromJson(reader);
                }
            } else {
                // selectName leaves an unmatched name unread, so both the name and its value are
                // skipped to reach the next entry.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No key is required: an empty object {} yields LegalsContent(null, null), for which
        // hasCguInfo and hasCddInfo both return false.
        return new LegalsContent(legalUserInfo, sessionInfo);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LegalsContent)";
    }
}
