/*
 * Converts the data of a list-subscriptions query between JSON and ListSubscriptionsQuery.Data,
 * whose only field is subscriptions. That field is handled by a chain of stock adapters. The list
 * itself may be null, each element may be null, and each present element is an object whose fields
 * SubscriptionAdapter reads or writes.
 */
package app.billing.adapter;

import kotlin.collections.CollectionsKt;

import app.account3.ListSubscriptionsQuery;

import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;

import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class SubscriptionListAdapter implements Adapter {
    public static final SubscriptionListAdapter INSTANCE = new SubscriptionListAdapter();
    /**
     * The single recognized name, which selectName reports as index 0.
     */
    public static final List<String> KEYS = CollectionsKt.listOf("subscriptions");

    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value) throws java.io.IOException {
        // The cast comes before the checks, so a null value passes the cast and is then rejected
        // by the check a few lines below.
        final ListSubscriptionsQuery.Data data = (ListSubscriptionsQuery.Data) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "value");
        writer.name("subscriptions");
        // Nullable list of nullable subscription objects
        new NullableAdapter<>(new ListAdapter<>(
                new NullableAdapter<>(
                        new ObjectAdapter<>(SubscriptionAdapter.INSTANCE, false)
                )
        )).toJson(writer, customScalarAdapters, data.subscriptions);
    }

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Remains null if the key is absent, which differs from the empty list that a JSON []
        // would produce.
        List<ListSubscriptionsQuery.Subscription> subscriptions = null;
        // Any non-zero result from selectName stops reading, and a repeated key replaces the
        // earlier list.
        while (reader.selectName(SubscriptionListAdapter.KEYS) == 0) {
            // This must mirror the writer's wrapping exactly: NullableAdapter around ListAdapter around NullableAdapter
            // around ObjectAdapter over SubscriptionAdapter. The cast to the list type is unchecked.
            subscriptions = (List<ListSubscriptionsQuery.Subscription>) new NullableAdapter<>(
                    new ListAdapter<>(
                            new NullableAdapter<>(
                                    new ObjectAdapter<>(SubscriptionAdapter.INSTANCE, false)
                            )
                    )).fromJson(reader, customScalarAdapters);
        }
        // Callers can receive a null list, and a present list can contain null entries.
        return new ListSubscriptionsQuery.Data(subscriptions);
    }
}
