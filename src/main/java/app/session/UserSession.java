/*
 * Stores a TokenUser's tokens, exposes JWT, refresh token and expiry, and clears them.
 */
package app.session;

import com.torvito.android.api.pojo.TokenUser;

import java.util.Date;

public interface UserSession {

	void saveTokens(TokenUser user);

	void clear();

	String getJwt();

	String getJwtRefresh();

	Date getExpirationDate();
}
