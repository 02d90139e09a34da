/*
 * Defines Apollo compiled selections for a link: id, title, slug, a url with nested selections,
 * and a non-null "__typename". The url's selections pair "__typename" with a "Url" fragment over
 * UrlSelections.fields. ArticleFragmentFields and PageFragmentFields reuse linkFields for their
 * "Category" selections.
 */
package app.article.selections;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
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
     * Declared before linkFields because static initializers run in text order; moving it below
     * would leave the "url" field with null selections.
     */
    public static final List<CompiledSelection> urlSelections = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField("__typename", new CompiledNotNullType(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledFragment("Url", CollectionsKt.listOf("Url"), EmptyList.INSTANCE, UrlSelections.fields)});
    public static final List<CompiledSelection> linkFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("title", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("slug", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("url", UrlType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, urlSelections),
            new CompiledField("__typename", new CompiledNotNullType(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
}
