package app.billing.adapter;

import app.utils.q0_2;

import app.account3.ListSubscriptionsQuery;
import calberex.PaymentStrategy;

import graphql.request.f0_2;
import graphql.request.q;

import j4.g_2;

import java.util.List;

/**
 * Subscription object with eleven fields. The reader's index follows the order of KEYS, so the
 * case numbers in c must move with any change to that list.
 */
public final class SubscriptionAdapter implements f4.a_2 {
    public static final SubscriptionAdapter INSTANCE = new SubscriptionAdapter();
    public static final List<String> KEYS = q0_2.t(new String[]{ "createdAt", "endAt", "id", "portalUrl", "price", "product", "status", "strategy", "unsubscribeUrl", "updatedAt", "userId" });

    @Override
    public final void b(final g_2 writer, final q customScalarAdapters, final Object value) {
        final ListSubscriptionsQuery.Subscription subscription = (ListSubscriptionsQuery.Subscription)value;
        rd.c_2.l(writer, "writer");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
        rd.c_2.l(subscription, "value");
        writer.p1("createdAt");
        f4.c_2.i.b(writer, customScalarAdapters, subscription.createdAt);
        writer.p1("endAt");
        f4.c_2.i.b(writer, customScalarAdapters, subscription.endAt);
        writer.p1("id");
        f4.c_2.a.b(writer, customScalarAdapters, subscription.id);
        writer.p1("portalUrl");
        f4.c_2.f.b(writer, customScalarAdapters, subscription.portalUrl);
        // Price and product are written as nested objects
        writer.p1("price");
        // Here price and product are framed by writer.O() and writer.N() around the nested
        // adapter's b. The reader takes them through f0_2 instead, so change both sides together.
        writer.O();
        PriceAdapter.INSTANCE.b(writer, customScalarAdapters, subscription.price);
        writer.N();
        writer.p1("product");
        writer.O();
        ProductAdapter.INSTANCE.b(writer, customScalarAdapters, subscription.product);
        writer.N();
        writer.p1("status");
        f4.c_2.f.b(writer, customScalarAdapters, subscription.status);
        writer.p1("strategy");
        // strategy is written as its rawValue string, so it must be non-null at this point. The
        // reader maps the string back by comparing against the same rawValue.
        PaymentStrategy strategy = subscription.strategy;
        rd.c_2.l(strategy, "value");
        writer.A(strategy.rawValue);
        writer.p1("unsubscribeUrl");
        f4.c_2.f.b(writer, customScalarAdapters, subscription.unsubscribeUrl);
        writer.p1("updatedAt");
        f4.c_2.i.b(writer, customScalarAdapters, subscription.updatedAt);
        writer.p1("userId");
        f4.c_2.a.b(writer, customScalarAdapters, subscription.userId);
    }

    @Override
    public final Object c(final j4.f_2 reader, final q customScalarAdapters) {
        rd.c_2.l(reader, "reader");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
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
            final int nextName = reader.f1(SubscriptionAdapter.KEYS);
            switch (nextName) {
                // Any index outside 0 to 10 ends the object. id, price, product, strategy and
                // userId go through rd.c_2.i first. The other six may stay null when absent.
                default: {
                    rd.c_2.i(id);

                    rd.c_2.i(price);

                    rd.c_2.i(product);

                    rd.c_2.i(strategy);

                    rd.c_2.i(userId);
                    return new ListSubscriptionsQuery.Subscription(createdAt, endAt, id, portalUrl, price, product, status, strategy, unsubscribeUrl, updatedAt, userId);
                }
                case 0: {
                    // createdAt, endAt and updatedAt all go through f4.c_2.i and are kept as
                    // untyped Objects.
                    createdAt = f4.c_2.i.c(reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    endAt = f4.c_2.i.c(reader, customScalarAdapters);
                    continue;
                }
                case 2: {
                    id = (String)f4.c_2.a.c(reader, customScalarAdapters);
                    continue;
                }
                case 3: {
                    portalUrl = f4.c_2.f.c(reader, customScalarAdapters);
                    continue;
                }
                case 4: {
                    price = (ListSubscriptionsQuery.Price) new f0_2<>(PriceAdapter.INSTANCE, false).c(reader, customScalarAdapters);
                    continue;
                }
                case 5: {
                    product = (ListSubscriptionsQuery.Product) new f0_2<>(ProductAdapter.INSTANCE, false).c(reader, customScalarAdapters);
                    continue;
                }
                case 6: {
                    status = f4.c_2.f.c(reader, customScalarAdapters);
                    continue;
                }
                case 7: {
                    // The raw string itself goes through rd.c_2.i before it is matched.
                    final String value = reader.S();
                    rd.c_2.i(value);

                    // Match the raw value; unrecognized values map to UNKNOWN__
                    strategy = null;
                    // This is a linear scan in declaration order, and the first constant with an
                    // equal rawValue wins.
                    for (final PaymentStrategy marker : PaymentStrategy.values()) {
                        if (rd.c_2.d(marker.rawValue, value)) {
                            strategy = marker;
                            break;
                        }
                    }
                    if (strategy == null) {
                        strategy = PaymentStrategy.UNKNOWN__;
                    }
                    continue;
                }
                case 8: {
                    unsubscribeUrl = f4.c_2.f.c(reader, customScalarAdapters);
                    continue;
                }
                case 9: {
                    updatedAt = f4.c_2.i.c(reader, customScalarAdapters);
                    continue;
                }
                case 10: {
                    userId = (String)f4.c_2.a.c(reader, customScalarAdapters);
                    continue;
                }
            }
        }
    }
}
