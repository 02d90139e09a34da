/*
 * The contract for the one object that owns the account session and exposes it to the rest of the
 * app. State is pushed through two StateFlows, a login flag and an AccountState, and
 * refreshSession updates both. Callers that need a one-off answer use isLoggedIn or getUserToken.
 * Sign-up and login start either through an ActivityResultLauncher of LoginRequest or directly
 * from an AppCompatActivity with a request code. The premium sign-up source is a value stored with
 * the setter and read back through the getter.
 */
package app.account.jobs;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.issue3.Identifiable;

import com.telsanex.bliss.network.model.body.APIPrismashopData;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The app's view of the PMC account: login state and user state as flows, the session data sent
 * to the kiosk API, and the login and sign-up flows. Implemented by
 * {@link app.account.AccountSessionManager}.
 */
public interface AccountHelper {

    /** Clears the PMC session. */
    void clearSession();

    /** The PMC session headers, sent as the "pmc" part of the kiosk receipts body. */
    Map<String, String> getSessionData();

    void initialize(Context context);

    /** The PMC access token, or null when there is none. */
    String getUserToken();

    Listener getListener();

    void setListener(Listener listener);

    /** Starts the sign-up flow through the launcher with the given service, source, origin and content. */
    void startSignUp(ActivityResultLauncher<ActivityResultContract.LoginRequest> launcher, String service, String source, String origin, String content);

    /** Like startSignUp, with the origin built from the brand and the device type. */
    void startSignUpWithContext(Context context, ActivityResultLauncher<ActivityResultContract.LoginRequest> launcher, String service, String source, String content);

    /** Refetches the user profile of a logged-in session, which updates the login and user state. */
    void refreshSession();

    void syncBookmarks();

    /** Opens the login screen with a sign-up key whose content names the given bookmarked issues. */
    void showLorsaNixDialog(AppCompatActivity activity, String service, String source, List<? extends Identifiable> ids, int requestCode);

    /**
     * A one-off check, while getLoggedInFlow lets a caller follow changes over time.
     */
    boolean isLoggedIn();

    StateFlow<Boolean> getLoggedInFlow();

    /**
     * StateFlow drops a value equal to the current one, and AccountState compares all six fields.
     * Collectors therefore see a new state only when at least one field differs.
     */
    StateFlow<AccountState> getUserStateFlow();

    boolean hasActiveSubscription();

    /**
     * Uses an int request code with the activity, unlike startSignUp, which goes through an
     * ActivityResultLauncher.
     */
    void showLogin(AppCompatActivity activity, int requestCode);

    // Opens the account screen (the login screen, which shows the profile when signed in).
    void openAccount(Context context);

    /** The Prismashop part of the kiosk receipts body, or null without a session. */
    APIPrismashopData getPrismashopData();

    /** Where the current premium sign-up comes from; it picks the texts of the sign-up flow. */
    PremiumSignupServiceSource getPremiumSignupServiceSource();

    void setPremiumSignupServiceSource(PremiumSignupServiceSource source);

    /** Listener of the account events. */
    interface Listener {
        /** The listener set until another one is given. */
        final class Empty implements Listener {
            /**
             * The only instance, because the constructor is private. Comparing a listener with
             * INSTANCE by identity tells whether it is the empty one. Listener declares no
             * methods, so Empty has no body.
             */
            public static final Empty INSTANCE = new Empty();

            private Empty() {
            }
        }
    }

    /** Where a premium sign-up starts: the home screen, an article's content, or an article's app bar. */
    abstract class PremiumSignupServiceSource {
        /**
         * Package-private, so only classes in this package can extend it. Callers tell the three
         * sources apart with instanceof.
         */
        PremiumSignupServiceSource() {
        }

        public static final class Home extends PremiumSignupServiceSource {
            /**
             * Home carries no data, so one shared instance stands for it. Home does not override
             * equals, so comparisons go by identity.
             */
            public static final Home INSTANCE = new Home();

            private Home() {
            }

            @Override
            public String toString() {
                return "Home";
            }
        }

        public static final class ArticleContent extends PremiumSignupServiceSource {
            /**
             * equals and hashCode use only this field, so two ArticleContent objects with the same
             * id are equal.
             */
            public final String articleId;

