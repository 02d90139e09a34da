package calberex;

import graphql.request.r_2;

public final class AwsJsonScalar {

    public static final AwsJsonScalarMarker marker = new AwsJsonScalarMarker();

    /**
     * GraphQL scalar AWSJSON, mapped to kotlin.Any on the client side.
     */
    public static final r_2 definition = new r_2("AWSJSON", "kotlin.Any");

    public static final class AwsJsonScalarMarker {
    }
}
