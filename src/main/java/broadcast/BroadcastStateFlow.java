package broadcast;

import events.EventSource;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;

/**
 * Keeps a broadcast receiver registered while there are listeners or while it is kept always active,
 * and passes state updates on to the listeners.
 */
public abstract class BroadcastStateFlow<StateT> {

    public final    Context                 context;
    public final    IntentFilter            filter;
    public final    HashSet<StateListener>  listeners = new HashSet<>();
    public final    EventSource             source;

    public          StateReceiver           receiver = null;

    public  volatile boolean                alwaysActive = false;

    /**
     * Constructs a new {@link BroadcastStateFlow}.
     * @param source the event source kept by this instance.
     * @param filter determines which broadcasts the receiver listens to.
     * @param context its application context, if there is one, is used to register the receiver.
     */
    public BroadcastStateFlow(EventSource source, IntentFilter filter, Context context) {
        super();
        this.source = source;
        this.filter = filter;
        // Registering through the application context keeps the receiver from being tied to a
        // shorter-lived context; when getApplicationContext returns null, the given context is
        // used instead.
        Context c = context.getApplicationContext();
        this.context = c != null ? c : context;
    }

    /**
     * Handles a received broadcast.
     * @param context the context the broadcast was received in.
     * @param intent the received broadcast.
     */
    public abstract void onReceive(Context context, Intent intent);

    /**
     * Registers the receiver when it is needed and unregisters it when it is not.
     */
    public final void updateRegistration() {

        // The null check registers at most one receiver, however often this runs while listeners
        // exist or alwaysActive is set.
        if ((alwaysActive || !listeners.isEmpty()) && receiver == null) {

            receiver = new StateReceiver(this);
            context.registerReceiver(receiver, filter);
        }

        // Unregisters only once no listener is left and alwaysActive is off.
        if (!alwaysActive && listeners.isEmpty() && receiver != null) {

            context.unregisterReceiver(receiver);
            // Clearing the field lets a later call register a fresh receiver and stops a second
            // unregister of the same one, which Android rejects with IllegalArgumentException.
            receiver = null;
        }
    }

    /**
     * Because the set is copied, a listener may add or remove listeners inside onStateUpdate
     * without a ConcurrentModificationException.
     */
    public final synchronized void notifyListeners(StateT state) {

        // Iterates over a copy of the current listeners.
        for (StateListener listener : new HashSet<>(listeners)) {

            listener.onStateUpdate(state);
        }
    }
}
