package app.graphql.type;

import graphql.request.g0_2;

public final class DraftTransformedType {

    public static final g0_2 type;
    public static final Companion Companion = new Companion();


    public static final class Companion {
    }

    static {
        g0_2 objectType;
        so.q emptyList = so.q.a;
        // Object type DraftTransformed, built with so.q.a for all three list arguments.
        objectType = new g0_2("DraftTransformed", emptyList, emptyList, emptyList);
        type = objectType;
    }
}
