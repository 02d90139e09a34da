package app.article.selections;

import kotlin.collections.CollectionsKt;

import app.graphql.type.StringType;

import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class UserFragmentFields {
    public static final UserFragmentFields INSTANCE = new UserFragmentFields();
    /**
     * Only __typename goes through f4.k_2.b. The other five fields use StringType.type directly,
     * and all share the same trailing EmptyList.INSTANCE values.
     */
    public static final List<CompiledSelection> userFields = CollectionsKt.listOf(new f4.i_2[]{
            new f4.i_2("id", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new f4.i_2("name", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new f4.i_2("firstName", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new f4.i_2("lastName", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new f4.i_2("avatarUrl", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new f4.i_2("__typename", f4.k_2.b(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
}
