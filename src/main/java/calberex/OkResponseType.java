package calberex;

import graphql.request.g0_2;

import so.q;

public final class OkResponseType {

    public static final OkResponseTypeMarker marker = new OkResponseTypeMarker();

    /**
     * The type name okResponse is lowercase as it stands and must stay spelled exactly so.
     */
    public static final g0_2 definition = new g0_2("okResponse",
            q.a,
            q.a,
            q.a);

    public static final class OkResponseTypeMarker {
    }
}
