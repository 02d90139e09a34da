/*
 * Value holding an item id, a display label and an enabled flag; only id is passed to the null
 * check, so label may be null.
 */
package app.model2;

import app.diagnostics.AppUtils;

public final class IdentifiedLabel {
    public final boolean enabled;
    public final String itemId;
    public final String label;

    public IdentifiedLabel(String id, String label, boolean enabled) {
        AppUtils.checkParameterNotNull(id, "id");
        this.itemId = id;
        this.label = label;
        this.enabled = enabled;
    }
}
