/*
 * Holds one section as an immutable value with value equality, hashing, a readable string form and
 * a copy method. Moshi maps the JSON keys "titre", "hexa" and "parutions" onto title, colorHex and
 * parutionsIds through the @Json annotations on the constructor parameters, while the other keys
 * match the parameter names. Every string is checked for null on construction, so parutionsIds is
 * the only reference field that can be null.
 */
package com.telsanex.bliss.network.model;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APISection {

    public final String title,
            description;

    public final boolean active;

    public final String from,
            to;

    public final boolean mostPopular;

    public final String image,
            deeplink,
            colorHex;

    /**
     * Nullable, unlike the strings; hashCode and equals both handle a null list.
     */
    public final List<APIItem> parutionsIds;

    @Override
    public int hashCode() {
        // Fields are combined in declaration order as result = 31 * result + next; with only two
        // fields this would be 31 * title.hashCode() + description.hashCode(). Any field added to
        // equals must be added here too, or equal sections could hash differently.
        int result = title.hashCode();
        result = 31 * result + description.hashCode();
        // A boolean adds 1 when true and 0 when false.
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + from.hashCode();
        result = 31 * result + to.hashCode();
        result = 31 * result + (mostPopular ? 1 : 0);
        result = 31 * result + image.hashCode();
        result = 31 * result + deeplink.hashCode();
        result = 31 * result + colorHex.hashCode();
        // A null list adds 0, so a section without parutions can still be hashed; the string
        // fields need no such guard because the constructor rejects nulls.
        result = 31 * result + (parutionsIds == null ? 0 : parutionsIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "APISection(title=" + title + ", description=" + description + ", active=" + active + ", from=" + from + ", to=" + to + ", mostPopular=" + mostPopular + ", image=" + image + ", deeplink=" + deeplink + ", colorHex=" + colorHex + ", parutionsIds=" + parutionsIds + ")";
    }

    public APISection(@Json(name = "titre") String title,
                String description,
                boolean active,
                String from,
                String to,
                boolean mostPopular,
                String image,
                String deeplink,
                @Json(name = "hexa") String colorHex,
                @Json(name = "parutions") List<APIItem> parutionsIds) {
        super();
        // checkNotNullParameter throws when given null, which guarantees the seven strings are
        // non-null for hashCode and toString.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        Intrinsics.checkNotNullParameter(colorHex, "colorHex");
        this.title = title;
        this.description = description;
        this.active = active;
        this.from = from;
        this.to = to;
        this.mostPopular = mostPopular;
        this.image = image;
        this.deeplink = deeplink;
        this.colorHex = colorHex;
        this.parutionsIds = parutionsIds;
    }

    /**
     * Builds a new section from the values passed in; no argument is taken from this instance, so
     * every field must be supplied, and the same null checks apply as in the constructor.
     */
    public APISection copy(@Json(name = "titre") String title,
                                 String description,
                                 boolean active,
                                 String from,
                                 String to,
                                 boolean mostPopular,
                                 String image,
                                 String deeplink,
                                 @Json(name = "hexa") String colorHex,
                                 @Json(name = "parutions") List<APIItem> parutionsIds) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        Intrinsics.checkNotNullParameter(colorHex, "colorHex");
        return new APISection(title, description, active, from, to, mostPopular, image, deeplink, colorHex, parutionsIds);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof APISection)) return false;
        APISection section = (APISection) o;
        // Intrinsics.areEqual compares with equals but accepts nulls on either side, which the
        // nullable parutionsIds needs.
        if (!Intrinsics.areEqual(title,section.title)) return false;
        if (!Intrinsics.areEqual(description,section.description)) return false;
        // The two flags are primitives and are compared with != directly.
        if (active != section.active) return false;
        if (!Intrinsics.areEqual(from,section.from)) return false;
        if (!Intrinsics.areEqual(to,section.to)) return false;
        if (mostPopular != section.mostPopular) return false;
        if (!Intrinsics.areEqual(image,section.image)) return false;
        if (!Intrinsics.areEqual(deeplink,section.deeplink)) return false;
        if (!Intrinsics.areEqual(colorHex,section.colorHex)) return false;
        if (!Intrinsics.areEqual(parutionsIds,section.parutionsIds)) return false;
        return true;
    }
}
