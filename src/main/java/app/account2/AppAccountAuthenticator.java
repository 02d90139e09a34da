/*
 * Answers Android AccountManager requests for this app's accounts. Adding an account, or asking
 * for a token when none is cached, returns a KEY_INTENT bundle. That bundle launches
 * TorviToActivity with the caller's AccountAuthenticatorResponse, so the activity can deliver the
 * result later. A cached token of the one supported type is returned directly. The remaining
 * operations return Bundle.EMPTY, null or a false feature result.
 */
package app.account2;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.pmc.auth.PmcAccount;

import timber.log.Timber;

import com.torvito.android.ui.TorviToActivity;

public final class AppAccountAuthenticator extends AbstractAccountAuthenticator {
    /**
     * Used to build the launch intents and to obtain the AccountManager in getAuthToken.
     */
    public final Context context;
    public final PmcAccount tokenConfig;

    /**
     * Declared to throw PackageManager.NameNotFoundException, which whoever creates the
     * authenticator must handle.
     */
    public AppAccountAuthenticator(Context context) throws PackageManager.NameNotFoundException {
        super(context);
        this.context = context;
        // tokenConfig.tokenType is the only auth token type this authenticator serves.
        tokenConfig = new PmcAccount(context);
    }


    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Bundle.EMPTY is a shared immutable instance; confirmCredentials and updateCredentials
        // return it too.
        return Bundle.EMPTY;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
        String[] requiredFeatures, Bundle options) {
        Timber.d("> add account");
        // No account is created here: AccountManager starts the returned intent, and the response
        // extra lets the activity finish the request. The authTokenType, requiredFeatures and
        // options arguments are ignored.
        final Intent intent = new Intent(context, TorviToActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra("FAST_CONNECT", true);
        final Bundle bundle = new Bundle(1);
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return Bundle.EMPTY;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
        String authTokenType, Bundle options) {
        Timber.d("getAuthToken");
        // TextUtils.equals treats two nulls as equal; any other mismatch is answered with an
        // error-message bundle and no token.
        if (!TextUtils.equals(tokenConfig.tokenType, authTokenType)) {
            Timber.d("invalid tokenUserSignUp type");
            final Bundle result = new Bundle(1);
            result.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType");
            return result;
        }
        /*
         * If no token is stored, the user is sent to a separate activity to log in again.
         */
        final AccountManager am = AccountManager.get(context);
        // peekAuthToken only reads the cached value and does not call back into getAuthToken; it
        // yields null when no token was stored or the stored one was invalidated.
        final String authToken = am.peekAuthToken(account, authTokenType);

        // the token itself is not written to the log
        Timber.d(String.format("> peekAuthToken returned - %s", TextUtils.isEmpty(authToken) ? authToken : "<redacted>"));

        // Lets give another try to authenticate the user
        if (TextUtils.isEmpty(authToken)) {
            // A null account leaves both the type and name extras null.
            final String ct = account != null ? account.type : null;
            final String an = account != null ? account.name : null;
            final Intent intent = new Intent(context, TorviToActivity.class);
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, ct);
            intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, an);
            intent.putExtra("FAST_CONNECT", true);
            final Bundle bundle = new Bundle(1);
            bundle.putParcelable(AccountManager.KEY_INTENT, intent);
            return bundle;
        }

        final String accountName = account != null ? account.name : null;
        final String accountType = account != null ? account.type : null;
        // Name, type and token together form the success result that AccountManager passes back to
        // the caller.
        final Bundle result = new Bundle(3);
        result.putString(AccountManager.KEY_ACCOUNT_NAME, accountName);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, accountType);
        result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // No display label is offered for any token type.
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
        String authTokenType, Bundle options) {
        return Bundle.EMPTY;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response,
        Account account, String[] features) {
        // Every requested feature set is answered with false, whatever the account.
        final Bundle result = new Bundle(1);
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
