/*
 * Declares the GraphQL scalar Instant as a CustomScalarType bound to the class name
 * kotlinx.datetime.Instant, created once when the class initializes.
 */
package app.graphql.type;

import com.apollographql.apollo3.api.CustomScalarType;

public final class InstantType {

    public static final CustomScalarType type;
    public static final Companion Companion = new Companion();


    public static final class Companion {
    }

    static {
        CustomScalarType scalarType;
        scalarType = new CustomScalarType("Instant", "kotlinx.datetime.Instant");
        type = scalarType;
    }
}
