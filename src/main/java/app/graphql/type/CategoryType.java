package app.graphql.type;

import app.utils.q0_2;

import graphql.request.g0_2;

public final class CategoryType {

    public static final g0_2 type;
    public static final Companion Companion = new Companion();


    public static final class Companion {
    }

    static {
        g0_2 objectType;
        so.q emptyList = so.q.a;
        // Object type Category, one of the types built with q0_2.s("id") second.
        objectType = new g0_2("Category", q0_2.s("id"), emptyList, emptyList);
        type = objectType;
    }
}
