/*
 * Runs the app under Robolectric against one local BackendServer for the whole class and checks
 * what a reported purchase, a sign-in and the subscription entry points lead to. Class setup
 * writes a copy of the server data with one Play token added, starts the server on it and points
 * the backend.url system property at it; teardown stops it and restores the earlier value. Each
 * test starts the app through boot and reads app objects through graph. It uses waitFor where a
 * result arrives asynchronously, then asserts the same condition again. After every test
 * endProcess clears the account client's static instance.
 */
package start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import app.di2.GeneratedApplication
import app.issue.PurchaseResult
import app.issue3.Identifiable
import app.pmc.auth.TorviToImpl
import app.prefs.RightsStoreHolder
import com.android.billingclient.api.Purchase
import androidx.navigation.fragment.NavHostFragment
import com.telsanex.avengers.subscription.ui.SubscriptionActivity
import com.telsanex.capital.R
import navigation.SubscriptionNavigator
import com.torvito.android.ui.TorviToActivity
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * Buying an offer of the subscriptions screen and the rights it gives. Play Billing is the real
 * library: under Robolectric no Play Store is installed, so the billing client's setup answers
 * "billing unavailable" and nothing is bought. Only the test reports a purchase: it sets the
 * subscriptions the store answers, as InAppHelper.syncPurchases holds them after a purchase.
 */
@RunWith(BackendRunner::class)
class SubscriptionPurchaseTest {

    /**
     * State for the whole class: start runs before the first test and stop after the last, so all
     * tests share one server and whatever a test changes on it.
     */
    companion object {
        /**
         * Product id put into the reported purchase and passed to subscribe; the receipt added in
         * start is keyed by token, not by this id.
         */
        private const val OFFER = "com.telsanex.geo.subscription.monthly"
        private lateinit var server: BackendServer
        /**
         * The backend.url value from before the class ran; stop puts it back only when there was
         * one.
         */
        private var previous: String? = null

        /** The stand-in server knows one Play token, a Geo subscription that covers issue geo512; its data gives the user issue geo511. */
        @JvmStatic
        @BeforeClass
        fun start() {
            // The path is relative to the test process's working directory, so the tests expect to
            // run from the folder that contains stubs/server.
            val data = String(Files.readAllBytes(Paths.get("stubs/server/data.json")))
            // The replace matches only the exact text "receipts": {} with one space; a file
            // written as "receipts":{} would come through unchanged.
            val withReceipt = data.replace("\"receipts\": {}", "\"receipts\": {\"gp-token-1\": [\"geo512\"]}")
            // Fails here when the replace matched nothing, rather than later as a purchase that
            // never gives rights.
            assertTrue(withReceipt != data)
            // The edited data goes to a temporary file, so the file read above stays unchanged.
            val file = Files.createTempFile("data", ".json")
            Files.write(file, withReceipt.toByteArray())
            server = BackendServer(file, 0)
            previous = System.getProperty("backend.url")
            // start returns the address the server listens on, and every test of the class runs
            // with backend.url set to it.
            System.setProperty("backend.url", server.start())
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            server.stop()
            previous?.let { System.setProperty("backend.url", it) }
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value: each access asks the current application for its generated
     * component, and Robolectric creates a new application for each test.
     */
    private val graph: AppComponent get() = (context as GeneratedApplication).generatedComponent() as AppComponent
    /**
     * geo512 is the issue the added receipt covers, so only a purchase carrying token gp-token-1
     * lifts it above the preview.
     */
    private val issue = Identifiable { "geo512" }

    /**
     * With no link, the launcher intent of the app's own package is used, and the !! fails if
     * there is none; otherwise a VIEW intent for the link is restricted to this package, so only
     * the app's own activities can take it.
     */
    private fun boot(link: String?): Activity = AppStart.bootToFront(context,
        if (link == null) context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName))

    /** Lets the main looper run (the rights sync resumes on it) until the condition holds, for 10 s at most. */
    private fun waitFor(condition: () -> Boolean) {
        // 100 rounds of 100 ms looper time plus 100 ms of real sleep give at most 10 s of
        // sleeping; after the last round it returns without failing, which is why callers assert
        // the condition again.
        for (i in 0 until 100) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep lets work on other threads, such as calls to the server, go on, while
            // idleFor only advances the main looper's clock.
            Thread.sleep(100)
        }
    }

    /** Each test is a new process: the account client's signed-in singleton does not outlive it. */
    @After
    fun endProcess() {
        // Writes null into TorviToImpl's static field named instance through reflection; set(null,
        // null) is how a static field is written. If the field is renamed, getDeclaredField throws
        // NoSuchFieldException and every test fails in teardown.
        TorviToImpl::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aReportedPurchaseIsSentAsReceiptAndItsRightsGiveTheIssuesFullToken() {
        boot(null)
        val issueHelper = graph.issueHelperProvider.get()
        // Before any purchase the issue has only the preview right.
        assertEquals("preview", runBlocking { issueHelper.rightProvider(issue) })

        // productId is OFFER and purchaseToken is gp-token-1, the one token the server's receipts
        // know.
        val purchase = Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"${context.packageName}\",\"productId\":\"$OFFER\"," +
            "\"purchaseTime\":1765756800000,\"purchaseState\":0,\"purchaseToken\":\"gp-token-1\",\"acknowledged\":true}", "signature")
        // Writing the helper's flow directly takes the place of a finished purchase; the cast
        // throws ClassCastException if subscriptionsFlow is not a MutableStateFlow.
        @Suppress("UNCHECKED_CAST")
        (graph.inAppHelperProvider.get().subscriptionsFlow as MutableStateFlow<List<Purchase>>).value = listOf(purchase)
        // The purchase reaches the rights sync asynchronously, so the test waits until the right
        // changes from preview to android.
        waitFor { runBlocking { issueHelper.rightProvider(issue) } == "android" }

        // issueRights holds the store right, the rights DataStore the signature of the answer
        assertEquals("android", runBlocking { issueHelper.rightProvider(issue) })
        assertNotNull(runBlocking { RightsStoreHolder.getRightsDataStore(context).data.first().signature })
        val token = runBlocking { issueHelper.getFetchIssueToken(issue) }
        val parution = runBlocking { graph.blissApiProvider.get().getParutionByToken(token!!.token) }.body()!!
        // the full ticket opens all 6 pages (the preview opens 2)
        assertEquals(6, parution.pages.size)
    }

