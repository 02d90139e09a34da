/*
 * Replaces three AccountManager calls for tests. addAccountExplicitly copies the user data without
 * null values before storing it. removeAccountExplicitly broadcasts ACTION_ACCOUNT_REMOVED to the
 * app's own package, but only after a successful removal. addAccount looks up the app's
 * authenticator services, picks the one whose metadata declares the requested type, creates it in
 * process and calls it through its binder. The answer comes back in an already completed future,
 * and types that no app service declares fall through to the superclass.
 */
package start;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.xmlpull.v1.XmlPullParser;

/**
 * The host's AccountManager as Android has it: a user-data value of null is kept as absent
 * (getUserData answers null), where Robolectric's own shadow fails on it; addAccount binds the
 * authenticator service the manifest declares for the account type and returns its answer (its
 * intent is started when an activity is given); a removed account is announced to the app with
 * ACCOUNT_REMOVED, as Android 8 and later do.
 */
@Implements(AccountManager.class)
public class AccountManagerShadow extends ShadowAccountManager {

    @Implementation
    @Override
    protected boolean addAccountExplicitly(Account account, String password, Bundle userdata) {
        // A null bundle stays null; otherwise every non-null value is stored through toString, so
        // an Integer 5 later reads back as "5".
        Bundle kept = null;
        if (userdata != null) {
            kept = new Bundle();
            for (String key : userdata.keySet()) {
                Object value = userdata.get(key);
                if (value != null) {
                    kept.putString(key, value.toString());
                }
            }
        }
        return super.addAccountExplicitly(account, password, kept);
    }

    @Implementation
    @Override
    protected boolean removeAccountExplicitly(Account account) {
        boolean removed = super.removeAccountExplicitly(account);
        // The broadcast is sent only when the superclass actually removed the account, so removing
        // a missing account sends nothing.
        if (removed) {
            Application app = RuntimeEnvironment.getApplication();
            // setPackage limits delivery to the app's own receivers.
            app.sendBroadcast(new Intent(AccountManager.ACTION_ACCOUNT_REMOVED).setPackage(app.getPackageName())
                    .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
                    .putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type));
        }
        return removed;
    }

    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType, String[] requiredFeatures,
            Bundle addAccountOptions, Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the action the platform uses to find authenticator services, limited to this
        // package; GET_META_DATA is needed so that declaredType can load each service's XML.
        Intent bind = new Intent("android.accounts.AccountAuthenticator").setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(bind, PackageManager.GET_META_DATA)) {
            // Services that declare another type, or that have no authenticator metadata
            // (declaredType returns null), are skipped.
            if (!accountType.equals(declaredType(app, info))) {
                continue;
            }
            // A one-element array lets the anonymous response store the result. It is read right
            // after addAccount returns, so a result delivered later is not seen and the future
            // then holds null.
            Bundle[] answer = new Bundle[1];
            try {
                Shadows.shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
                // Builds and creates the service class named in the manifest and takes the binder
                // that onBind returns for the bind intent.
                IBinder binder = Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(android.app.Service.class), bind)
                        .create().get().onBind(bind);
                IAccountAuthenticator.Stub.asInterface(binder).addAccount(new IAccountAuthenticatorResponse.Stub() {
                    @Override public void onResult(Bundle value) { answer[0] = value; }
                    @Override public void onRequestContinued() { }
                    @Override public void onError(int code, String message) { }
                }, accountType, authTokenType, requiredFeatures, addAccountOptions);
            } catch (Exception e) {
                // Any failure loading, creating or calling the service is rethrown unchecked and
                // fails the caller.
                throw new IllegalStateException(e);
            }
            Intent intent = answer[0] == null ? null : answer[0].getParcelable(AccountManager.KEY_INTENT);
            // The intent is started only when an activity was passed; otherwise the caller reads
            // it from the returned bundle.
            if (activity != null && intent != null) {
                activity.startActivity(intent);
            }
            // Only the first service declaring the type is used.
            return done(answer[0], callback, handler);
        }
        // When no app service declares the type, Robolectric's own handling applies.
        return super.addAccount(accountType, authTokenType, requiredFeatures, addAccountOptions, activity, callback, handler);
    }

    /** The android:accountType of the service's authenticator meta-data. */
    private static String declaredType(Application app, ResolveInfo info) {
        // try-with-resources closes the parser. A null parser, meaning no such metadata, skips the
        // loop, and the method returns null.
        try (XmlResourceParser xml = info.serviceInfo.loadXmlMetaData(app.getPackageManager(), "android.accounts.AccountAuthenticator")) {
            while (xml != null && xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.getEventType() == XmlPullParser.START_TAG && "account-authenticator".equals(xml.getName())) {
                    // accountType may be a string resource or a literal: a non-zero resource id is
                    // resolved with getString, otherwise the raw attribute text is returned.
                    int res = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "accountType", 0);
                    return res != 0 ? app.getString(res) : xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    private static AccountManagerFuture<Bundle> done(Bundle result, AccountManagerCallback<Bundle> callback, Handler handler) {
        // The future is already complete: it can never be cancelled, and both getResult forms
        // return at once, ignoring the timeout.
        AccountManagerFuture<Bundle> future = new AccountManagerFuture<Bundle>() {
            @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
            @Override public boolean isCancelled() { return false; }
            @Override public boolean isDone() { return true; }
            @Override public Bundle getResult() { return result; }
            @Override public Bundle getResult(long timeout, TimeUnit unit) { return result; }
        };
        if (callback != null) {
            (handler != null ? handler : new Handler(android.os.Looper.getMainLooper())).post(() -> callback.run(future));
        }
        return future;
    }
}
