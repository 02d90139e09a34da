package app.billing.adapter;

import app.utils.q0_2;

import app.account3.ListSubscriptionsQuery;

import graphql.request.b0;
import graphql.request.f0_2;
import graphql.request.q;

import j4.g_2;

import java.util.List;

/**
 * Adapter for the query data, the single field subscriptions, which is a list of Subscription
 * objects.
 */
public final class SubscriptionListAdapter implements f4.a_2 {
    public static final SubscriptionListAdapter INSTANCE = new SubscriptionListAdapter();
    public static final List<String> KEYS = q0_2.s("subscriptions");

    @Override
    public void b(
            final g_2 writer,
            final q customScalarAdapters,
            final Object value) {
        final ListSubscriptionsQuery.Data data = (ListSubscriptionsQuery.Data) value;
        rd.c_2.l(writer, "writer");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
        rd.c_2.l(data, "value");
        writer.p1("subscriptions");
        // Nullable list of nullable subscription objects
        f4.c_2.a(new b0<>(
                f4.c_2.a(
                        new f0_2<>(SubscriptionAdapter.INSTANCE, false)
                )
        )).b(writer, customScalarAdapters, data.subscriptions);
    }

    @Override
    public Object c(
            final j4.f_2 reader,
            final q customScalarAdapters) {
        rd.c_2.l(reader, "reader");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
        List<ListSubscriptionsQuery.Subscription> subscriptions = null;
        // If the subscriptions key never appears, the list stays null rather than becoming empty.
        while (reader.f1(SubscriptionListAdapter.KEYS) == 0) {
            // This must mirror the writer's wrapping exactly: f4.c_2.a around b0 around f4.c_2.a
            // around f0_2 over SubscriptionAdapter. The cast to the list type is unchecked.
            subscriptions = (List<ListSubscriptionsQuery.Subscription>) f4.c_2.a(
                    new b0<>(
                            f4.c_2.a(
                                    new f0_2<>(SubscriptionAdapter.INSTANCE, false)
                            )
                    )).c(reader, customScalarAdapters);
        }
        return new ListSubscriptionsQuery.Data(subscriptions);
    }
}
