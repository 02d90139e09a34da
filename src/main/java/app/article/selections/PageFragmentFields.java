package app.article.selections;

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
                new f4.i_2("__typename", f4.k_2.b(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Pin", CollectionsKt.listOf("Pin"), EmptyList.INSTANCE, ArticleFragmentFields.articleFields),
                new f4.i_2("id", f4.k_2.b(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
        pageContentFields = CollectionsKt.listOf(new f4.i_2[]{
                new f4.i_2("type", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new f4.i_2("title", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new f4.i_2("url", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new f4.i_2("pins", f4.k_2.a(f4.k_2.b(PinType.type)), "content", EmptyList.INSTANCE, EmptyList.INSTANCE, pinFields)});
        // Built the same way as ArticleFragmentFields.categoryFields, but as a separate list.
        categoryFields = CollectionsKt.listOf(new CompiledSelection[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Category", CollectionsKt.listOf("Category"), EmptyList.INSTANCE, LinkFragmentFields.linkFields),
                new f4.i_2("id", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
        // Category here uses f4.j_2 with linkFields rather than FlowHelper.fragment. tabs and
        // children take the two lists built above, so those must stay above this one.
        pageFields = CollectionsKt.listOf(new CompiledSelection[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new f4.j_2("Category", CollectionsKt.listOf("Category"), EmptyList.INSTANCE, LinkFragmentFields.linkFields),
                new f4.i_2("tabs", f4.k_2.a(f4.k_2.b(TabType.type)), "extra", EmptyList.INSTANCE, EmptyList.INSTANCE, pageContentFields),
                new f4.i_2("children", f4.k_2.a(f4.k_2.b(CategoryType.type)), "items", EmptyList.INSTANCE, EmptyList.INSTANCE, categoryFields),
                new f4.i_2("id", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
    }
}
