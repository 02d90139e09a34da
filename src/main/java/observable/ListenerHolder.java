/*
 * Exposes the listener told about added and removed elements, which may be null.
 */
package observable;

import events.Listener;

public interface ListenerHolder<E extends Object> {
   Listener getListener();
}
