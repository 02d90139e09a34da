package start;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The jobs that run without a screen, from what starts them on a device: AvengersApplication.onCreate
 * and the work it enqueues.
 */
@RunWith(BackendRunner.class)
public class StartJobsTest {

    @Test
    public void theAppsStartJobsOpenNoScreen() {
        // AvengersApplication.onCreate has run (sync set-up, analytics, push, login watcher): the
        // login screen is the account tab's to open, not the app's start
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
