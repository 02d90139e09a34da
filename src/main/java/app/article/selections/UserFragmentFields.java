package app.article.selections;

import app.utils.q0_2;

import app.graphql.type.StringType;

import graphql.request.o_2;

import java.util.List;

import so.q;

public final class UserFragmentFields {
    public static final UserFragmentFields INSTANCE = new UserFragmentFields();
    /**
     * Only __typename goes through f4.k_2.b. The other five fields use StringType.type directly,
     * and all share the same trailing q.a values.
     */
    public static final List<o_2> userFields = q0_2.t(new f4.i_2[]{
            new f4.i_2("id", StringType.type, null, q.a, q.a, q.a),
            new f4.i_2("name", StringType.type, null, q.a, q.a, q.a),
            new f4.i_2("firstName", StringType.type, null, q.a, q.a, q.a),
            new f4.i_2("lastName", StringType.type, null, q.a, q.a, q.a),
            new f4.i_2("avatarUrl", StringType.type, null, q.a, q.a, q.a),
            new f4.i_2("__typename", f4.k_2.b(StringType.type), null, q.a, q.a, q.a)});
}
