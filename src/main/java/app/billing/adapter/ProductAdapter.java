/*
 * Converts the product nested in a subscription between JSON and ListSubscriptionsQuery.Product.
 * The id and name fields are required strings, and metadata is an untyped, nullable value. Like
 * the other field adapters here, it reads and writes only the fields, and SubscriptionAdapter
 * opens and closes the enclosing object.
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

public final class ProductAdapter implements Adapter {
    public static final ProductAdapter INSTANCE = new ProductAdapter();
    /**
     * The selectName indexes follow this order: 0 is id, 1 is name and 2 is metadata.
     */
    public static final List<String> KEYS = CollectionsKt.listOf(new String[] { "id", "name", "metadata" });
    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value) throws java.io.IOException {
        final ListSubscriptionsQuery.Product product = (ListSubscriptionsQuery.Product) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "value");
        writer.name("id");
        // StringAdapter is the non-null string adapter, so id and name are written as plain
        // strings with no null case.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, product.id);
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, product.name);
        writer.name("metadata");
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, product.metadata);
    }

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        Object metadata = null;
        while (true){
            final int nextName = reader.selectName(ProductAdapter.KEYS);
            // The nested ifs dispatch on the index: 0 reads id, 1 reads name, 2 reads metadata,
            // and anything else leaves the loop.
            if (nextName != 0) {
                if (nextName != 1) {
                    if (nextName != 2) {
                        break;
                    }
                    metadata = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                }
                else {
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
            else {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // These checks run after the loop so that fields can arrive in any order. An object
        // missing id or name throws here, while a missing metadata stays null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(id);
        kotlin.jvm.internal.Intrinsics.checkNotNull(name);
        return new ListSubscriptionsQuery.Product(id, name, metadata);
    }
}
