package calberex;

import graphql.request.g0_2;

import so.q;

public final class QueryType {

    public static final QueryTypeMarker marker = new QueryTypeMarker();

    /**
     * Descriptor of the schema root type Query; the other three arguments are q.a.
     */
    public static final g0_2 definition = new g0_2("Query",
            q.a,
            q.a,
            q.a);

    public static final class QueryTypeMarker {
    }
}
