/*
 * isValid rejects null first and then trims, so "  " is invalid while " a " is valid.
 */
package text;

/** Text checks of the news detail. */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    /** True for a string with at least one non-blank character (a usable provider or video id). */
    public static boolean isValid(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
