package app.news.query;

import kotlin.collections.CollectionsKt;

import app.flow.bridge.FlowHelper;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.article.selections.PageFragmentFields;

import app.graphql.type.CategoryType;
import app.graphql.type.StringType;

import kotlin.collections.EmptyList;

/** Compiled selections of the home category query. */
public final class HomeCategorySelections {
    public static final HomeCategorySelections INSTANCE = new HomeCategorySelections();

    /**
     * Must stay above homeCategoryField, which embeds it, because static fields initialise in text
     * order.
     */
    public static final List<CompiledSelection> categorySelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), FlowHelper.buildRequest(PageFragmentFields.pageFields, "selections", "Category", CollectionsKt.listOf("Category"), EmptyList.INSTANCE, PageFragmentFields.pageFields), new CompiledField("id", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
    /**
     * The category type is always "Home" and only the brand varies. The result comes back under
     * "home".
     */
    public static final List<CompiledSelection> homeCategoryField = CollectionsKt.listOf(new CompiledField("category", CategoryType.type, "home", EmptyList.INSTANCE, CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("brand", new CompiledVariable("brand"), false), new CompiledArgument("type", "Home", false)}), categorySelections));
}
