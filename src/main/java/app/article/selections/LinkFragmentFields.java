package app.article.selections;

import app.utils.q0_2;

import app.flow.bridge.FlowHelper;

import app.graphql.type.StringType;
import app.graphql.type.UrlType;

import graphql.request.o_2;

import java.util.List;

import so.q;

public final class LinkFragmentFields {
    public static final LinkFragmentFields INSTANCE = new LinkFragmentFields();
    /**
     * Must stay above linkFields, which embeds it as the url sub-selection. Static fields
     * initialise in textual order, so moving it below would pass null.
     */
    public static final List<o_2> urlSelections = q0_2.t(new o_2[]{
            new f4.i_2("__typename", f4.k_2.b(StringType.type), null, q.a, q.a, q.a),
            FlowHelper.fragment(UrlSelections.fields, "selections", "Url", q0_2.s("Url"), q.a, UrlSelections.fields)});
    /**
     * Other selection classes embed this list as their Category fragment, so any change here
     * reaches those queries too.
     */
    public static final List<o_2> linkFields = q0_2.t(new f4.i_2[]{
            new f4.i_2("id", StringType.type, null, q.a, q.a, q.a),
            new f4.i_2("title", StringType.type, null, q.a, q.a, q.a),
            new f4.i_2("slug", StringType.type, null, q.a, q.a, q.a),
            new f4.i_2("url", UrlType.type, null, q.a, q.a, urlSelections),
            new f4.i_2("__typename", f4.k_2.b(StringType.type), null, q.a, q.a, q.a)});
}
