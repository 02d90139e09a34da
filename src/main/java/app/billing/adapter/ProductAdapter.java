package app.billing.adapter;

import app.utils.q0_2;

import app.account3.ListSubscriptionsQuery;

import graphql.request.q;

import j4.g_2;

import java.util.List;

/**
 * Product object. id and name go through f4.c_2.a, and metadata goes through f4.c_2.i as an
 * untyped Object.
 */
public final class ProductAdapter implements f4.a_2 {
    public static final ProductAdapter INSTANCE = new ProductAdapter();
    public static final List<String> KEYS = q0_2.t(new String[] { "id", "name", "metadata" });
    @Override
    public void b(
            final g_2 writer,
            final q customScalarAdapters,
            final Object value) {
        final ListSubscriptionsQuery.Product product = (ListSubscriptionsQuery.Product) value;
        rd.c_2.l(writer, "writer");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
        rd.c_2.l(product, "value");
        writer.p1("id");
        f4.c_2.a.b(writer, customScalarAdapters, product.id);
        writer.p1("name");
        f4.c_2.a.b(writer, customScalarAdapters, product.name);
        writer.p1("metadata");
        f4.c_2.i.b(writer, customScalarAdapters, product.metadata);
    }

    @Override
    public Object c(
            final j4.f_2 reader,
            final q customScalarAdapters) {
        rd.c_2.l(reader, "reader");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        Object metadata = null;
        while (true){
            // Index 0 is id, 1 is name and 2 is metadata. Any other index ends the loop.
            final int nextName = reader.f1(ProductAdapter.KEYS);
            if (nextName != 0) {
                if (nextName != 1) {
                    if (nextName != 2) {
                        break;
                    }
                    metadata = f4.c_2.i.c(reader, customScalarAdapters);
                }
                else {
                    name = (String) f4.c_2.a.c(reader, customScalarAdapters);
                }
            }
            else {
                id = (String) f4.c_2.a.c(reader, customScalarAdapters);
            }
        }
        // id and name get the rd.c_2.i check before construction, but metadata does not. So
        // metadata may still be null here, while the other two are checked.
        rd.c_2.i(id);
        rd.c_2.i(name);
        return new ListSubscriptionsQuery.Product(id, name, metadata);
    }
}
