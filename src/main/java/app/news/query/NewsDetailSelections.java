package app.news.query;

import app.utils.q0_2;

import app.flow.bridge.FlowHelper;

import graphql.request.g_2;
import graphql.request.i_2;
import graphql.request.k_2;
import graphql.request.o_2;
import graphql.request.p_2;

import java.util.List;

import app.article.selections.ArticleDetailSelections;

import app.graphql.type.ArticleType;
import app.graphql.type.StringType;

import so.q;

/** Compiled selections of the news detail query. */
public final class NewsDetailSelections {
    public static final NewsDetailSelections INSTANCE = new NewsDetailSelections();

    /**
     * Declared before newsDetailField, which embeds it, because static fields initialise in text
     * order.
     */
    public static final List<o_2> articleSelections = q0_2.t(new o_2[]{new i_2("__typename", k_2.b(StringType.type), null, q.a, q.a, q.a), FlowHelper.buildRequest(ArticleDetailSelections.articleSelections, "selections", "Article", q0_2.s("Article"), q.a, ArticleDetailSelections.articleSelections), new i_2("id", k_2.b(StringType.type), null, q.a, q.a, q.a)});
    /**
     * The "url" argument takes the value named "path". The result comes back under "newsDetail".
     */
    public static final List<o_2> newsDetailField = q0_2.s(new i_2("article", ArticleType.type, "newsDetail", q.a, q0_2.t(new g_2[]{new g_2("brand", new p_2("brand")), new g_2("id", new p_2("id")), new g_2("publicId", new p_2("publicId")), new g_2("url", new p_2("path"))}), articleSelections));
}
