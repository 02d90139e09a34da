/*
 * Tests that drive the account screens under Robolectric, tapping views and filling text fields
 * the way a user would, then checking the accounts, the dialogs and the mail the server records.
 * Each click or dialog button is followed by settling the main looper until the login screen's
 * progress overlay is gone, so every assertion sees the screen after the service's answer.
 * Sign-in, account lookup, the login link and settling come from SignInTest, and the process is
 * reset before and after every test. Links the server mails are read from it by reflection and
 * opened as view intents. One test points the backend property at a dead port and restores it in a
 * finally block.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.SignInTest.accounts;
import static start.SignInTest.loginLink;
import static start.SignInTest.settle;
import static start.SignInTest.signIn;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.auth.state.ApiState;
import app.login.PMCViewModel;
import app.login.UpdatePasswordContinuationKt;
import app.pmc.auth.TorviToImpl;
import com.telsanex.capital.R;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account screens past the sign-in, as a user goes through them against the stand-in account
 * service: sign-up with the terms, the magic link and the password reset mailed as links, and the
 * profile's name and password; a password change that gets no answer ends in its error state.
 */
@RunWith(BackendRunner.class)
public class SignUpTest {

    /** A new process for each test: no account client is left from another test class either. */
    @Before
    @After
    public void endProcess() throws Exception {
        // Reusing SignInTest's reset keeps both classes starting from the same empty state.
        new SignInTest().endProcess();
    }

    @Test
    public void aNewUserSignsUpAcceptsTheTermsAtTheNextSignInAndIsNotAskedAgain() throws Exception {
        // The nanoTime suffix gives each run an address not yet registered, since a registered
        // address is offered the magic link instead, as the next test shows.
        String email = "new-" + System.nanoTime() + "@mail.example";
        Activity login = signupEmailStep(email);
        type(login, R.id.passwordInputET, "secret-pass1");
        type(login, R.id.confirmPasswordInputET, "secret-pass1");
        click(login, R.id.createAccountBtn);
        // The account is added to AccountManager as soon as the password step succeeds, before any
        // name is given.
        assertEquals(email, accounts(login)[0].name);
        type(login, R.id.userFirstNameET, "Noa");
        click(login, R.id.setUserNameBtn);
        // Skipping the username closes the sign-up, which shows as the activity finishing.
        click(login, R.id.dontSetUsernameBtn);
        assertTrue(login.isFinishing());

        signOut();
        login = signIn(email, "secret-pass1");
        assertEquals("Noa", AccountManager.get(login).getUserData(accounts(login)[0], "USER_FIRST_NAME"));
        // The activity stays open here because the terms dialog is waiting; its positive button
        // accepts them.
        assertFalse(login.isFinishing());
        button(R.string.pmc_legal_title, DialogInterface.BUTTON_POSITIVE);

        signOut();
        // Once the terms are accepted, the third sign-in finishes straight away, so they are not
        // shown again.
        assertTrue(signIn(email, "secret-pass1").isFinishing());
    }

    @Test
    public void signingUpWithATakenEmailOffersTheLinkToLogIn() throws Exception {
        Activity login = signupEmailStep("reader@mail.example");

        // A taken address leads to the magic-link offer and its message instead of the password
        // fields, and no account is added.
        assertNotNull(login.findViewById(R.id.sendMagicLinkBtn));
        assertNotNull(AppStart.findText(login.getWindow().getDecorView(), login.getString(R.string.pmc_login_with_email_that_already_exist)));
        assertEquals(0, accounts(login).length);
    }

    @Test
    public void theMagicLinkMailedToTheUserSignsThemIn() throws Exception {
        Activity login = emailStep("reader@mail.example");
        click(login, R.id.sendMagicLinkBtn);
        assertNotNull(AppStart.findText(dialog().getWindow().getDecorView(), login.getString(R.string.pmc_check_mailbox_magic_link_title)));

        // Opening the mailed link boots the app on it and ends with that address signed in.
        Activity linked = openMailLink("reader@mail.example");
        assertEquals("reader@mail.example", accounts(linked)[0].name);
    }

    @Test
    public void thePasswordResetLinkLetsTheUserChooseANewPasswordThatSignsIn() throws Exception {
        Activity login = emailStep("forgetful@mail.example");
        // The reset button is clicked twice: the first click shows the reset form with its address
        // field, the second sends the typed address.
        click(login, R.id.connectWithPasswordBtn);
        click(login, R.id.resetPasswordBtn);
        type(login, R.id.resetPasswordET, "forgetful@mail.example");
        click(login, R.id.resetPasswordBtn);
        assertNotNull(AppStart.findText(dialog().getWindow().getDecorView(), login.getString(R.string.pmc_check_mailbox_reset_password_title)));

        openMailLink("forgetful@mail.example");
        // The reset link opens a dialog holding the new-password fields, so typing goes through
        // dialog() rather than the activity.
        type(dialog(), R.id.newPasswordET, "chosen-pass");
        type(dialog(), R.id.confirmNewPasswordET, "chosen-pass");
        button(R.string.pmc_modify, DialogInterface.BUTTON_POSITIVE);

        signOut();
        assertEquals("forgetful@mail.example", accounts(signIn("forgetful@mail.example", "chosen-pass"))[0].name);
    }