            public ArticleContent(String articleId) {
                this.articleId = articleId;
            }

            public String getArticleId() {
                return articleId;
            }

            @Override
            public boolean equals(Object other) {
                // An ArticleAppBar with the same id is not equal, because the instanceof check
                // requires the same subclass. Two null ids count as equal through Objects.equals.
                return this == other || (other instanceof ArticleContent && Objects.equals(articleId, ((ArticleContent) other).articleId));
            }

            @Override
            public int hashCode() {
                // Objects.hashCode gives 0 for a null id, which stays consistent with equals
                // treating two null ids as equal.
                return Objects.hashCode(articleId);
            }

            @Override
            public String toString() {
                return "ArticleContent(articleId=" + articleId + ")";
            }
        }

        public static final class ArticleAppBar extends PremiumSignupServiceSource {
            /**
             * Same shape as ArticleContent, but it is a separate class, so the content and app-bar
             * entry points of one article stay different values.
             */
            public final String articleId;

            public ArticleAppBar(String articleId) {
                this.articleId = articleId;
            }

            public String getArticleId() {
                return articleId;
            }

            @Override
            public boolean equals(Object other) {
                return this == other || (other instanceof ArticleAppBar && Objects.equals(articleId, ((ArticleAppBar) other).articleId));
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(articleId);
            }

            @Override
            public String toString() {
                return "ArticleAppBar(articleId=" + articleId + ")";
            }
        }
    }

    /** The logged-in user as the auth client reports it; every field is null when logged out. */
    final class AccountState {
        /**
         * Each field is set once in the constructor, and equals, hashCode and toString all use the
         * six fields in this order.
         */
        public final String locale;
        public final String tokenType;
        public final String accountType;
        public final String userName;
        public final String profileId;
        public final String accountKey;

        public AccountState(String locale, String tokenType, String accountType, String userName, String profileId, String accountKey) {
            this.locale = locale;
            this.tokenType = tokenType;
            this.accountType = accountType;
            this.userName = userName;
            this.profileId = profileId;
            this.accountKey = accountKey;
        }

        public String getLocale() {
            return locale;
        }

        // The profile header's names, as AccountSessionManager.applyState fills the state
        public String getFirstName() {
            // Reads accountType, so getFirstName always returns the same value as getAccountType.
            // In the same way, getLastName matches getUserName, getDisplayName matches
            // getProfileId, and getAvatarUrl matches getAccountKey.
            return accountType;
        }

        public String getLastName() {
            return userName;
        }

        public String getDisplayName() {
            return profileId;
        }

        public String getAvatarUrl() {
            return accountKey;
        }

        public String getTokenType() {
            return tokenType;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getUserName() {
            return userName;
        }

        public String getProfileId() {
            return profileId;
        }

        public String getAccountKey() {
            return accountKey;
        }

        /**
         * component1 to component6 follow the constructor order, from locale to accountKey, so
         * Kotlin callers can destructure a state in that order.
         */
        public String component1() {
            return locale;
        }

        public String component2() {
            return tokenType;
        }

        public String component3() {
            return accountType;
        }

        public String component4() {
            return userName;
        }

        public String component5() {
            return profileId;
        }

        public String component6() {
            return accountKey;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(other instanceof AccountState)) {
                return false;
            }
            AccountState state = (AccountState) other;
            return Objects.equals(locale, state.locale) && Objects.equals(tokenType, state.tokenType)
                    && Objects.equals(accountType, state.accountType) && Objects.equals(userName, state.userName)
                    && Objects.equals(profileId, state.profileId) && Objects.equals(accountKey, state.accountKey);
        }

        @Override
        public int hashCode() {
            // Hashes the same six fields that equals compares, so equal states get equal hash
            // codes; null fields hash as 0.
            return Objects.hash(locale, tokenType, accountType, userName, profileId, accountKey);
        }

        @Override
        public String toString() {
            return "AccountState(locale=" + locale + ", tokenType=" + tokenType + ", accountType=" + accountType
                    + ", userName=" + userName + ", profileId=" + profileId + ", accountKey=" + accountKey + ")";
        }
    }
}
