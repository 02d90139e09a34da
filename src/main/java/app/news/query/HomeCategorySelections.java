/*
 * Holds the selection tree for reading the home category: one category field, labelled "home",
 * asked for with a brand argument and the fixed type "Home". Its selections combine the typename,
 * the shared page fields from PageFragmentFields and the id. Static fields initialize top to
 * bottom, so categorySelections is built before homeCategoryField nests it.
 */
package app.news.query;

import app.utils.q0_2;

import app.flow.bridge.FlowHelper;

import graphql.request.g_2;
import graphql.request.i_2;
import graphql.request.k_2;
import graphql.request.o_2;
import graphql.request.p_2;

import java.util.List;

import app.article.selections.PageFragmentFields;

import app.graphql.type.CategoryType;
import app.graphql.type.StringType;

import so.q;

/** Compiled selections of the home category query. */
public final class HomeCategorySelections {
    public static final HomeCategorySelections INSTANCE = new HomeCategorySelections();

    public static final List<o_2> categorySelections = q0_2.t(new o_2[]{new i_2("__typename", k_2.b(StringType.type), null, q.a, q.a, q.a), FlowHelper.buildRequest(PageFragmentFields.pageFields, "selections", "Category", q0_2.s("Category"), q.a, PageFragmentFields.pageFields), new i_2("id", StringType.type, null, q.a, q.a, q.a)});
    public static final List<o_2> homeCategoryField = q0_2.s(new i_2("category", CategoryType.type, "home", q.a, q0_2.t(new g_2[]{new g_2("brand", new p_2("brand")), new g_2("type", "Home")}), categorySelections));
}
