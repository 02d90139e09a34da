/*
 * Converts the data payload of a subscription-creation mutation between JSON and a
 * CreateSubscriptionData object that holds one nullable field, createSubscriptionGooglePlay. Both
 * directions pass that field to GooglePlayResultAdapter through the same nullable-object wrapping.
 * The nested adapter therefore only sees the fields inside an object that the wrapper opens and
 * closes.
 */
package app.billing.adapter;

import kotlin.collections.CollectionsKt;

import app.account3.CreateSubscriptionMutation;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;

import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class CreateSubscriptionGooglePlayAdapter implements Adapter {
    public static final CreateSubscriptionGooglePlayAdapter INSTANCE = new CreateSubscriptionGooglePlayAdapter();
    /**
     * Only this one name is recognized, and selectName gives index 0 for it.
     */
    public static final List<String> KEYS = CollectionsKt.listOf("createSubscriptionGooglePlay");
    public CreateSubscriptionGooglePlayAdapter() {
    }

    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value) throws java.io.IOException {
        // The cast runs before the null checks, so a null value passes the cast and is then
        // rejected by the check on the value parameter.
        final CreateSubscriptionMutation.CreateSubscriptionData data = (CreateSubscriptionMutation.CreateSubscriptionData)value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "value");
        writer.name("createSubscriptionGooglePlay");
        // The inner adapter is wrapped in an ObjectAdapter and then in a NullableAdapter. Reading uses the same chain,
        // so change both together.
        new NullableAdapter<>(new ObjectAdapter<>(GooglePlayResultAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, data.createSubscriptionGooglePlay);
    }

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // Stays null when the key is absent, so an empty object yields CreateSubscriptionData with
        // a null field rather than an error.
        CreateSubscriptionMutation.CreateSubscriptionGooglePlay log = null;

        // Loops while the next name is the recognized key. Any other result from selectName ends
        // the loop, and a repeated key overwrites the earlier value.
        while (reader.selectName(KEYS) == 0) {
            log = (CreateSubscriptionMutation.CreateSubscriptionGooglePlay) new NullableAdapter<>(new ObjectAdapter<>(GooglePlayResultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }


        return new CreateSubscriptionMutation.CreateSubscriptionData(log);
    }
}
