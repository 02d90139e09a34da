package app.billing.adapter;

import app.utils.q0_2;

import app.account3.CreateSubscriptionMutation;

import graphql.request.f0_2;
import graphql.request.q;

import j4.g_2;

import java.util.List;

/**
 * Adapter for the mutation data, which is the single field createSubscriptionGooglePlay, read and
 * written through GooglePlayResultAdapter.
 */
public final class CreateSubscriptionGooglePlayAdapter implements f4.a_2 {
    public static final CreateSubscriptionGooglePlayAdapter INSTANCE = new CreateSubscriptionGooglePlayAdapter();
    public static final List<String> KEYS = q0_2.s("createSubscriptionGooglePlay");
    public CreateSubscriptionGooglePlayAdapter() {
    }

    @Override
    public void b(final g_2 writer, final q customScalarAdapters, final Object value) {
        final CreateSubscriptionMutation.CreateSubscriptionData data = (CreateSubscriptionMutation.CreateSubscriptionData)value;
        rd.c_2.l(writer, "writer");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
        rd.c_2.l(data, "value");
        writer.p1("createSubscriptionGooglePlay");
        // The inner adapter is wrapped in f0_2 and then in f4.c_2.a. Reading uses the same chain,
        // so change both together.
        f4.c_2.a(new f0_2<>(GooglePlayResultAdapter.INSTANCE, false)).b(writer, customScalarAdapters, data.createSubscriptionGooglePlay);
    }

    @Override
    public final Object c(final j4.f_2 reader, final q customScalarAdapters) {
        rd.c_2.l(reader, "reader");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");

        CreateSubscriptionMutation.CreateSubscriptionGooglePlay log = null;

        // Only index 0 keeps the loop going. If the key is absent, the data holds a null result.
        // If the key repeats, the last value wins.
        while (reader.f1(KEYS) == 0) {
            log = (CreateSubscriptionMutation.CreateSubscriptionGooglePlay) f4.c_2.a(new f0_2<>(GooglePlayResultAdapter.INSTANCE, false)).c(reader, customScalarAdapters);
        }


        return new CreateSubscriptionMutation.CreateSubscriptionData(log);
    }
}
