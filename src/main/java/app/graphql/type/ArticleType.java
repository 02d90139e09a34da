/*
 * Holds the ObjectType for the GraphQL type Article, created once at class load. Unlike the
 * descriptors built from three empty lists, it passes the one-element list of "id" as its second
 * argument.
 */
package app.graphql.type;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.ObjectType;

public final class ArticleType {

    public static final ObjectType type;
    public static final Companion Companion = new Companion();


    public static final class Companion {
    }

    static {
        ObjectType objectType;
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // Object type Article, one of the types built with CollectionsKt.listOf("id") second.
        objectType = new ObjectType("Article", CollectionsKt.listOf("id"), emptyList, emptyList);
        type = objectType;
    }
}
