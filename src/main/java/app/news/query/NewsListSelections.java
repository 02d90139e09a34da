/*
 * Describes the paged news list query for the Apollo runtime. It selects one articles field,
 * aliased newsList, whose edges list holds each ArticleEdge's typename and the shared edge fields
 * from ArticleEdgeSelections. Each list is nested inside the one declared below it, so the textual
 * order of these static fields is also the order they must be built in.
 */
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

import app.article.selections.ArticleEdgeSelections;

import app.graphql.type.ArticleConnectionType;
import app.graphql.type.ArticleEdgeType;
import app.graphql.type.StringType;

import kotlin.collections.EmptyList;

/** Compiled selections of the paged news list query. */
public final class NewsListSelections {
    public static final NewsListSelections INSTANCE = new NewsListSelections();

    /**
     * Each edge carries its __typename next to the fields that FlowHelper.buildRequest builds from
     * ArticleEdgeSelections for the ArticleEdge type.
     */
    public static final List<CompiledSelection> articleEdgeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), FlowHelper.buildRequest(ArticleEdgeSelections.edgeSelections, "selections", "ArticleEdge", CollectionsKt.listOf("ArticleEdge"), EmptyList.INSTANCE, ArticleEdgeSelections.edgeSelections)});
    /**
     * The edges list itself is non-null, but its item type is not wrapped as non-null, so a single
     * edge may come back null.
     */
    public static final List<CompiledSelection> edgesSelections = CollectionsKt.listOf(new CompiledField("edges", new CompiledNotNullType(new CompiledListType(ArticleEdgeType.type)), null, EmptyList.INSTANCE, EmptyList.INSTANCE, articleEdgeSelections));
    /**
     * Takes twelve arguments, listed in alphabetical order of argument name, each bound to a
     * variable with no cache-key flag. Several variable names differ from their argument: callers
     * set cursor for after, breadCrumbId and breadCrumbPath for the two breadcrumb arguments, and
     * slug for tagSlug.
     */
    public static final List<CompiledSelection> newsListField = CollectionsKt.listOf(new CompiledField("articles", ArticleConnectionType.type, "newsList", EmptyList.INSTANCE, CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("after", new CompiledVariable("cursor"), false), new CompiledArgument("brand", new CompiledVariable("brand"), false), new CompiledArgument("breadcrumbId", new CompiledVariable("breadCrumbId"), false), new CompiledArgument("breadcrumbPath", new CompiledVariable("breadCrumbPath"), false), new CompiledArgument("categoryId", new CompiledVariable("categoryId"), false), new CompiledArgument("format", new CompiledVariable("format"), false), new CompiledArgument("ids", new CompiledVariable("ids"), false), new CompiledArgument("limit", new CompiledVariable("limit"), false), new CompiledArgument("mainCategoryId", new CompiledVariable("mainCategoryId"), false), new CompiledArgument("publicIds", new CompiledVariable("publicIds"), false), new CompiledArgument("sort", new CompiledVariable("sort"), false), new CompiledArgument("tagSlug", new CompiledVariable("slug"), false)}), edgesSelections));
}
