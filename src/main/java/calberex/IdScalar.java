/*
 * Declares the GraphQL ID scalar to Apollo, mapped to kotlin.String, plus a stateless marker.
 */
package calberex;

import com.apollographql.apollo3.api.CustomScalarType;

public final class IdScalar {

    public static final IdScalarMarker marker = new IdScalarMarker();

    public static final CustomScalarType definition = new CustomScalarType("ID", "kotlin.String");

    public static final class IdScalarMarker {
    }
}
