package app.article.selections;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import kotlin.collections.CollectionsKt;

import app.graphql.type.StringType;

import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class UserFragmentFields {
    public static final UserFragmentFields INSTANCE = new UserFragmentFields();
    /**
     * Only __typename goes through CompiledNotNullType. The other five fields use StringType.type directly,
     * and all share the same trailing EmptyList.INSTANCE values.
     */
    public static final List<CompiledSelection> userFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("name", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("firstName", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("lastName", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("avatarUrl", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("__typename", new CompiledNotNullType(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
}
