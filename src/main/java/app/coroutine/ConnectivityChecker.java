/*
 * Reports connectivity; the nested implementation answers offline on every call.
 */
package app.coroutine;

public interface ConnectivityChecker {

    boolean isOnline();

    final class NeverConnectedChecker implements ConnectivityChecker {
        @Override
        public final boolean isOnline() {
            return false;
        }
    }
}
