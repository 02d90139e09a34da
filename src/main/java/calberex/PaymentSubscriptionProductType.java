package calberex;

import graphql.request.g0_2;

import so.q;

public final class PaymentSubscriptionProductType {

    public static final PaymentSubscriptionProductTypeMarker marker = new PaymentSubscriptionProductTypeMarker();

    /**
     * Descriptor of the schema type PaymentSubscriptionProduct; the other three arguments are q.a.
     */
    public static final g0_2 definition = new g0_2("PaymentSubscriptionProduct",
            q.a,
            q.a,
            q.a);

    public static final class PaymentSubscriptionProductTypeMarker {
    }
}
