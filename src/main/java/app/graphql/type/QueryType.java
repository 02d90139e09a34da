/*
 * Provides the ObjectType descriptor named Query, created once in the static block when the class
 * loads; the Companion class has no members.
 */
package app.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

public final class QueryType {

    public static final ObjectType type;
    public static final Companion Companion = new Companion();


    public static final class Companion {
    }

    static {
        ObjectType objectType;
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // Object type Query, built with kotlin.collections.EmptyList.INSTANCE for all three lists.
        objectType = new ObjectType("Query", emptyList, emptyList, emptyList);
        type = objectType;
    }
}
