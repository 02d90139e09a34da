package calberex;

import graphql.request.r_2;

public final class IdScalar {

    public static final IdScalarMarker marker = new IdScalarMarker();

    /**
     * GraphQL scalar ID, mapped to kotlin.String on the client side.
     */
    public static final r_2 definition = new r_2("ID", "kotlin.String");

    public static final class IdScalarMarker {
    }
}
