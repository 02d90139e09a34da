package app.graphql.type;

import graphql.request.g0_2;

public final class TabType {

    public static final g0_2 type;
    public static final Companion Companion = new Companion();


    public static final class Companion {
    }

    static {
        g0_2 objectType;
        so.q emptyList = so.q.a;
        // Object type Tab, built with so.q.a for all three lists.
        objectType = new g0_2("Tab", emptyList, emptyList, emptyList);
        type = objectType;
    }
}
