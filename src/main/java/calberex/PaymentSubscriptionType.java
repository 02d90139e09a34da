package calberex;

import graphql.request.g0_2;

import so.q;

public final class PaymentSubscriptionType {

    public static final PaymentSubscriptionTypeMarker marker = new PaymentSubscriptionTypeMarker();

    /**
     * Descriptor of the schema type PaymentSubscription; the other three arguments are q.a.
     */
    public static final g0_2 definition = new g0_2("PaymentSubscription",
            q.a,
            q.a,
            q.a);

    public static final class PaymentSubscriptionTypeMarker {
    }
}
