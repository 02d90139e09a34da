/*
 * Converts between the consent action names SUBSCRIBE and SAVE_AND_EXIT and their integer codes 1
 * and 2, in both directions.
 */
package dalvotia;

import java.util.Objects;

public final class ConsentActionTypes {

    /**
     * Matching uses equals, so it is case-sensitive: "subscribe" is rejected with
     * IllegalArgumentException, and a null name fails first with NullPointerException.
     */
    public static int toCode(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("SUBSCRIBE")) {
            return 1;
        } else if (name.equals("SAVE_AND_EXIT")) {
            return 2;
        } else {
            throw new IllegalArgumentException("No enum constant tv.zenbetix.adsmanager.consent.ConsentCustomActionType.".concat(name));
        }
    }

    public static String toString(int action) {
        switch(action) {
            case 1:
                return "SUBSCRIBE";
            case 2:
                return "SAVE_AND_EXIT";
            default:
                throw null;
        }
    }

    public static String toStringOrNull(int action) {
        if (action == 1) {
            return "SUBSCRIBE";
        } else {
            return action == 2 ? "SAVE_AND_EXIT" : "null";
        }
    }

}
