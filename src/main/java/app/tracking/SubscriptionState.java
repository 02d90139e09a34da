/*
 * Maps subscription state codes 1, 2 and 3 to the names "VALIDE", "CANCEL" and "FINISH". Any other
 * code reaches throw null and so raises NullPointerException.
 */
package app.tracking;

public final class SubscriptionState {
    public static String toStateName(int i) {
        if (i == 1) {
            return "VALIDE";
        }
        if (i == 2) {
            return "CANCEL";
        }
        if (i == 3) {
            return "FINISH";
        }
        throw null;
    }
}
