/*
 * Reports whether a refresh token is valid and supplies access tokens.
 */
package app.pmc.auth;

public interface AccessTokenSource {
    boolean hasValidRefreshToken();
    String getAccessToken();
}
