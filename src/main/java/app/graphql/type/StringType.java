package app.graphql.type;

import graphql.request.r_2;

public final class StringType {

    public static final r_2 type;
    public static final Companion Companion = new Companion();


    public static final class Companion {
    }

    static {
        r_2 scalarType;
        // Pairs the schema scalar name String with the Kotlin type name string.
        scalarType = new r_2("String", "kotlin.String");
        type = scalarType;
    }
}
