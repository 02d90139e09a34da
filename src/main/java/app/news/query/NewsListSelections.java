package app.news.query;

import app.utils.q0_2;

import app.flow.bridge.FlowHelper;

import graphql.request.g_2;
import graphql.request.i_2;
import graphql.request.k_2;
import graphql.request.o_2;
import graphql.request.p_2;

import java.util.List;

import app.article.selections.ArticleEdgeSelections;

import app.graphql.type.ArticleConnectionType;
import app.graphql.type.ArticleEdgeType;
import app.graphql.type.StringType;

import so.q;

/** Compiled selections of the paged news list query. */
public final class NewsListSelections {
    public static final NewsListSelections INSTANCE = new NewsListSelections();

    public static final List<o_2> articleEdgeSelections = q0_2.t(new o_2[]{new i_2("__typename", k_2.b(StringType.type), null, q.a, q.a, q.a), FlowHelper.buildRequest(ArticleEdgeSelections.edgeSelections, "selections", "ArticleEdge", q0_2.s("ArticleEdge"), q.a, ArticleEdgeSelections.edgeSelections)});
    /**
     * Unlike the news query, these edges have no alias, so they come back under "edges".
     */
    public static final List<o_2> edgesSelections = q0_2.s(new i_2("edges", k_2.b(k_2.a(ArticleEdgeType.type)), null, q.a, q.a, articleEdgeSelections));
    /**
     * Several arguments take values under other names: "after" from "cursor", "tagSlug" from
     * "slug", and the breadcrumb ones from "breadCrumb" spellings. The whole sort is passed in as
     * "sort" rather than fixed here.
     */
    public static final List<o_2> newsListField = q0_2.s(new i_2("articles", ArticleConnectionType.type, "newsList", q.a, q0_2.t(new g_2[]{new g_2("after", new p_2("cursor")), new g_2("brand", new p_2("brand")), new g_2("breadcrumbId", new p_2("breadCrumbId")), new g_2("breadcrumbPath", new p_2("breadCrumbPath")), new g_2("categoryId", new p_2("categoryId")), new g_2("format", new p_2("format")), new g_2("ids", new p_2("ids")), new g_2("limit", new p_2("limit")), new g_2("mainCategoryId", new p_2("mainCategoryId")), new g_2("publicIds", new p_2("publicIds")), new g_2("sort", new p_2("sort")), new g_2("tagSlug", new p_2("slug"))}), edgesSelections));
}
