/*
 * Describes the GraphQL object type PaymentSubscription to Apollo by name alone, with all three
 * list arguments empty, and exposes a stateless marker instance.
 */
package calberex;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.EmptyList;

public final class PaymentSubscriptionType {

    public static final PaymentSubscriptionTypeMarker marker = new PaymentSubscriptionTypeMarker();

    public static final ObjectType definition = new ObjectType("PaymentSubscription",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);

    public static final class PaymentSubscriptionTypeMarker {
    }
}
