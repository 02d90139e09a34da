/*
 * Supplies access tokens from the stored session and refreshes them over the network when the
 * stored JWT has expired. getAccessToken returns the stored token while its exp claim is not past;
 * otherwise it calls refreshAccessToken. That method checks the session's expiry date, runs a
 * blocking refresh query, and either stores the new tokens or logs the session out. An expired
 * refresh token, an I/O error, an unsuccessful response, a 401 error or a missing jwt each log the
 * session out.
 */
package app.pmc.auth;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account3.UserRepository;
import app.session.UserSession;

import com.auth0.android.jwt.JWT;
import com.torvito.android.api.pojo.TokenUser;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphError;
import com.torvito.android.api.pojo.reponse.GraphQLRequest;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

import retrofit2.Response;

public final class TokenProviderImpl implements TokenProvider {
    public final UserSession sessionStore;
    public final UserRepository apiClient;

    @Override
    public final boolean hasValidRefreshToken() {
        Date expiration = this.sessionStore.getExpiryDate();
        // A missing expiry date counts as invalid. The session's expiry date stands for the
        // refresh token's lifetime.
        return expiration != null && expiration.after(Calendar.getInstance().getTime());
    }

    public final String getRefreshToken() {
        return this.sessionStore.getRefreshToken();
    }

    @Override
    @Nullable
    public final String getAccessToken() {
        String it = this.sessionStore.getAccessToken();
        // A null or blank token skips decoding and goes straight to a refresh.
        if (it != null && !StringsKt.isBlank(it))
        {
            Date expiresAt = new JWT(it).getExpiresAt();
            // A token without an exp claim is treated as never expiring, and one expiring exactly
            // now is still returned.
            if (expiresAt == null || !expiresAt.before(Calendar.getInstance().getTime())) {
                Timber.d("accessToken is still valid");
                return it;
            }
        }
        return this.refreshAccessToken();
    }

    @Nullable
    public final String refreshAccessToken() {
        String refreshToken = this.sessionStore.getRefreshToken();
        // With no refresh token at all, it returns null without logging out, unlike the failures
        // below.
        if (refreshToken != null) {
            if (this.hasValidRefreshToken()) {
                try {
                    // execute() blocks the calling thread until the response arrives. The refresh
                    // token goes in the slot that other calls use for the access token.
                    Response<GraphResponse<GraphData<TokenUser>>> response = this.apiClient.getApi().refreshToken(refreshToken, 
                        new GraphQLRequest("query refreshToken {response:renewToken { jwt, jwtRefresh } }", 
                            "refreshToken", new HashMap<>())).execute();
                    if (response.isSuccessful()) {
                        GraphResponse<GraphData<TokenUser>> body = response.body();
                        List<GraphError> errors;
                        GraphError firstError;
                        // A "401" error means the refresh token was rejected.
                        boolean unauthorized = body != null && (errors = body.getErrors()) != null
                                && (firstError = CollectionsKt.firstOrNull(errors)) != null
                                && Objects.equals(firstError.getMessage(), "401");
                        // Only the first error is checked: errors with messages "500" then "401"
                        // do not count as unauthorized and fall through to the data check.
                        if (!unauthorized) {
                            GraphResponse<GraphData<TokenUser>> body2 = response.body();
                            GraphData<TokenUser> data;
                            TokenUser tokenUser;
                            if (body2 != null && (data = body2.getData()) != null) {
                                tokenUser = data.getResponse();
                            } else {
                                tokenUser = null;
                            }
                            // TextUtils.isEmpty treats null and "" alike, so only a non-empty jwt
                            // is stored.
                            if (tokenUser != null && !TextUtils.isEmpty(tokenUser.jwt)) {
                                this.sessionStore.updateTokens(tokenUser);
                            } else {
                                this.sessionStore.logout();
                            }
                            // Returns the jwt field as received, so after the logout above this
                            // can be null or empty.
                            return tokenUser != null ? tokenUser.jwt : null;
                        }
                    }

                    // Reached for an unsuccessful HTTP status or a 401 error.
                    this.sessionStore.logout();
                } catch (IOException e) {
                    Timber.e(e, "refresh token error");
                    this.sessionStore.logout();
                }
            } else {
                Timber.e("refresh token is expired");
                this.sessionStore.logout();
            }
        }

        return null;
    }

    public TokenProviderImpl(@NonNull UserSession sessionStore, @NonNull UserRepository apiClient) {
        super();
        this.sessionStore = sessionStore;
        this.apiClient = apiClient;
    }
}
