/*
 * Builds, at class load, the GraphQL selections for a page: "__typename", a Category entry over
 * LinkFragmentFields.linkFields, a "tabs" list, a "children" list and an "id". Each tab selects
 * type, title, url and its "pins", and each pin embeds ArticleFragmentFields.articleFields under
 * the "Pin" type name, so loading this class also initialises ArticleFragmentFields. Lists are
 * assigned inner ones first, since each outer list takes the inner one as an argument.
 */
package app.article.selections;

import app.utils.q0_2;

import app.flow.bridge.FlowHelper;

import app.graphql.type.CategoryType;
import app.graphql.type.PinType;
import app.graphql.type.StringType;
import app.graphql.type.TabType;

import graphql.request.o_2;
import graphql.request.r_2;

import java.util.List;

import so.q;

public final class PageFragmentFields {
    public static final PageFragmentFields INSTANCE = new PageFragmentFields();
    public static final List<o_2> pinFields;
    public static final List<o_2> pageContentFields;
    public static final List<o_2> categoryFields;
    public static final List<o_2> pageFields;

    static {
        r_2 stringType = StringType.type;
        // Besides the embedded article selections, a pin adds its own "id" after the fragment
        // entry.
        pinFields = q0_2.t(new o_2[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, q.a, q.a, q.a),
                FlowHelper.fragment(ArticleFragmentFields.articleFields, "selections", "Pin", q0_2.s("Pin"), q.a, ArticleFragmentFields.articleFields),
                new f4.i_2("id", f4.k_2.b(stringType), null, q.a, q.a, q.a)});
        pageContentFields = q0_2.t(new f4.i_2[]{
                new f4.i_2("type", stringType, null, q.a, q.a, q.a),
                new f4.i_2("title", stringType, null, q.a, q.a, q.a),
                new f4.i_2("url", stringType, null, q.a, q.a, q.a),
                new f4.i_2("pins", f4.k_2.a(f4.k_2.b(PinType.type)), "content", q.a, q.a, pinFields)});
        // Same entries as ArticleFragmentFields.categoryFields but a separate list, so changing
        // one leaves the other as it is.
        categoryFields = q0_2.t(new o_2[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, q.a, q.a, q.a),
                FlowHelper.fragment(LinkFragmentFields.linkFields, "selections", "Category", q0_2.s("Category"), q.a, LinkFragmentFields.linkFields),
                new f4.i_2("id", stringType, null, q.a, q.a, q.a)});
        // "tabs" and "children" carry the third arguments "extra" and "items", as "pins" carries
        // "content", and take pageContentFields and categoryFields, both assigned above.
        pageFields = q0_2.t(new o_2[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, q.a, q.a, q.a),
                new f4.j_2("Category", q0_2.s("Category"), q.a, LinkFragmentFields.linkFields),
                new f4.i_2("tabs", f4.k_2.a(f4.k_2.b(TabType.type)), "extra", q.a, q.a, pageContentFields),
                new f4.i_2("children", f4.k_2.a(f4.k_2.b(CategoryType.type)), "items", q.a, q.a, categoryFields),
                new f4.i_2("id", stringType, null, q.a, q.a, q.a)});
    }
}
