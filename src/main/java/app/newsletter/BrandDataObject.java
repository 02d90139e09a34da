/*
 * Value object for a brand: its name, an optional logo resource and its newsletters. Equality and
 * hashing use all three fields.
 */
package app.newsletter;

import java.util.List;

import app.diagnostics.AppUtils;

public final class BrandDataObject {
    public final String name;
    public final Integer logoRes;
    public final List<NewsletterDataObject> newsletters;

    /**
     * name and newsletters go through AppUtils.checkParameterNotNull, while logoRes may be null.
     */
    public BrandDataObject(String name, Integer logoRes, List<NewsletterDataObject> newsletters) {
        AppUtils.checkParameterNotNull(name, "name");
        AppUtils.checkParameterNotNull(newsletters, "newsletters");
        this.name = name;
        this.logoRes = logoRes;
        // The list is stored as passed, so later changes the caller makes to it alter this
        // object's equality and hash.
        this.newsletters = newsletters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandDataObject)) {
            return false;
        }
        BrandDataObject brandDataObject = (BrandDataObject) other;
        if (!AppUtils.equalsNullSafe(this.name, brandDataObject.name)) {
            return false;
        }
        if (!AppUtils.equalsNullSafe(this.logoRes, brandDataObject.logoRes)) {
            return false;
        }
        if (!AppUtils.equalsNullSafe(this.newsletters, brandDataObject.newsletters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (name*31 + logo)*31 + newsletters, with a null logo counting as
        // 0. For example, name hash 2, no logo and list hash 5 give (62 + 0)*31 + 5 = 1927. Equal
        // objects share every field, so they get equal hashes.
        int nameHash = this.name.hashCode() * 31;
        Integer logo = this.logoRes;
        int combined = (nameHash + (logo == null ? 0 : logo.hashCode())) * 31;
        return this.newsletters.hashCode() + combined;
    }

    @Override
    public final String toString() {
        String str = this.name;
        Integer logo = this.logoRes;
        List<NewsletterDataObject> list = this.newsletters;
        StringBuilder sb = new StringBuilder("BrandDataObject(name=");
        sb.append(str);
        sb.append(", logoRes=");
        sb.append(logo);
        sb.append(", newsletters=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
