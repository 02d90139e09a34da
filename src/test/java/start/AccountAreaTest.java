/*
 * Launches the app from its launch intent and drives the Account tab through the Robolectric main
 * looper, acting on views by id while background work runs. accountTab and settings reach the
 * starting screens, and waitFor polls a condition by idling the looper and sleeping. entryStarts
 * clicks an entry and returns the intent it recorded. Screens reached by intent are brought up
 * with AppStart.bootToFront. The contact and consent tests check what leaves the app: the message
 * the backend runner accepted, and the value written to the consent DataStore.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telsanex.capital.R;
import com.telsanex.contact.ui.ContactActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.cmp.ConsentHelper;
import app.login.PMCViewModel;

import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent;
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent;

import dalvotia.ConsentStatus;
import dalvotia.DalvoTiaManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import tv.zenbetix.adsmanager.cmp.ConsentActivity;

/**
 * The Account tab from the app's start: logged out it offers the sign-in and its menu opens the
 * settings; the settings' contact entry sends a message to the stand-in contact API; signing in
 * (the stand-in account of stubs/server/data.json) swaps the tab to the profile, whose account
 * information entry opens the account's profile screen, and logging out
 * swaps it back; the privacy entry opens the consent screen with the app's ids, which stores the
 * choice in the consent DataStore.
 */
@RunWith(BackendRunner.class)
@SuppressWarnings("unchecked")
public class AccountAreaTest {

