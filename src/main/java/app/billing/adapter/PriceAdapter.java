package app.billing.adapter;

import app.utils.q0_2;

import app.account3.ListSubscriptionsQuery;

import graphql.request.q;

import j4.g_2;

import java.util.List;

/**
 * Price object. currency is a string, and unit_amount goes through f4.c_2.i and is kept as an
 * untyped Object.
 */
public final class PriceAdapter implements f4.a_2 {
    public static final PriceAdapter INSTANCE = new PriceAdapter();
    /**
     * The keys use the wire name unit_amount, while the Java field is unitAmount. The index order
     * 0, 1 drives the reader's branches.
     */
    public static final List<String> KEYS = q0_2.t(new String[] { "currency", "unit_amount" });
    @Override
    public final void b(final g_2 writer, final q customScalarAdapters, final Object value) {
        final ListSubscriptionsQuery.Price price = (ListSubscriptionsQuery.Price)value;
        rd.c_2.l(writer, "writer");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
        rd.c_2.l(price, "value");
        writer.p1("currency");
        f4.c_2.f.b(writer, customScalarAdapters, price.currency);
        writer.p1("unit_amount");
        f4.c_2.i.b(writer, customScalarAdapters, price.unitAmount);
    }

    @Override
    public final Object c(final j4.f_2 reader, final q customScalarAdapters) {
        rd.c_2.l(reader, "reader");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
        String currency = null;
        Object unitAmount = null;
        while (true) {
            final int nextName = reader.f1(PriceAdapter.KEYS);
            // Index 1 reads unit_amount. Any index other than 0 or 1 ends the loop, and fields
            // that were not seen stay null.
            if (nextName != 0) {
                if (nextName != 1) {
                    break;
                }
                unitAmount = f4.c_2.i.c(reader, customScalarAdapters);
            }
            else {
                currency = f4.c_2.f.c(reader, customScalarAdapters);
            }
        }
        return new ListSubscriptionsQuery.Price(currency, unitAmount);
    }
}
