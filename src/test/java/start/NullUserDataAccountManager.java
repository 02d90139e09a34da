package start;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * Android's AccountManager keeps an account's user data even where a value is null (the key then
 * reads back null); Robolectric's shadow fails on a null value. This one leaves those keys out,
 * which reads back the same.
 */
@Implements(AccountManager.class)
public class NullUserDataAccountManager extends ShadowAccountManager {

    @Implementation
    @Override
    protected boolean addAccountExplicitly(Account account, String password, Bundle userdata) {
        Bundle kept = new Bundle();
        if (userdata != null) {
            for (String key : userdata.keySet()) {
                if (userdata.get(key) != null) {
                    kept.putString(key, userdata.get(key).toString());
                }
            }
        }
        return super.addAccountExplicitly(account, password, kept);
    }
}