    /**
     * Starts the launcher activity, selects the Account item in the bottom navigation, and waits
     * for the sign-in button, which is shown only while logged out.
     */
    private static Activity accountTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity main = AppStart.bootToFront(context,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.graph_account);
        waitFor(() -> shown(main, R.id.loginBtn));
        return main;
    }

    /** The logged-out Account tab's menu item opens the settings. */
    private static Activity settings() throws Exception {
        Activity main = accountTab();
        // The shadow fires the options-menu item directly, with no toolbar click needed.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        waitFor(() -> shown(main, R.id.contactTV));
        return main;
    }

    /** Clicks the settings entry and returns the intent it started. */
    private static Intent entryStarts(Activity main, int entry) {
        main.findViewById(entry).performClick();
        // The shadow records started activities instead of launching them, so the intent is
        // returned for the test to inspect or start; it is null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // isShown also requires every ancestor to be visible, so a view that is present but sits
        // inside a hidden container counts as not shown.
        return view != null && view.isShown();
    }

    /** Lets the main looper run while background work goes on, until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the looper's clock 100 ms and then sleeps 100 ms of real time so
        // that threads outside the looper can progress. The 100 rounds bound the real sleeping to
        // about ten seconds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // The condition is checked once more after the loop, so a condition that never held fails
        // here with the assertion.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void loggedOutTheTabOffersTheSignInAndItsMenuOpensTheSettings() throws Exception {
        Activity main = settings();

        assertTrue(shown(main, R.id.pushSettingsCB));
        assertTrue(shown(main, R.id.cmpTV));
    }

    @Test
    public void theContactEntrySendsThePickedSubjectToTheContactApi() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity main = settings();
        // Messages already accepted are counted first, so the one this test sends is read by index
        // even if earlier tests sent others.
        int before = BackendRunner.acceptedContactMessages().size();

        Intent started = entryStarts(main, R.id.contactTV);
        assertEquals(ContactActivity.class.getName(), started.getComponent().getClassName());
        // The recorded intent is only data until it is booted to get a live activity.
        Activity contact = AppStart.bootToFront(context, started);
        RecyclerView subjects = contact.findViewById(R.id.list);
        // the header, then the subjects the site's form offers
        waitFor(() -> subjects.getChildCount() > 1);
        // the header row holds no message: tapping it starts no form
        subjects.getChildAt(0).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // Row 1 is the first subject, since row 0 is the header.
        assertEquals("Abonnement", ((TextView) subjects.getChildAt(1)).getText().toString());
        subjects.getChildAt(1).performClick();
        // Tapping a subject opens an AlertDialog that holds the form's fields.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // the optional phone, then the email
        findEdit(dialog.getWindow().getDecorView(), 1).setText("reader@mail.example");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The contact screen finishes once the message is sent, so the test waits for that before
        // reading what the backend received.
        waitFor(contact::isFinishing);
        // Index before is the first message accepted after the count was taken.
        Map<String, Object> sent = BackendRunner.acceptedContactMessages().get(before);
        assertEquals("Abonnement", sent.get("subject"));
        assertEquals("reader@mail.example", sent.get("email"));
    }

    @Test
    public void thePrivacyEntryOpensTheConsentScreenWithTheAppsIdsAndTheChoiceIsStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity main = settings();

        Intent started = entryStarts(main, R.id.cmpTV);
        // A -1 default makes a missing extra fail instead of passing silently as zero.
        assertEquals(384, started.getIntExtra("ACCOUNT_ID", -1));
        assertEquals(9877, started.getIntExtra("CONSENT_PROPERTY_ID", -1));
        assertEquals("tcfv2.com.example.app", started.getStringExtra("CONSENT_PROPERTY"));
        // The activity is only created, and the client's finish callback is then called directly
        // with a prepared choice.
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class, started).create().get();
        // the stand-in platform shows no message: the user's choice is handed over as it would
        GDPRConsent choice = new GDPRConsent() {
            @Override
            public String getEuconsent() {
                return "CPtest";
            }

            @Override
            public Map<String, GDPRPurposeGrants> getGrants() {
                return Map.of("vendor-1", new GDPRPurposeGrants(true, Map.of()));
            }

            @Override
            public List<String> getAcceptedCategories() {
                return List.of("purpose-1");
            }
        };
        // The choice is handed to the client's callback as the consent library would hand it over
        // after the user acts.
        consent.spClient.onSpFinished(new SPConsents(new SPGDPRConsent(choice)));

        assertTrue(consent.isFinishing());
        // The activity returns its decision under the ConsentHelper.Result extra; this choice is
        // expected to map to GRANTED.
        ConsentHelper.ConsentResult result = shadowOf(consent).getResultIntent().getParcelableExtra("ConsentHelper.Result");
        assertEquals(ConsentStatus.GRANTED, result.consentState);
        // The DataStore is read through the manager's property delegate, using its first
        // descriptor, so the test reads the same instance the app writes to.
        DataStore<Preferences> store = (DataStore<Preferences>) DalvoTiaManager.instance.consentManager
                .getValue(context, DalvoTiaManager.dataStoreProperties[0]);
        Preferences.Key<String> key = PreferencesKeys.stringKey("sp.gdpr.userConsent");
        String stored = "{\"acceptedCategories\":[\"purpose-1\"],\"acceptedVendors\":[\"vendor-1\"]}";
        // The write is asynchronous, so the stored JSON is polled until it lists the accepted
        // purpose and the granted vendor.
        waitFor(() -> stored.equals(storedValue(store, key)));
    }

    private static String storedValue(DataStore<Preferences> store, Preferences.Key<String> key) {
        try {
            // Takes the first emission of the data flow, which is the current snapshot of the
            // preferences.
            Preferences preferences = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(store.getData(), continuation));
            return preferences.get(key);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The index-th EditText under the view, depth first. */
    private static EditText findEdit(View view, int index) {
        // Fields are collected depth first in child order, so index 1 is the second field in
        // layout order.
        java.util.List<EditText> found = new java.util.ArrayList<>();
        collect(view, found);
        return found.get(index);
    }

    private static void collect(View view, java.util.List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        // The method recurses into each group's children in order; leaves that are not an EditText
        // add nothing.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void signingInSwapsTheTabToTheProfileAndLoggingOutSwapsItBack() throws Exception {
        Activity main = accountTab();

        // Calls the view model's email login directly, skipping the sign-in screens.
        new PMCViewModel((Application) main.getApplication()).loginWithEmail("reader@mail.example", "demo-password", null);

        // The logout button appears only after the tab has swapped to the profile.
        waitFor(() -> shown(main, R.id.logoutBtn));
        assertTrue(shown(main, R.id.settingsTV));
        // the stand-in user's names, as the account service reads them (Gson) from its profile
        assertEquals("Camille Durand", ((TextView) main.findViewById(R.id.userNameTV)).getText().toString());
        // its account information entry opens the account's own profile screen
        Activity account = AppStart.bootToFront(main, entryStarts(main, R.id.accountInformationTV));
        // Waits until the account screen shows its email view before logging out on the main
        // activity.
        waitFor(() -> shown(account, R.id.userMailTV));
        // Logging out must bring the sign-in button back on the same tab.
        main.findViewById(R.id.logoutBtn).performClick();
        waitFor(() -> shown(main, R.id.loginBtn));
    }
}
