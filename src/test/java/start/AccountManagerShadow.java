package start;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * The host's AccountManager as Android has it: a user-data value of null is kept as absent
 * (getUserData answers null), where Robolectric's own shadow fails on it.
 */
@Implements(AccountManager.class)
public class AccountManagerShadow extends ShadowAccountManager {

    @Implementation
    @Override
    protected boolean addAccountExplicitly(Account account, String password, Bundle userdata) {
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
}
