/*
 * Describes the GraphQL root object type named Query to Apollo by name only, with all three list
 * arguments empty, beside a stateless marker.
 */
package calberex;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.EmptyList;

public final class QueryType {

    public static final QueryTypeMarker marker = new QueryTypeMarker();

    public static final ObjectType definition = new ObjectType("Query",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);

    public static final class QueryTypeMarker {
    }
}
