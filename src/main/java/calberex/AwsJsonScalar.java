/*
 * Declares the GraphQL AWSJSON custom scalar to Apollo, mapped to kotlin.Any, plus a stateless
 * marker.
 */
package calberex;

import com.apollographql.apollo3.api.CustomScalarType;

public final class AwsJsonScalar {

    public static final AwsJsonScalarMarker marker = new AwsJsonScalarMarker();

    public static final CustomScalarType definition = new CustomScalarType("AWSJSON", "kotlin.Any");

    public static final class AwsJsonScalarMarker {
    }
}
