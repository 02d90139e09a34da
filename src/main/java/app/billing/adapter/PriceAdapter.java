/*
 * Converts a price nested in a subscription between JSON and ListSubscriptionsQuery.Price, which
 * has a nullable currency string and a unit_amount with no fixed type. It handles only the fields.
 * SubscriptionAdapter opens and closes the surrounding object on both paths.
 */
package app.billing.adapter;

import kotlin.collections.CollectionsKt;

import app.account3.ListSubscriptionsQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;

import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class PriceAdapter implements Adapter {
    public static final PriceAdapter INSTANCE = new PriceAdapter();
    /**
     * Index 0 is currency and index 1 is unit_amount in the selectName results below.
     */
    public static final List<String> KEYS = CollectionsKt.listOf(new String[] { "currency", "unit_amount" });
    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value) throws java.io.IOException {
        final ListSubscriptionsQuery.Price price = (ListSubscriptionsQuery.Price)value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(price, "value");
        writer.name("currency");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, price.currency);
        writer.name("unit_amount");
        // NullableAnyAdapter writes the amount according to its runtime value, so a number, a
        // string or null passes through with no conversion here.
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, price.unitAmount);
    }

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String currency = null;
        // Kept as Object because NullableAnyAdapter returns the JSON value as read, not a specific
        // numeric type.
        Object unitAmount = null;
        while (true) {
            final int nextName = reader.selectName(PriceAdapter.KEYS);
            // Neither field is required, so a price object with no known keys yields Price(null,
            // null) instead of failing.
            if (nextName != 0) {
                if (nextName != 1) {
                    break;
                }
                unitAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
            }
            else {
                currency = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        return new ListSubscriptionsQuery.Price(currency, unitAmount);
    }
}
