package calberex;

import graphql.request.g0_2;

import so.q;

public final class MutationType {

    public static final MutationTypeMarker marker = new MutationTypeMarker();

    /**
     * Descriptor of the schema root type Mutation; the other three arguments are q.a.
     */
    public static final g0_2 definition = new g0_2("Mutation",
            q.a,
            q.a,
            q.a);

    public static final class MutationTypeMarker {
    }
}
