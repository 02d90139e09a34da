/*
 * Dispatches events asynchronously. Each dispatch queues a pool task that looks up the listener
 * list under the event's name and calls each non-null listener in turn.
 */
package app.event;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ThreadPoolExecutor;

import executors.ExecutorFactory;

public class EventBus {

    public final ThreadPoolExecutor executor = ExecutorFactory.create(10,
            "EventPool");

    public final HashMap<String, LinkedList<EventListener>> listeners
            = new HashMap<>();

    public final void dispatch(final Event event){
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // This check runs on the pool thread, so the exception is thrown there and never
                // reaches the caller of dispatch.
                if (event == null) {
                    throw new IllegalArgumentException("event must not be null!");
                }

                final String name = event.name;
                LinkedList<EventListener> listeners = EventBus.this.listeners.get(name);
                if (listeners == null) {
                    // A miss is rechecked while holding the interned name's lock; if the list is
                    // still absent, the event is dropped.
                    synchronized (name.intern()) {
                        listeners = EventBus.this.listeners.get(name);
                        if (listeners == null) {
                            return;
                        }
                    }
                }

                // Iterating a snapshot keeps changes made to the list during delivery out of this
                // pass.
                Object[] eventArr = listeners.toArray();
                for (Object obj : eventArr) {
                    if (obj != null) {
                        ((EventListener)obj).onEvent(event);
                    }
                }
            }
        });
    }
}
