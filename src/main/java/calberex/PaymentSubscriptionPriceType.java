/*
 * Describes the GraphQL object type PaymentSubscriptionPrice to Apollo by name alone, with all
 * three list arguments empty, and exposes a stateless marker instance for it.
 */
package calberex;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.EmptyList;

public final class PaymentSubscriptionPriceType {

    public static final PaymentSubscriptionPriceTypeMarker marker = new PaymentSubscriptionPriceTypeMarker();

    public static final ObjectType definition = new ObjectType("PaymentSubscriptionPrice",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);

    public static final class PaymentSubscriptionPriceTypeMarker {
    }
}
