/*
 * Receives account events: login with its type, profile updates with a comment, and logout.
 */
package app.pmc.auth;

import com.torvito.android.api.LoginType;
import com.torvito.android.api.pojo.UserProfile;

public interface AccountCallback {
    void onLoggedIn(LoginType type);
    void onProfileUpdated(UserProfile profile, String comment);
    void onLogout();
}
