/*
 * Pairs the GraphQL scalar Float with the Kotlin class name kotlin.Float in one CustomScalarType,
 * built once at class load.
 */
package app.graphql.type;

import com.apollographql.apollo3.api.CustomScalarType;

public final class FloatType {

    public static final CustomScalarType type;
    public static final Companion Companion = new Companion();


    public static final class Companion {
    }

    static {
        CustomScalarType scalarType;
        scalarType = new CustomScalarType("Float", "kotlin.Float");
        type = scalarType;
    }
}
