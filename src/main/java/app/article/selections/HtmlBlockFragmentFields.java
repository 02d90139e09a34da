package app.article.selections;

import app.utils.q0_2;

import app.graphql.type.DraftTransformedType;
import app.graphql.type.FloatType;
import app.graphql.type.StringType;

import graphql.request.o_2;
import graphql.request.r_2;

import java.util.List;

import so.q;

public final class HtmlBlockFragmentFields {
    public static final HtmlBlockFragmentFields INSTANCE = new HtmlBlockFragmentFields();
    public static final List<o_2> htmlFields;
    public static final List<o_2> blockFields;

    static {
        r_2 stringType = StringType.type;
        // Built first because default uses it as its sub-selection.
        htmlFields = q0_2.t(new f4.i_2[]{
                new f4.i_2("html", stringType, null, q.a, q.a, q.a),
                new f4.i_2("scripts", stringType, null, q.a, q.a, q.a)});
        // Both slots are filled before the list is built. A slot left empty would carry null into
        // blockFields.
        f4.i_2[] selectionArr = new f4.i_2[2];
        selectionArr[0] = new f4.i_2("readingTime", FloatType.type, null, q.a, q.a, q.a);
        selectionArr[1] = new f4.i_2("default", DraftTransformedType.type, null, q.a, q.a, htmlFields);
        blockFields = q0_2.t(selectionArr);
    }
}
