package calberex;

import graphql.request.g0_2;

import so.q;

public final class PaymentSubscriptionPriceType {

    public static final PaymentSubscriptionPriceTypeMarker marker = new PaymentSubscriptionPriceTypeMarker();

    /**
     * Descriptor of the schema type PaymentSubscriptionPrice; the other three arguments are q.a.
     */
    public static final g0_2 definition = new g0_2("PaymentSubscriptionPrice",
            q.a,
            q.a,
            q.a);

    public static final class PaymentSubscriptionPriceTypeMarker {
    }
}
