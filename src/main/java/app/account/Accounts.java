/*
 * Answers who is signed in. Each call looks up the account instance for the Context again and
 * reads its sign-in flag, so nothing is cached here.
 */
package app.account;

import android.content.Context;

import app.pmc.auth.TorviToImpl;

/** The signed-in account of the app's PMC account (TorviToImpl), as the account client reports it. */
public final class Accounts {
    private final Context context;

    public Accounts(Context context) {
        this.context = context;
    }

    /** The signed-in account, or null when nobody is signed in. */
    public Account getCurrentAccount() {
        TorviToImpl auth = TorviToImpl.Accessors.getInstance(context);
        // Only the profile id is kept, and it becomes the Account's id.
        return auth.getAccount().isSignedIn() ? new Account(auth.getProfileId()) : null;
    }

    public static final class Account {
        public final String id;

        public Account(String id) {
            this.id = id;
        }
    }
}
