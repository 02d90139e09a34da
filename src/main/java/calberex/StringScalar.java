/*
 * Declares the GraphQL String scalar to Apollo, mapped to kotlin.String, plus a stateless marker
 * instance.
 */
package calberex;

import com.apollographql.apollo3.api.CustomScalarType;

public final class StringScalar {

    public static final StringScalarMarker marker = new StringScalarMarker();

    public static final CustomScalarType definition = new CustomScalarType("String", "kotlin.String");

    public static final class StringScalarMarker {
    }
}
