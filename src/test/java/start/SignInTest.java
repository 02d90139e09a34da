/*
 * Walks the account client's sign-in screens from the login deep link, typing into fields and
 * tapping buttons, then checks the accounts stored in AccountManager under the app's account type.
 * signIn builds on openPasswordForm. Every step that talks to the server is followed by settle,
 * which runs the main looper while real time passes. The account client keeps a static singleton,
 * so endProcess clears it after every test. SignUpTest reuses these helpers.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvito.android.ui.TorviToActivity;
import app.pmc.auth.TorviToImpl;
import com.telsanex.capital.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The sign-in screens of the account client as a user goes through them, against the stand-in
 * account of stubs/server/data.json: the session lands in Android's AccountManager.
 */
@RunWith(BackendRunner.class)
public class SignInTest {

    /**
     * The account the server holds; the tests pair it with the right or a wrong password.
     */
    private static final String EMAIL = "reader@mail.example";

    /** Each test is a new process: the account client's singleton does not outlive it. */
    @After
    public void endProcess() throws Exception {
        // The static field is looked up by name, so renaming it in TorviToImpl breaks every test's
        // teardown.
        java.lang.reflect.Field instance = TorviToImpl.class.getDeclaredField("instance");
        // The field is reached by reflection, so the access check must be lifted before it is
        // written.
        instance.setAccessible(true);
        // A null receiver targets the static field, and the null value lets the next test build a
        // fresh client.
        instance.set(null, null);
    }

    @Test
    public void theStandInUserSignsInWithEmailAndPasswordAndTheSessionIsInTheAccountManager() throws Exception {
        Activity login = signIn(EMAIL, "demo-password");

        // Accounts are looked up by the app's account type, so other accounts on the shadow device
        // are ignored.
        Account[] accounts = accounts(login);
        assertEquals(1, accounts.length);
        assertEquals(EMAIL, accounts[0].name);
        // USER_FIRST_NAME is the user-data key under which the profile's first name is stored with
        // the account.
        assertEquals("Camille", AccountManager.get(login).getUserData(accounts[0], "USER_FIRST_NAME"));
        // A successful sign-in finishes the login activity, which is how the test sees the flow
        // ended.
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServiceErrorAndKeepsNoSession() throws Exception {
        Activity login = signIn(EMAIL, "not-the-password");

        // A refused password stores no account and leaves the login screen open with the server's
        // message.
        assertEquals(0, accounts(login).length);
        assertFalse(login.isFinishing());
        assertNotNull(AppStart.findText(login.getWindow().getDecorView(), "Invalid email or password"));
    }

    @Test
    public void anEmptyPasswordLeavesTheLoginButtonOff() throws Exception {
        Activity login = openPasswordForm();
        ((TextView) login.findViewById(R.id.emailInputET)).setText(EMAIL);

        // The password field is still empty here, so the button must be off before any password is
        // typed.
        assertFalse(login.findViewById(R.id.loginBtn).isEnabled());
        ((TextView) login.findViewById(R.id.passwordInputET)).setText("demo-password");
        assertTrue(login.findViewById(R.id.loginBtn).isEnabled());
    }

    @Test
    public void loggingOutFromTheAccountTabRemovesTheSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This sign-in makes the session the account tab later logs out; the login activity it
        // returns is not needed.
        signIn(EMAIL, "demo-password");
        Activity main = AppStart.bootToFront(context,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.graph_account);
        settle();
        // Tapping logout and settling removes the account, and the account tab then shows its
        // login button.
        main.findViewById(R.id.logoutBtn).performClick();
        settle();

        assertEquals(0, accounts(main).length);
        assertNotNull(main.findViewById(R.id.loginBtn));
    }

    /** The login deep link, the email step, then the password form, filled and sent. */
    static Activity signIn(String email, String password) throws Exception {
        Activity login = openPasswordForm();
        ((TextView) login.findViewById(R.id.emailInputET)).setText(email);
        ((TextView) login.findViewById(R.id.passwordInputET)).setText(password);
        // The click sends the request, and settle gives the server about 2.5 s to answer before
        // the caller checks the result.
        login.findViewById(R.id.loginBtn).performClick();
        settle();
        return login;
    }

    static Activity openPasswordForm() throws Exception {
        Activity login = AppStart.bootToFront(RuntimeEnvironment.getApplication(), loginLink());
        // The login deep link must open TorviToActivity, or none of the ids below exist on screen.
        assertEquals(TorviToActivity.class, login.getClass());
        // goToLoginBtn, emailLoginBtn, then connectWithPasswordBtn lead from the choices screen to
        // the e-mail step and the password form; each step is settled because it may call the
        // server.
        login.findViewById(R.id.goToLoginBtn).performClick();
        settle();
        login.findViewById(R.id.emailLoginBtn).performClick();
        settle();
        ((TextView) login.findViewById(R.id.emailInputET)).setText(EMAIL);
        login.findViewById(R.id.connectWithPasswordBtn).performClick();
        settle();
        return login;
    }

    static Intent loginLink() {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage keeps the VIEW intent in this app; once a user is signed in, the same link
        // opens the profile, which SignUpTest relies on.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("capital://login")).setPackage(context.getPackageName());
    }

    static Account[] accounts(Context context) {
        // Counts only accounts of the type named by pmc_account_type.
        return AccountManager.get(context).getAccountsByType(context.getString(R.string.pmc_account_type));
    }

    /** The main looper runs while the request to the stand-in server completes in real time. */
    static void settle() throws InterruptedException {
        // Runs 25 rounds, each advancing the looper's clock 100 ms and sleeping 100 ms of real
        // time, about 2.5 s in all; the fixed count gives every step the same wait.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
