package app.pmc.auth;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.s;

import app.parcel.AppServiceKey;

import java.util.Map;

/**
 * Defines the login UI and signed-in account state: identity getters, account callbacks, the
 * bookmark API, request headers, and two ways to start a login. It extends AccessTokenSource, so
 * implementations also hand out access tokens.
 */
public interface PmcAuthUi extends AccessTokenSource {
    // Computed at initialization rather than being a compile-time constant.
    int DEFAULT_FLAG = initDefaultFlag();

    static int initDefaultFlag() {
        // Returns 0. Reading DEFAULT_FLAG from another class therefore runs this interface's
        // static initialization instead of using an inlined value.
        return 0;
    }

    void init(@NonNull Context context);

    void reset();

    boolean isLoggedIn();

    boolean isBusy();

    @NonNull String getAccountKey();

    @NonNull String getAccountType();

    @NonNull String getTokenType();

    @NonNull String getProfileId();

    @NonNull String getUserName();

    @NonNull String getSessionId();

    @NonNull String getLocale();

    void addCallback(@NonNull AccountCallback callback);

    @NonNull BookmarkApi getBookmarkApi();

    @NonNull Map<String, String> getHeaders();

    void showLoginDialog(@NonNull s fragmentManager, @Nullable Integer extrasRequestCode, @Nullable AppServiceKey serviceKey, @Nullable String screenName, @Nullable String productName);

    /**
     * Here extrasRequestCode is a plain int, while showLoginDialog takes a nullable Integer.
     */
    void startLogin(@NonNull Activity activity, @Nullable AppServiceKey serviceKey, int extrasRequestCode);

    final class Defaults {
        // Default-arguments entry point: the optional arguments are always passed as null.
        public static void showLoginDialog(PmcAuthUi authUi, s fragmentManager, Integer extrasRequestCode, AppServiceKey serviceKey, String screenName, String productName, int mask, Object marker) {
            // mask and marker are not read; extrasRequestCode is forwarded as given.
            authUi.showLoginDialog(fragmentManager, extrasRequestCode, null, null, null);
        }
    }
}
