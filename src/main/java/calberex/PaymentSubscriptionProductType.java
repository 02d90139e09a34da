/*
 * Describes the GraphQL object type PaymentSubscriptionProduct to Apollo by name alone, with all
 * three list arguments empty, and exposes a stateless marker instance for it.
 */
package calberex;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.EmptyList;

public final class PaymentSubscriptionProductType {

    public static final PaymentSubscriptionProductTypeMarker marker = new PaymentSubscriptionProductTypeMarker();

    public static final ObjectType definition = new ObjectType("PaymentSubscriptionProduct",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);

    public static final class PaymentSubscriptionProductTypeMarker {
    }
}
