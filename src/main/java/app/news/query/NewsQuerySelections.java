/*
 * Describes one query that fetches two article lists side by side for the Apollo runtime: recent
 * news and most popular news, both from the same articles field. The two share the brand,
 * breadcrumb, category, format, limit and main category variables and differ only in how they
 * sort. Each side has an edges field, aliased content, around an ArticleEdge selection of
 * __typename plus the shared edge fields. The static lists are built top to bottom, each before
 * the list that nests it.
 */
package app.news.query;

import kotlin.collections.CollectionsKt;

import app.flow.bridge.FlowHelper;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.article.selections.ArticleEdgeSelections;

import app.graphql.type.ArticleConnectionType;
import app.graphql.type.ArticleEdgeType;
import app.graphql.type.StringType;

import kotlin.Pair;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

/** Compiled selections of the query for recent and most popular news. */
public final class NewsQuerySelections {
    public static final NewsQuerySelections INSTANCE = new NewsQuerySelections();

    /**
     * The recent side reaches the shared edge fields through FlowHelper.buildRequest, with the
     * type name ArticleEdge.
     */
    public static final List<CompiledSelection> articleEdgeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), FlowHelper.buildRequest(ArticleEdgeSelections.edgeSelections, "selections", "ArticleEdge", CollectionsKt.listOf("ArticleEdge"), EmptyList.INSTANCE, ArticleEdgeSelections.edgeSelections)});
    /**
     * Because of the content alias, the response key is content rather than edges. The list is
     * non-null, but its items may be null.
     */
    public static final List<CompiledSelection> recentNewsEdgeSelections = CollectionsKt.listOf(new CompiledField("edges", new CompiledNotNullType(new CompiledListType(ArticleEdgeType.type)), "content", EmptyList.INSTANCE, EmptyList.INSTANCE, articleEdgeSelections));
    /**
     * The most popular side builds the same pair directly as a CompiledFragment on ArticleEdge
     * with an empty condition list, without going through FlowHelper.buildRequest. Both sides
     * point at ArticleEdgeSelections.edgeSelections.
     */
    public static final List<CompiledSelection> mostPopularArticleEdgeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledFragment("ArticleEdge", CollectionsKt.listOf("ArticleEdge"), EmptyList.INSTANCE, ArticleEdgeSelections.edgeSelections)});
    public static final List<CompiledSelection> mostPopularNewsEdgeSelections = CollectionsKt.listOf(new CompiledField("edges", new CompiledNotNullType(new CompiledListType(ArticleEdgeType.type)), "content", EmptyList.INSTANCE, EmptyList.INSTANCE, mostPopularArticleEdgeSelections));
    /**
     * GraphQL needs distinct aliases when one field is selected twice with different arguments, so
     * the two articles fields are keyed recentNews and mostPopularNews. The recent sort is fixed
     * to publishedAt, descending. The most popular sort takes its field from the mostPopularSort
     * variable, also descending. Neither side passes an after cursor.
     */
    public static final List<CompiledSelection> newsRootSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField("articles", ArticleConnectionType.type, "recentNews", EmptyList.INSTANCE, CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("brand", new CompiledVariable("brand"), false), new CompiledArgument("breadcrumbId", new CompiledVariable("breadCrumbId"), false), new CompiledArgument("breadcrumbPath", new CompiledVariable("breadCrumbPath"), false), new CompiledArgument("categoryId", new CompiledVariable("categoryId"), false), new CompiledArgument("format", new CompiledVariable("format"), false), new CompiledArgument("limit", new CompiledVariable("limit"), false), new CompiledArgument("mainCategoryId", new CompiledVariable("mainCategoryId"), false), new CompiledArgument("sort", MapsKt.mapOf(new Pair("field", "publishedAt"), new Pair("order", "DESC")), false)}), recentNewsEdgeSelections), new CompiledField("articles", ArticleConnectionType.type, "mostPopularNews", EmptyList.INSTANCE, CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("brand", new CompiledVariable("brand"), false), new CompiledArgument("breadcrumbId", new CompiledVariable("breadCrumbId"), false), new CompiledArgument("breadcrumbPath", new CompiledVariable("breadCrumbPath"), false), new CompiledArgument("categoryId", new CompiledVariable("categoryId"), false), new CompiledArgument("format", new CompiledVariable("format"), false), new CompiledArgument("limit", new CompiledVariable("limit"), false), new CompiledArgument("mainCategoryId", new CompiledVariable("mainCategoryId"), false), new CompiledArgument("sort", MapsKt.mapOf(new Pair("field", new CompiledVariable("mostPopularSort")), new Pair("order", "DESC")), false)}), mostPopularNewsEdgeSelections)});
}
