/*
 * Converts one subscription record between JSON and ListSubscriptionsQuery.Subscription. Its
 * eleven fields mix required strings, nullable strings, untyped timestamps, two nested objects and
 * an enum. The nested price and product objects go to PriceAdapter and ProductAdapter, which
 * handle only fields, so this class supplies the object framing around them. The strategy field is
 * held as a PaymentStrategy constant and travels in JSON as that constant's rawValue string.
 * Reading collects fields in whatever order they arrive and checks the required ones only once no
 * more recognized names remain.
 */
package app.billing.adapter;

import kotlin.collections.CollectionsKt;

import app.account3.ListSubscriptionsQuery;
import calberex.PaymentStrategy;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;

import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class SubscriptionAdapter implements Adapter {
    public static final SubscriptionAdapter INSTANCE = new SubscriptionAdapter();
    /**
     * The switch cases below use these indexes, from 0 for createdAt through 10 for userId, so
     * inserting or reordering a name shifts every later case.
     */
    public static final List<String> KEYS = CollectionsKt.listOf(new String[]{ "createdAt", "endAt", "id", "portalUrl", "price", "product", "status", "strategy", "unsubscribeUrl", "updatedAt", "userId" });

    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value) throws java.io.IOException {
        final ListSubscriptionsQuery.Subscription subscription = (ListSubscriptionsQuery.Subscription)value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscription, "value");
        writer.name("createdAt");
        // createdAt, endAt and updatedAt go through NullableAnyAdapter, so they are written as
        // whatever value the object holds, with no date formatting here.
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, subscription.createdAt);
        writer.name("endAt");
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, subscription.endAt);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, subscription.id);
        writer.name("portalUrl");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, subscription.portalUrl);
        // Price and product are written as nested objects
        writer.name("price");
        // Here price and product are framed by writer.beginObject() and writer.endObject() around the nested
        // adapter's b. The reader takes them through an ObjectAdapter instead, so change both sides together.
        writer.beginObject();
        PriceAdapter.INSTANCE.toJson(writer, customScalarAdapters, subscription.price);
        writer.endObject();
        writer.name("product");
        writer.beginObject();
        ProductAdapter.INSTANCE.toJson(writer, customScalarAdapters, subscription.product);
        writer.endObject();
        writer.name("status");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, subscription.status);
        writer.name("strategy");
        // The enum is written by hand rather than through an adapter. The null check throws for a
        // missing strategy, and then only its rawValue string is written.
        PaymentStrategy strategy = subscription.strategy;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(strategy, "value");
        writer.value(strategy.rawValue);
        writer.name("unsubscribeUrl");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, subscription.unsubscribeUrl);
        writer.name("updatedAt");
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, subscription.updatedAt);
        writer.name("userId");
        // Names are written in the same order as KEYS, although the reader does not depend on that
        // order.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, subscription.userId);
    }

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every field starts null. Optional fields stay null if their key never appears, and a key
        // that appears twice keeps its last value.
        Object createdAt = null;
        Object endAt = null;
        String id = null;
        String portalUrl = null;
        ListSubscriptionsQuery.Price price = null;
        ListSubscriptionsQuery.Product product = null;
        String status = null;
        PaymentStrategy strategy = null;
        String unsubscribeUrl = null;
        Object updatedAt = null;
        String userId = null;
        while (true) {
            final int nextName = reader.selectName(SubscriptionAdapter.KEYS);
            switch (nextName) {
                // Reached once selectName returns an index outside 0 to 10. Only id, price,
                // product, strategy and userId are checked, so an object lacking userId, for
                // example, throws here, while a missing status or portalUrl gives null.
                default: {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(id);

                    kotlin.jvm.internal.Intrinsics.checkNotNull(price);

                    kotlin.jvm.internal.Intrinsics.checkNotNull(product);

                    kotlin.jvm.internal.Intrinsics.checkNotNull(strategy);

                    kotlin.jvm.internal.Intrinsics.checkNotNull(userId);
                    return new ListSubscriptionsQuery.Subscription(createdAt, endAt, id, portalUrl, price, product, status, strategy, unsubscribeUrl, updatedAt, userId);
                }
                case 0: {
                    createdAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    endAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 2: {
                    id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 3: {
                    portalUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 4: {
                    // ObjectAdapter opens the nested object, lets PriceAdapter read its fields and
                    // closes it, so the reader sits just after the price when the loop continues.
                    price = (ListSubscriptionsQuery.Price) new ObjectAdapter<>(PriceAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 5: {
                    // Uses the same framing as price, and ProductAdapter's own checks on id and
                    // name apply inside.
                    product = (ListSubscriptionsQuery.Product) new ObjectAdapter<>(ProductAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 6: {
                    status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 7: {
                    // The raw string itself goes through Intrinsics.checkNotNull before it is matched.
                    final String value = reader.nextString();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(value);

                    // Match the raw value; unrecognized values map to UNKNOWN__
                    strategy = null;
                    // Scans the constants in declaration order and takes the first whose rawValue
                    // equals the string read, so the match is exact and case-sensitive.
                    for (final PaymentStrategy marker : PaymentStrategy.values()) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(marker.rawValue, value)) {
                            strategy = marker;
                            break;
                        }
                    }
                    // This fallback means strategy is never null after this case, so the later
                    // required-field check on it fails only when the key is absent. The original
                    // string is not kept, so writing the value back emits the rawValue of
                    // UNKNOWN__.
                    if (strategy == null) {
                        strategy = PaymentStrategy.UNKNOWN__;
                    }
                    continue;
                }
                case 8: {
                    unsubscribeUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 9: {
                    updatedAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 10: {
                    userId = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
            }
        }
    }
}
