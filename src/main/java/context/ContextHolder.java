/*
 * Immutable holder for an Android Context supplied at construction.
 */
package context;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
