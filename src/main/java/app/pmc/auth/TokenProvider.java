/*
 * Marker subtype of AccessTokenSource that the bookmark and newsletter APIs depend on.
 */
package app.pmc.auth;

public interface TokenProvider extends AccessTokenSource {
}
