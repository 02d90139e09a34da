/*
 * Signs in through SignInTest's helpers, then drives the profile, the sign-in choices and the
 * system AccountManager, waiting with SignInTest.settle after each action. Each test ends with
 * SignInTest's endProcess so that no session carries over. The newsletter test finds a brand's
 * switch from its logo's content description, switches it on, then reopens the list to confirm the
 * state is stored and switches it back off. The account-manager tests check that adding the app's
 * account type answers with the sign-in intent, and that removing the account empties the issue
 * helper's file counts.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Checkable;

import com.facebook.FacebookActivity;
import com.telsanex.bliss.helpers.IssueHelper;
import com.telsanex.capital.R;
import com.torvito.android.ui.TorviToActivity;

import app.di2.AppComponent;
import app.di2.GeneratedApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The account client's other jobs against the stand-in account of stubs/server/data.json: the
 * newsletters of the profile, Google and Facebook sign-in with no such service on the device, the
 * Android account authenticator and the removal of the account from the system.
 */
@RunWith(BackendRunner.class)
public class AccountExtrasTest {

    @After
    public void endProcess() throws Exception {
        // Reuses SignInTest's teardown on a fresh instance so this class ends every test the same
        // way.
        new SignInTest().endProcess();
    }

    @Test
    public void theProfileListsTheNewslettersAndASwitchedOnBrandIsKeptByTheService() throws Exception {
        SignInTest.signIn("reader@mail.example", "demo-password");
        Activity profile = openNewsletters();
        assertTrue(((Checkable) brandSwitch(profile, "Geo")).isChecked());
        View capital = brandSwitch(profile, "Capital");
        // The starting state is asserted before toggling: Geo is on and Capital is off.
        assertTrue(!((Checkable) capital).isChecked());

        capital.performClick();
        SignInTest.settle();
        // The confirmation text shows that the subscription was accepted.
        assertNotNull(AppStart.findText(profile.getWindow().getDecorView(), "You are subscribed to Capital"));

        // Reopening loads the newsletters again, so a checked switch here reflects the stored
        // state rather than the previous screen.
        Activity again = openNewsletters();
        View stored = brandSwitch(again, "Capital");
        assertTrue(((Checkable) stored).isChecked());
        // Capital is switched off again so the account's newsletters return to their starting
        // state for other tests.
        stored.performClick();
        SignInTest.settle();
    }

    @Test
    public void googleSignInWithNoGoogleServiceShowsTheGoogleError() throws Exception {
        Activity login = openSignInChoices();
        login.findViewById(R.id.googleLoginBtn).performClick();
        SignInTest.settle();

        assertNotNull(AppStart.findText(login.getWindow().getDecorView(), login.getString(R.string.pmc_error_google_connect)));
        // A failed Google sign-in leaves no account on the system.
        assertEquals(0, SignInTest.accounts(login).length);
    }

    @Test
    public void facebookSignInCancelledOnFacebooksScreenLeavesTheChoicesToTryAgain() throws Exception {
        Activity login = openSignInChoices();
        login.findViewById(R.id.facebookLoginBtn).performClick();
        // The shadow records the for-result start instead of launching it, so the test boots
        // FacebookActivity itself.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());

        Activity facebook = AppStart.bootToFront(login, started.intent);
        // Going back on the Facebook screen cancels it; its result code and intent are then fed
        // back to the login activity.
        facebook.onBackPressed();
        shadowOf(login).receiveResult(started.intent, shadowOf(facebook).getResultCode(), shadowOf(facebook).getResultIntent());
        SignInTest.settle();

        assertEquals(0, SignInTest.accounts(login).length);
        // A second click starts FacebookActivity again, showing the choices still work after a
        // cancel.
        login.findViewById(R.id.facebookLoginBtn).performClick();
        assertEquals(FacebookActivity.class.getName(), shadowOf(login).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void addingTheAppsAccountOpensTheSignInScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bundle answer = AccountManager.get(context)
                .addAccount(context.getString(R.string.pmc_account_type), null, null, null, null, null, null).getResult();

        Intent intent = answer.getParcelable(AccountManager.KEY_INTENT);
        assertEquals(TorviToActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(AppStart.bootToFront(context, intent) instanceof TorviToActivity);
    }

    @Test
    public void removingTheAccountFromTheSystemClearsTheIssuesOfTheSession() throws Exception {
        Activity login = SignInTest.signIn("reader@mail.example", "demo-password");
        IssueHelper issues = ((AppComponent) ((GeneratedApplication) RuntimeEnvironment.getApplication()).generatedComponent())
                .issueHelperProvider.get();
        // A count is seeded so the clearing can be observed; with an empty map the final assertion
        // would pass trivially.
        issues.syncHelper.getFileCounts().put("geo512", 6);
        Account account = SignInTest.accounts(login)[0];

        // getResult waits for the removal, and settle then lets the removal notice reach the app.
        AccountManager.get(login).removeAccount(account, null, null, null).getResult();
        SignInTest.settle();

        assertTrue(issues.syncHelper.getFileCounts().isEmpty());
    }

    /** The login deep link of a signed-in reader opens the profile; its newsletters button. */
    private static Activity openNewsletters() throws Exception {
        // For a signed-in reader the login deep link opens the profile.
        Activity profile = AppStart.bootToFront(RuntimeEnvironment.getApplication(), SignInTest.loginLink());
        profile.findViewById(R.id.showNewslettersBtn).performClick();
        SignInTest.settle();
        return profile;
    }

    private static Activity openSignInChoices() throws Exception {
        Activity login = AppStart.bootToFront(RuntimeEnvironment.getApplication(), SignInTest.loginLink());
        login.findViewById(R.id.goToLoginBtn).performClick();
        SignInTest.settle();
        return login;
    }

    /** The switch of a brand's row in the newsletters list (the row shows the brand's logo). */
    private static View brandSwitch(Activity activity, String brand) {
        java.util.ArrayList<View> logos = new java.util.ArrayList<>();
        // Rows are matched by the logo's content description and the switch is looked up under the
        // logo's grandparent, so this depends on the logo sitting two levels inside the row's
        // view; get(0) takes the first match.
        activity.findViewById(R.id.rv_brands).findViewsWithText(logos, brand, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return ((View) logos.get(0).getParent().getParent()).findViewById(R.id.switch_btn);
    }
}
