/*
 * Runs FeedbackSender against a local server under Robolectric. Setup starts the server and points
 * the backend property at it, then builds the Retrofit service on the resolved base URL. It then
 * writes that service and a completion callback into FeedbackSender's static fields. Each test
 * either calls the service directly or sends through FeedbackSender and pumps the main looper
 * until the callback fires. Teardown restores the property and stops the server.
 */
package api.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.config.BackendUrls;
import app.utils.RestServiceHolder;

import com.google.gson.Gson;
import com.telsanex.contact.data.models.APIResult;
import com.telsanex.contact.data.network.RestInterface;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stubs.server.BackendServer;

/**
 * The contact API: the app's contact form (FeedbackSender) through its RestInterface, built on the
 * contact endpoint as AppComponent builds it (Gson), against the local stand-in server (backend.url).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackSenderBackendTest {

    private BackendServer server;
    /** backend.url as it was before (a runner may have set it for the whole run). */
    private String previous;
    /**
     * Set by the callback and polled by send; error stays null on success.
     */
    private boolean done;
    private String error;

    /**
     * Kept as a field because FeedbackSender holds it only through a WeakReference. A local would
     * risk being collected before the answer came back.
     */
    private final CompletionCallback callback = new CompletionCallback() {
        @Override
        public void onComplete() {
            done = true;
        }

        @Override
        public void onError(String message) {
            error = message;
            done = true;
        }
    };

    @Before
    public void start() throws IOException {
        server = new BackendServer();
        // Read before overwriting, so stop can restore it.
        previous = System.getProperty(BackendUrls.PROPERTY);
        System.setProperty(BackendUrls.PROPERTY, server.start());
        // Built after the property is set, so BackendUrls.resolve aims the service at the local
        // server rather than the placeholder host.
        RestServiceHolder.service = new Retrofit.Builder()
                .baseUrl(BackendUrls.resolve("https://api.example/"))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(RestInterface.class);
        // FeedbackSender reads its service and callback from static fields, so every test rewires
        // them here.
        FeedbackSender.restService = RestServiceHolder.INSTANCE;
        FeedbackSender.INSTANCE.setAppId(6); // capital
        FeedbackSender.completionCallback = new WeakReference<>(callback);
    }

    @After
    public void stop() {
        // Cleared rather than set to null, because System.setProperty rejects a null value.
        if (previous == null) {
            System.clearProperty(BackendUrls.PROPERTY);
        } else {
            System.setProperty(BackendUrls.PROPERTY, previous);
        }
        server.stop();
    }

    /** The answer comes back on the main thread, as on a device. */
    private void send(String subject, String email) throws InterruptedException {
        // Returns before the answer arrives; the loop below waits for the callback.
        FeedbackSender.INSTANCE.sendFeedback(RuntimeEnvironment.getApplication(), subject, null, email);
        // A 10-second deadline, so a lost answer fails the assertion instead of hanging the run.
        long until = System.currentTimeMillis() + 10_000;
        while (!done && System.currentTimeMillis() < until) {
            // Idling the main looper runs callbacks posted to it; the sleep gives the network
            // thread time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer", done);
    }

    @Test
    public void formIsLoadedThenSent() throws Exception {
        // execute() runs synchronously, so the form is at hand before sending.
        APIResult form = RestServiceHolder.service.getForm("capital").execute().body();
        assertEquals("Capital", form.getApp());
        // Sends the first subject the server offers, so the submission is valid.
        send(form.getMessages().get(0), "reader@mail.example");
        assertNull(error);
        // Exactly one submission must be recorded on the server side.
        assertEquals(1, server.contact().accepted().size());
    }

    @Test
    public void refusedFormIsAnError() throws Exception {
        // a subject the site does not offer: HTTP 400, reported to the callback
        send("Pas un sujet", "reader@mail.example");
        // Passing error as the assertion message shows the actual text if it lacks "400".
        assertTrue(error, error.contains("400"));
        assertEquals(0, server.contact().accepted().size());
    }

    @Test
    public void unknownSiteIsNotFound() throws IOException {
        // An unknown site name gives HTTP 404 rather than a form.
        assertEquals(404, RestServiceHolder.service.getForm("nope").execute().code());
    }
}
