package app.article.selections;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;

import kotlin.collections.CollectionsKt;


import app.graphql.type.CategoryType;
import app.graphql.type.PinType;
import app.graphql.type.StringType;
import app.graphql.type.TabType;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PageFragmentFields {
    public static final PageFragmentFields INSTANCE = new PageFragmentFields();
    public static final List<CompiledSelection> pinFields;
    public static final List<CompiledSelection> pageContentFields;
    public static final List<CompiledSelection> categoryFields;
    public static final List<CompiledSelection> pageFields;

    static {
        CustomScalarType stringType = StringType.type;
        // Must stay above pageContentFields, which embeds it. Pins reuse the whole article
        // selection, which initialises ArticleFragmentFields first.
        pinFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Pin", CollectionsKt.listOf("Pin"), EmptyList.INSTANCE, ArticleFragmentFields.articleFields),
                new CompiledField("id", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
        pageContentFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("type", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("title", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("url", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("pins", new CompiledListType(new CompiledNotNullType(PinType.type)), "content", EmptyList.INSTANCE, EmptyList.INSTANCE, pinFields)});
        // Built the same way as ArticleFragmentFields.categoryFields, but as a separate list.
        categoryFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Category", CollectionsKt.listOf("Category"), EmptyList.INSTANCE, LinkFragmentFields.linkFields),
                new CompiledField("id", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
        // Category here uses CompiledFragment with linkFields rather than a CompiledFragment. tabs and
        // children take the two lists built above, so those must stay above this one.
        pageFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Category", CollectionsKt.listOf("Category"), EmptyList.INSTANCE, LinkFragmentFields.linkFields),
                new CompiledField("tabs", new CompiledListType(new CompiledNotNullType(TabType.type)), "extra", EmptyList.INSTANCE, EmptyList.INSTANCE, pageContentFields),
                new CompiledField("children", new CompiledListType(new CompiledNotNullType(CategoryType.type)), "items", EmptyList.INSTANCE, EmptyList.INSTANCE, categoryFields),
                new CompiledField("id", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
    }
}
