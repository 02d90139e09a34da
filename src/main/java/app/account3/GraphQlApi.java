/*
 * Declares calls against a single GraphQL endpoint. Every method carries the same "graphql" path
 * annotation and a GraphQLRequest argument, so the calls differ only in that request, in which
 * token they pass and in the response type they expect back. Calls made for a signed-in user tag
 * their token "x-pmc-jwt", while sign-up, sign-in and email checking pass no token. Most methods
 * return a b_2 wrapping the typed GraphResponse, but two take a trailing $completion argument and
 * return Object.
 */
package app.account3;

import com.torvito.android.api.pojo.CheckEmail;
import com.torvito.android.api.pojo.GraphDataNewsletters;
import com.torvito.android.api.pojo.LegalsContent;
import com.torvito.android.api.pojo.Message;
import com.torvito.android.api.pojo.TokenUser;
import com.torvito.android.api.pojo.TokenUserSignUp;
import com.torvito.android.api.pojo.UpdatePassword;
import com.torvito.android.api.pojo.UserBookmarks;
import com.torvito.android.api.pojo.UserProfile;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphQLRequest;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import app.coroutines.b_2;
import app.coroutines.y_2;

import wq.a_2;
import wq.i_2;
import wq.o_2;

import vo.d_2;

public interface GraphQlApi {

    @o_2("graphql")
    b_2<GraphResponse<GraphData<UserBookmarks>>> getUserBookmarks(
            @i_2("x-pmc-jwt") String token,
            @a_2 GraphQLRequest request
    );

    /**
     * Has the same Message response type as fetchMessages but uses the $completion form: the typed
     * result is tied to that argument, and the declared return type is Object.
     */
    @o_2("graphql")
    Object fetchMessage(
            @i_2("x-pmc-jwt") String token,
            @a_2 GraphQLRequest request,
            d_2<? super y_2<GraphResponse<GraphData<Message>>>> $completion
    );

    @o_2("graphql")
    b_2<GraphResponse<GraphDataNewsletters>> getNewsletters(
        @i_2("x-pmc-jwt") String token,
        @a_2 GraphQLRequest query
    );

    @o_2("graphql")
    b_2<GraphResponse<GraphData<TokenUserSignUp>>> signUpUser(
        @a_2 GraphQLRequest query
    );

    @o_2("graphql")
    b_2<GraphResponse<GraphData<UserProfile>>> getUserProfile(
        @i_2("x-pmc-jwt") String token,
        @a_2 GraphQLRequest query
    );

    @o_2("graphql")
    b_2<GraphResponse<GraphData<Message>>> fetchMessages(
            @i_2("x-pmc-jwt") String token,
            @a_2 GraphQLRequest request
    );

    @o_2("graphql")
    b_2<GraphResponse<GraphData<CheckEmail>>> checkEmail(
        @a_2 GraphQLRequest query
    );

    /**
     * This is the only call that tags its token "x-pmc-jwt-refresh" rather than "x-pmc-jwt". Like
     * signInUser, it yields a TokenUser.
     */
    @o_2("graphql")
    b_2<GraphResponse<GraphData<TokenUser>>> refreshToken(
        @i_2("x-pmc-jwt-refresh") String refreshToken,
        @a_2 GraphQLRequest query
    );

    @o_2("graphql")
    b_2<GraphResponse<GraphData<TokenUser>>> signInUser(
        @a_2 GraphQLRequest query
    );

    @o_2("graphql")
    Object fetchLegalsContent(
            @i_2("x-pmc-jwt") String token,
            @a_2 GraphQLRequest request,
            d_2<? super y_2<GraphResponse<GraphData<LegalsContent>>>> $completion
    );

    /**
     * The password token goes under the same "x-pmc-jwt" tag that the user token uses in the other
     * calls.
     */
    @o_2("graphql")
    b_2<GraphResponse<GraphData<UpdatePassword>>> updatePassword(
        @i_2("x-pmc-jwt") String passwordRefreshtoken,
        @a_2 GraphQLRequest query
    );
}
