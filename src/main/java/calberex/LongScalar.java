/*
 * Declares the GraphQL Long custom scalar to Apollo, mapped to kotlin.Any, plus a stateless
 * marker.
 */
package calberex;

import com.apollographql.apollo3.api.CustomScalarType;

public final class LongScalar {

    public static final LongScalarMarker marker = new LongScalarMarker();

    public static final CustomScalarType definition = new CustomScalarType("Long", "kotlin.Any");

    public static final class LongScalarMarker {
    }
}
