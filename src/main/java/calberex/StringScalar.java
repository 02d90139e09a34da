package calberex;

import graphql.request.r_2;

public final class StringScalar {

    public static final StringScalarMarker marker = new StringScalarMarker();

    /**
     * GraphQL scalar String, mapped to kotlin.String on the client side.
     */
    public static final r_2 definition = new r_2("String", "kotlin.String");

    public static final class StringScalarMarker {
    }
}
