/*
 * Immutable value record pairing a brand id with a title id and a last-modified timestamp. The
 * constructor rejects null ids, equality and hashing cover all three fields, and toString produces
 * a short multi-line dump for logs.
 */
package app.sync;

import app.diagnostics.AppUtils;


public final class AssoBrandTitle {

    public final String brandId;
    public final String titleId;
    public final long lastModified;

    public AssoBrandTitle(String brandId, String titleId, long lastModified) {
        // Both ids go through checkParameterNotNull before assignment, which is what lets hashCode
        // call brandId.hashCode() and titleId.hashCode() without null guards.
        AppUtils.checkParameterNotNull(brandId, "brand_id");
        AppUtils.checkParameterNotNull(titleId, "title_id");

        this.brandId = brandId;
        this.titleId = titleId;
        this.lastModified = lastModified;
    }

    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AssoBrandTitle))
            return false;
        AssoBrandTitle object = (AssoBrandTitle) o;
        String brandId = this.brandId;
        if (!AppUtils.equalsNullSafe(brandId, object.brandId))
            return false;
        String titleId = this.titleId;
        if (!AppUtils.equalsNullSafe(titleId, object.titleId))
            return false;
        long lastModified = this.lastModified;
        if (lastModified != object.lastModified)
            return false;
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier chain in field order. For example, brandId "a" (97), titleId "b"
        // (98) and lastModified 0 give (97*31+98)*31+0 = 96255. Overflow simply wraps in int
        // arithmetic.
        return ((((brandId.hashCode() * 31) + titleId.hashCode()) * 31) + (Long.valueOf(lastModified)).hashCode());
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("\n  |Asso_brand_title [\n  |  brand_id: ");
        stringBuilder.append(brandId);
        stringBuilder.append("\n  |  title_id: ");
        stringBuilder.append(titleId);
        stringBuilder.append("\n  |  last_modified: ");
        stringBuilder.append(lastModified);
        stringBuilder.append("\n  |]\n  ");

        // Kotlin's trimMargin drops the blank first and last lines and strips each line's leading
        // whitespace up to and including "|". The result starts with "Asso_brand_title [" and each
        // field sits on its own two-space-indented line.
        return kotlin.text.StringsKt.trimMargin(stringBuilder.toString(), "|");
    }

}
