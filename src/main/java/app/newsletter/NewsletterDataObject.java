/*
 * Value object for one newsletter: id, name, optional description, brand and a mutable subscribed
 * flag. Equality and hashing use all five fields, and toString prints them in a readable form.
 */
package app.newsletter;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NewsletterDataObject {
    public final String brand;
    public final String description;
    public final String id;
    public final String name;
    /**
     * This is the only mutable field. Because it takes part in equals and hashCode, toggling it
     * changes the object's hash.
     */
    public boolean subscribed;

    @Override
    public final int hashCode() {
        // Builds the hash as ((((id*31 + name)*31 + description)*31 + brand)*31 + subscribed). A
        // null description adds 0, and subscribed adds 1 or 0.
        int combine = (id.hashCode() * 31 + name.hashCode()) * 31;
        String desc = description;
        int withDescription = (combine + (desc == null ? 0 : desc.hashCode())) * 31;
        int withBrand = (withDescription + brand.hashCode()) * 31;
        int flag = subscribed ? 1 : 0;
        // When subscribed is true, flag is 1 and 1 is added; when it is false, flag is 0 and 0 is
        // added. The result is therefore the same as adding flag.
        return withBrand + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        String idValue = id;
        String nameValue = name;
        String descriptionValue = description;
        String brandValue = brand;
        boolean subscribedValue = subscribed;
        StringBuilder sb = new StringBuilder("NewsletterDataObject(id=").append(idValue).append(", name=").append(nameValue).append(", description=");
        // Prints the flag under the label isSubscribed rather than subscribed.
        sb.append(descriptionValue).append(", brand=").append(brandValue).append(", isSubscribed=");
        return sb.append(subscribedValue).append(")").toString();
    }

    /**
     * id, name and brand go through AppUtils.checkParameterNotNull. description may be null, and
     * hashCode treats a null description as 0.
     */
    public NewsletterDataObject(String id, String name, String description, String brand, boolean subscribed) {
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(name, "name");
        AppUtils.checkParameterNotNull(brand, "brand");
        this.id = id;
        this.name = name;
        this.description = description;
        this.brand = brand;
        this.subscribed = subscribed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsletterDataObject)) {
            return false;
        }
        NewsletterDataObject newsletterDataObject = (NewsletterDataObject) obj;
        if (!AppUtils.equalsNullSafe(this.id, newsletterDataObject.id)) {
            return false;
        }
        if (!AppUtils.equalsNullSafe(this.name, newsletterDataObject.name)) {
            return false;
        }
        if (!AppUtils.equalsNullSafe(this.description, newsletterDataObject.description)) {
            return false;
        }
        if (!AppUtils.equalsNullSafe(this.brand, newsletterDataObject.brand)) {
            return false;
        }
        if (this.subscribed == newsletterDataObject.subscribed) {
            return true;
        }
        return false;
    }

}
