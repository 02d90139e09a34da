package calberex;

import graphql.request.r_2;

public final class LongScalar {

    public static final LongScalarMarker marker = new LongScalarMarker();

    /**
     * GraphQL scalar Long, mapped to kotlin.Any rather than a numeric type.
     */
    public static final r_2 definition = new r_2("Long", "kotlin.Any");

    public static final class LongScalarMarker {
    }
}