    @Test
    fun afterSignInTheAccountsRightsAreStoredAndGiveTheIssuesFullToken() {
        // Shadows the class's geo512: this test checks the issue the account grants, not the one
        // the store grants.
        val issue = Identifiable { "geo511" }
        boot(null)
        // The app is first launched normally, then the login link is opened on top; the Activity
        // it returns is the one whose views the loop below reads.
        val login = boot("capital://login")
        // the login screens as a user goes through them: each step's button, then the next one's
        val steps = listOf(R.id.goToLoginBtn, R.id.emailLoginBtn, R.id.connectWithPasswordBtn, R.id.loginBtn, 0)
        // zipWithNext pairs each button with the one expected next: (goToLoginBtn, emailLoginBtn),
        // (emailLoginBtn, connectWithPasswordBtn), (connectWithPasswordBtn, loginBtn), (loginBtn,
        // 0). That makes four clicks, and the trailing 0 only marks that nothing is awaited after
        // loginBtn.
        for ((step, next) in steps.zipWithNext()) {
            // The credentials are typed on every step; ?. skips a screen that has no such field.
            login.findViewById<TextView>(R.id.emailInputET)?.text = "reader@mail.example"
            login.findViewById<TextView>(R.id.passwordInputET)?.text = "demo-password"
            // A step whose button is not on screen gives null here, and performClick then throws.
            login.findViewById<View>(step).performClick()
            // For the last pair next is 0, so this wait ends at once.
            waitFor { next == 0 || login.findViewById<View>(next) != null }
        }
        // The account's rights arrive after the login completes, so the test waits for pmc.
        waitFor { runBlocking { graph.issueHelperProvider.get().rightProvider(issue) } == "pmc" }

        assertEquals("pmc", runBlocking { graph.issueHelperProvider.get().rightProvider(issue) })
        val token = runBlocking { graph.issueHelperProvider.get().getFetchIssueToken(issue) }
        val parution = runBlocking { graph.blissApiProvider.get().getParutionByToken(token!!.token) }.body()!!
        assertEquals(4, parution.pages.size)
    }

    @Test
    fun theStoreAnswersUnpaid() {
        // The cast fails if the link opens an Activity that is not a FragmentActivity.
        val front = boot("capital://subscriptions") as FragmentActivity
        val purchaseHelper = graph.purchaseHelperProvider.get()
        val outcome = runBlocking {
            // UNDISPATCHED runs the async body at once, up to its suspension in first(), so the
            // collector is in place before subscribe is called and catches what subscribe emits.
            val first = async(start = CoroutineStart.UNDISPATCHED) { purchaseHelper.validatedSubscriptions.first() }
            purchaseHelper.subscribe(front, OFFER, null, null)
            first.await()
        }
        // With billing unavailable the first result is Idle; assertSame requires the very INSTANCE
        // object.
        assertSame(PurchaseResult.Idle.INSTANCE, outcome)
        // Nothing was bought, so the store's subscription list stays empty.
        assertTrue(graph.inAppHelperProvider.get().subscriptionsFlow.value.isEmpty())
    }

    @Test
    fun loggedOutTheLoginComesBeforeThePurchase() {
        val front = boot("capital://subscriptions")
        val list = front.findViewById<RecyclerView>(android.R.id.list)
        // row 0 is the header, row 1 the first offer
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.clickableView).performClick()
        // Idling runs what the click posted to the main looper before the started Activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // Reads the next Activity started for a result; it is null when the click started none.
        val started = shadowOf(front).nextStartedActivityForResult
        assertNotNull(started)
        assertEquals(TorviToActivity::class.java.name, started.intent.component!!.className)
    }

    @Test
    fun theSubscribeEntriesOpenTheOffers() {
        val front = boot(null) as FragmentActivity
        val nav = (front.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // the news home's Subscribe button
        nav.navigate(R.id.actionCategoryListFragmentToOpenSubscriptionFragment)
        // The home action leaves the nav graph: it starts SubscriptionActivity, which the shadow
        // records as the next started Activity.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(front).nextStartedActivity.component!!.className)
        // the kiosk's subscribe cell and the profile's subscription entry
        SubscriptionNavigator.navigate(nav, true)
        shadowOf(Looper.getMainLooper()).idle()
        // Unlike the home action, SubscriptionNavigator stays in the current graph, so the
        // controller's destination becomes subscriptionListFragment.
        assertEquals(R.id.subscriptionListFragment, nav.currentDestination!!.id)
    }
}
