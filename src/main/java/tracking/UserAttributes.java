/*
 * Each call writes one attribute change and saves it at once, through a fresh Batch user editor.
 */
package tracking;

import com.batch.android.Batch;

/** Batch user attributes set from the screens (e.g. the last video watched). */
public final class UserAttributes {
    private UserAttributes() {
    }

    /** Sets the attribute, or removes it when the value is null. */
    public static void put(String key, String value) {
        if (value != null) {
            // A null value never reaches setAttribute; the key is removed instead, so clearing an
            // attribute needs no separate call.
            Batch.User.editor().setAttribute(key, value).save();
        } else {
            Batch.User.editor().removeAttribute(key).save();
        }
    }
}