    @Test
    public void aPasswordChangeThatReachesNoServiceEndsInTheErrorState() throws Exception {
        // Kept so the finally block can put the real server back for the tests that follow.
        String backend = System.getProperty("backend.url");
        // no server listens on port 1: the account client made from here on gets no answer
        System.setProperty("backend.url", "http://127.0.0.1:1/");
        try {
            // Resetting after the property change makes the account client get built again, now
            // with the dead address.
            endProcess();
            PMCViewModel viewModel = new PMCViewModel(RuntimeEnvironment.getApplication());
            // The suspend function is called from Java by handing it runBlocking's continuation,
            // so the call returns only when the update has failed.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    UpdatePasswordContinuationKt.updatePassword(viewModel, "some-token", "chosen-pass", null, continuation));

            // The outcome is read from the view model's resultEvent, which must hold a
            // password-update state that carries errors.
            ApiState<?> state = viewModel.resultEvent.getValue();
            assertTrue(state instanceof ApiState.PasswordUpdateState);
            assertTrue(state.hasErrors());
        } finally {
            System.setProperty("backend.url", backend);
        }
    }

    @Test
    public void theProfileChangesTheNamesAndMailsThePasswordChange() throws Exception {
        signIn("editor@mail.example", "editor-password");
        // With an account signed in, the same login link shows the profile screen instead of the
        // sign-in choices.
        Activity profile = AppStart.bootToFront(RuntimeEnvironment.getApplication(), loginLink());
        click(profile, R.id.userFirstNameLastNameET);
        type(dialog(), R.id.userFirstNameET, "Alexis");
        // A title of 0 skips the title check for this name dialog.
        button(0, DialogInterface.BUTTON_POSITIVE);
        // Only the first name was typed, so the shown full name joins the new first name with the
        // stored last name.
        assertEquals("Alexis Martin", ((TextView) profile.findViewById(R.id.userFirstNameLastNameET)).getText().toString());

        click(profile, R.id.modifyPasswordBtn);
        // The reset field is filled in with the signed-in account's address.
        assertEquals("editor@mail.example", ((TextView) profile.findViewById(R.id.resetPasswordET)).getText().toString());
        click(profile, R.id.resetPasswordBtn);
        // The profile screen stays open after the reset mail is sent; only the mailbox dialog is
        // added.
        assertNotNull(profile.findViewById(R.id.userFirstNameLastNameET));
        assertNotNull(AppStart.findText(dialog().getWindow().getDecorView(), profile.getString(R.string.pmc_check_mailbox_reset_password_title)));
        // The recorded mail carries the app's own reset-password link scheme.
        assertTrue(lastMail("editor@mail.example").startsWith("capital://reset-password/"));
    }

    /** The login deep link, the sign-up choices, the e-mail form: this e-mail typed and sent. */
    private static Activity signupEmailStep(String email) throws Exception {
        Activity login = AppStart.bootToFront(RuntimeEnvironment.getApplication(), loginLink());
        click(login, R.id.goToCreateAccountBtn);
        click(login, R.id.createAccountBtn);
        type(login, R.id.emailInputET, email);
        click(login, R.id.goToNextStepBtn);
        return login;
    }

    /** The login deep link, the sign-in choices, then the e-mail step with this e-mail typed. */
    private static Activity emailStep(String email) throws Exception {
        Activity login = AppStart.bootToFront(RuntimeEnvironment.getApplication(), loginLink());
        click(login, R.id.goToLoginBtn);
        click(login, R.id.emailLoginBtn);
        type(login, R.id.emailInputET, email);
        return login;
    }

    /** Opens the link of the last mail the service sent to this address, as the mail app would. */
    private static Activity openMailLink(String to) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity linked = AppStart.bootToFront(context,
                new Intent(Intent.ACTION_VIEW, Uri.parse(lastMail(to))).setPackage(context.getPackageName()));
        settle();
        return linked;
    }

    /** The server lives outside the tests' sandbox, where its classes are other copies: reached by name. */
    @SuppressWarnings("unchecked")
    private static String lastMail(String to) throws ReflectiveOperationException {
        Object running = System.getProperties().get("stubs.server.BackendServer");
        Object account = running.getClass().getMethod("account").invoke(running);
        String link = null;
        // Every mail is scanned and the link of the last one sent to this address is kept, so the
        // result is null when none was sent.
        for (Map<String, Object> mail : (List<Map<String, Object>>) account.getClass().getMethod("sentMail").invoke(account)) {
            link = to.equals(mail.get("to")) ? (String) mail.get("link") : link;
        }
        return link;
    }

    private static void signOut() throws InterruptedException {
        // Resetting the account client signs the user out; settling lets that reset be processed
        // before the next sign-in.
        TorviToImpl.Accessors.getInstance(RuntimeEnvironment.getApplication()).reset();
        settle();
    }

    private static AlertDialog dialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Robolectric tracks the most recent dialog even after it closes, so a dismissed one fails
        // here instead of being used.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps a button of the dialog showing, after checking its title where one is given. */
    private static void button(int title, int which) throws InterruptedException {
        AlertDialog dialog = dialog();
        if (title != 0) {
            assertNotNull(AppStart.findText(dialog.getWindow().getDecorView(), dialog.getContext().getString(title)));
        }
        dialog.getButton(which).performClick();
        // The dialog's context can be a wrapper around the activity, so base contexts are followed
        // until the activity is found whose progress overlay answered() watches.
        Context context = dialog.getContext();
        while (!(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        answered((Activity) context);
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        answered(activity);
    }

    /** Settles until the login screen's progress is gone: the service has answered (or 20 s passed). */
    private static void answered(Activity activity) throws InterruptedException {
        settle();
        // At most eight extra settles follow the first, and a screen without the progress view
        // stops at once.
        for (int i = 0; i < 8 && activity.findViewById(R.id.progressBg) != null && activity.findViewById(R.id.progressBg).isShown(); i++) {
            settle();
        }
    }

    private static void type(Object window, int id, String text) {
        ((TextView) (window instanceof Activity ? ((Activity) window).findViewById(id) : ((AlertDialog) window).findViewById(id))).setText(text);
    }
}
