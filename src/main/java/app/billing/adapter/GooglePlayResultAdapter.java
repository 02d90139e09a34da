/*
 * Reads and writes the object inside createSubscriptionGooglePlay, which is made of two nullable
 * strings, message and jwt. It works on the fields of an object already opened by the caller, so
 * it never begins or ends an object itself. CreateSubscriptionGooglePlayAdapter supplies that
 * framing through ObjectAdapter.
 */
package app.billing.adapter;

import kotlin.collections.CollectionsKt;

import app.account3.CreateSubscriptionMutation;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;

import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class GooglePlayResultAdapter implements Adapter {
    public static final GooglePlayResultAdapter INSTANCE = new GooglePlayResultAdapter();
    /**
     * The order fixes the indexes that selectName returns: 0 for message and 1 for jwt.
     */
    public static final List<String> KEYS = CollectionsKt.listOf(new String[]{ "message", "jwt" });

    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value) throws java.io.IOException {
        final CreateSubscriptionMutation.CreateSubscriptionGooglePlay googlePlay = (CreateSubscriptionMutation.CreateSubscriptionGooglePlay) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(googlePlay, "value");
        // Both names are always written, with JSON null for a null field, so the output has the
        // same two keys whatever the values.
        writer.name("message");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, googlePlay.message);
        writer.name("jwt");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, googlePlay.jwt);
    }

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        String message = null;
        String jwt = null;
        // Fields can arrive in any order. For input with jwt before message, the first pass takes
        // index 1 and the second takes index 0, which sets both values.
        while (true){
            final int nextName = reader.selectName(KEYS);
            if (nextName != 0) {
                // Any index other than 0 or 1 ends the loop, and a key that never appears leaves
                // its field null.
                if (nextName != 1){
                    break;
                }
                jwt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
            else {
                message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        return new CreateSubscriptionMutation.CreateSubscriptionGooglePlay(message, jwt);

    }
}
