package app.article.selections;

import com.apollographql.apollo3.api.CompiledFragment;

import kotlin.collections.CollectionsKt;


import app.graphql.type.StringType;
import app.graphql.type.UrlType;

import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class LinkFragmentFields {
    public static final LinkFragmentFields INSTANCE = new LinkFragmentFields();
    /**
     * Must stay above linkFields, which embeds it as the url sub-selection. Static fields
     * initialise in textual order, so moving it below would pass null.
     */
    public static final List<CompiledSelection> urlSelections = CollectionsKt.listOf(new CompiledSelection[]{
            new f4.i_2("__typename", f4.k_2.b(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledFragment("Url", CollectionsKt.listOf("Url"), EmptyList.INSTANCE, UrlSelections.fields)});
    /**
     * Other selection classes embed this list as their Category fragment, so any change here
     * reaches those queries too.
     */
    public static final List<CompiledSelection> linkFields = CollectionsKt.listOf(new f4.i_2[]{
            new f4.i_2("id", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new f4.i_2("title", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new f4.i_2("slug", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new f4.i_2("url", UrlType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, urlSelections),
            new f4.i_2("__typename", f4.k_2.b(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
}
