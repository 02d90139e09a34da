package app.flow.bridge;

import graphql.request.b0;
import graphql.request.f0_2;
import graphql.request.j_2;

import java.util.List;

import so.q;

public final class FlowHelper {
    public static j_2 buildRequest(List query, String key, String mediaTypeStr, List varargs, q args, List arg) {
        rd.c_2.l(query, key);
        return new j_2(mediaTypeStr, varargs, args, arg);
    }

    public static Object collectWith(f0_2 adapter, j4.f_2 reader, f4.q adapters) {
        // Each call builds a new b0 around the adapter, then returns whatever c yields for reader
        // and adapters.
        return f4.c_2.a(new b0<>(adapter)).c(reader, adapters);
    }
}
