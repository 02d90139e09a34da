/*
 * Describes the GraphQL object type named Mutation to Apollo by name only, with all three list
 * arguments empty, beside a stateless marker instance.
 */
package calberex;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.EmptyList;

public final class MutationType {

    public static final MutationTypeMarker marker = new MutationTypeMarker();

    public static final ObjectType definition = new ObjectType("Mutation",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);

    public static final class MutationTypeMarker {
    }
}
