package app.news.query;

import app.utils.q0_2;

import app.flow.bridge.FlowHelper;

import graphql.request.g_2;
import graphql.request.i_2;
import graphql.request.j_2;
import graphql.request.k_2;
import graphql.request.o_2;
import graphql.request.p_2;

import java.util.List;

import app.article.selections.ArticleEdgeSelections;

import app.graphql.type.ArticleConnectionType;
import app.graphql.type.ArticleEdgeType;
import app.graphql.type.StringType;

import ro.h_2;

import so.q;
import so.y_2;

/** Compiled selections of the query for recent and most popular news. */
public final class NewsQuerySelections {
    public static final NewsQuerySelections INSTANCE = new NewsQuerySelections();

    /**
     * Declared before the edge lists that embed it. Static fields initialise in text order, so
     * moving it lower would leave those lists holding null.
     */
    public static final List<o_2> articleEdgeSelections = q0_2.t(new o_2[]{new i_2("__typename", k_2.b(StringType.type), null, q.a, q.a, q.a), FlowHelper.buildRequest(ArticleEdgeSelections.edgeSelections, "selections", "ArticleEdge", q0_2.s("ArticleEdge"), q.a, ArticleEdgeSelections.edgeSelections)});
    public static final List<o_2> recentNewsEdgeSelections = q0_2.s(new i_2("edges", k_2.b(k_2.a(ArticleEdgeType.type)), "content", q.a, q.a, articleEdgeSelections));
    public static final List<o_2> mostPopularArticleEdgeSelections = q0_2.t(new o_2[]{new i_2("__typename", k_2.b(StringType.type), null, q.a, q.a, q.a), new j_2("ArticleEdge", q0_2.s("ArticleEdge"), q.a, ArticleEdgeSelections.edgeSelections)});
    public static final List<o_2> mostPopularNewsEdgeSelections = q0_2.s(new i_2("edges", k_2.b(k_2.a(ArticleEdgeType.type)), "content", q.a, q.a, mostPopularArticleEdgeSelections));
    /**
     * Both entries select the same "articles" field, so the aliases "recentNews" and
     * "mostPopularNews" keep their results apart. They share every filter and differ only in sort.
     * Recent news is always ordered by "publishedAt", most popular by the field passed as
     * "mostPopularSort", and both run descending. Argument names like "breadcrumbId" take values
     * spelled "breadCrumbId"; keep both spellings as written.
     */
    public static final List<o_2> newsRootSelections = q0_2.t(new i_2[]{new i_2("articles", ArticleConnectionType.type, "recentNews", q.a, q0_2.t(new g_2[]{new g_2("brand", new p_2("brand")), new g_2("breadcrumbId", new p_2("breadCrumbId")), new g_2("breadcrumbPath", new p_2("breadCrumbPath")), new g_2("categoryId", new p_2("categoryId")), new g_2("format", new p_2("format")), new g_2("limit", new p_2("limit")), new g_2("mainCategoryId", new p_2("mainCategoryId")), new g_2("sort", y_2.D(new h_2("field", "publishedAt"), new h_2("order", "DESC")))}), recentNewsEdgeSelections), new i_2("articles", ArticleConnectionType.type, "mostPopularNews", q.a, q0_2.t(new g_2[]{new g_2("brand", new p_2("brand")), new g_2("breadcrumbId", new p_2("breadCrumbId")), new g_2("breadcrumbPath", new p_2("breadCrumbPath")), new g_2("categoryId", new p_2("categoryId")), new g_2("format", new p_2("format")), new g_2("limit", new p_2("limit")), new g_2("mainCategoryId", new p_2("mainCategoryId")), new g_2("sort", y_2.D(new h_2("field", new p_2("mostPopularSort")), new h_2("order", "DESC")))}), mostPopularNewsEdgeSelections)});
}
