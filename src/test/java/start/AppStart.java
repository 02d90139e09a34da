/*
 * Boots the app inside Robolectric from a launcher or VIEW intent and follows every activity it
 * starts until none are left. It then prints the front activity's view tree and writes its decor
 * view as a PNG. bootToFront marks the network as online, launches the first activity, then
 * repeatedly drains the intents the front activity started and launches each in start order.
 * launch advances the main looper while the thread sleeps, so background threads can finish.
 * findText and bootToFront are shared with the other test classes in this package, which rely on
 * the same BackendRunner setup.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: Robolectric plays the Android host. The app boots from its manifest
 * (its Application, then the LAUNCHER activity, or the activity that takes a VIEW intent for
 * -Ddeeplink=URI), each activity it starts is started in turn, and the one in front is printed with
 * its view tree and saved as a screenshot. BackendRunner has the stubs/ server running first.
 * Not part of the test run (run it with -Dtest=AppStart).
 */
@RunWith(BackendRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An empty deeplink property selects the launcher intent. Any other value is parsed as a
        // URI and limited to the app's own package, so only the app's filters can take it.
        String link = System.getProperty("deeplink", "");
        Intent intent = link.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
        Activity front = bootToFront(context, intent);
        System.out.println("Foreground activity: " + front.getClass().getName());
        print(front.getWindow().getDecorView(), "");
        View root = front.getWindow().getDecorView();
        // The decor view may have a zero size, and createBitmap rejects a zero dimension, so width
        // and height are clamped to at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory, and mkdirs creates the parent,
        // so the default target/screenshot.png can be written even when target/ does not exist
        // yet.
        File out = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out);
    }

    /** Sends the intent as the host would and returns the activity that ends up in front. */
    static Activity bootToFront(Context context, Intent intent) throws Exception {
        // online runs before the first launch, so the Application and the first activity already
        // see a validated Wi-Fi network.
        online(context);
        Activity front = launch(context, intent);
        // each activity the app starts comes to the front in the order it was started, as the host
        // would do it (Robolectric hands the started intents back newest first)
        for (java.util.List<Intent> started; !(started = drainStarted(front)).isEmpty(); ) {
            for (Intent next : started) {
                // For a batch started as [A, B], A is launched first and B last, so B ends in
                // front, as on the host's back stack.
                front = launch(context, next);
            }
        }
        return front;
    }

    /** The host is on Wi-Fi (the local stand-in server is its internet) and tells the network callbacks so. */
    static void online(Context context) {
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(wifi).setLinkDownstreamBandwidthKbps(100_000);
        // The capabilities are attached to the shadow's current active network, so a query of the
        // active network's capabilities reports Wi-Fi with internet and validated.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // as Android does (WorkManager's network constraint listens)
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // Only callbacks registered before this call are notified here. Ones registered later
            // see the capabilities only through queries.
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), wifi);
        }
    }

    /** The intents started since the last call, oldest first. */
    private static java.util.List<Intent> drainStarted(Activity front) {
        java.util.LinkedList<Intent> started = new java.util.LinkedList<>();
        // getNextStartedActivity hands the intents back newest first, and addFirst reverses them:
        // popping C, B, A yields [A, B, C]. An empty queue returns null at once and leaves an
        // empty list.
        for (Intent next; (next = shadowOf(front).getNextStartedActivity()) != null; ) {
            started.addFirst(next);
        }
        return started;
    }

    /** Starts the activity that the intent resolves to, and lets its main looper run for 3 s. */
    private static Activity launch(Context context, Intent intent) throws Exception {
        // Resolution uses the package manager built from the manifest, so a VIEW intent reaches
        // the activity whose intent filter matches its scheme and host.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalStateException("No activity takes " + intent);
        }
        // The resolved class name is loaded inside the sandbox. asSubclass throws
        // ClassCastException if the manifest names something that is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup drives the activity through create, start, postCreate, resume and visible, so the
        // returned activity has an attached, laid-out window.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // the clock moves 3 s while background work (network, database) runs in real time
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return controller.get();
    }

    /** The first view in the tree whose text is the given text, or null. */
    static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, including styled text. The search is
        // depth-first in child order, so the first match in tree order wins.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Prints one line per view, indented two spaces per level, with its resource entry name, a
     * hidden marker for anything not VISIBLE, and quoted text for TextViews.
     */
    private static void print(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // Ids generated at runtime have no resource entry, so the lookup throws and the
                // raw id is shown in hex instead.
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                id = " #0x" + Integer.toHexString(view.getId());
            }
        }
        System.out.println(indent + view.getClass().getSimpleName() + id
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)")
                + (view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : ""));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
