/*
 * Describes the GraphQL object type named okResponse, in that exact lowercase spelling, to Apollo;
 * all three list arguments are empty and the marker holds no state.
 */
package calberex;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.EmptyList;

public final class OkResponseType {

    public static final OkResponseTypeMarker marker = new OkResponseTypeMarker();

    public static final ObjectType definition = new ObjectType("okResponse",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);

    public static final class OkResponseTypeMarker {
    }
}
