/*
 * Mutable category row with no constructor. Callers fill the public fields directly, then compare,
 * hash or print the object. Equality and hashing take in all nine fields in declaration order.
 */
package app.sync;

import app.diagnostics.AppUtils;


public final class Category2 {

    /**
     * All fields are public and non-final, so an instance is populated by assignment after default
     * construction, and any of them can change later.
     */
    public String id;
    public String title;
    public String subtitle;
    public String description;
    public Boolean visible;
    public String image;
    public String colorHex;
    public Long position;
    /**
     * lastModified is primitive and defaults to 0 when never assigned, so two categories that were
     * never stamped still compare equal on this field.
     */
    public long lastModified;

    /**
     * Boolean visible and Long position are boxed and compared through equalsNullSafe, so a null
     * value matches only null. lastModified is compared as a primitive.
     */
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Category2))
            return false;
        Category2 object = (Category2) o;
        String id = this.id;
        if (!AppUtils.equalsNullSafe(id, object.id))
            return false;
        String title = this.title;
        if (!AppUtils.equalsNullSafe(title, object.title))
            return false;
        String subtitle = this.subtitle;
        if (!AppUtils.equalsNullSafe(subtitle, object.subtitle))
            return false;
        String description = this.description;
        if (!AppUtils.equalsNullSafe(description, object.description))
            return false;
        Boolean visible = this.visible;
        if (!AppUtils.equalsNullSafe(visible, object.visible))
            return false;
        String image = this.image;
        if (!AppUtils.equalsNullSafe(image, object.image))
            return false;
        String colorHex = this.colorHex;
        if (!AppUtils.equalsNullSafe(colorHex, object.colorHex))
            return false;
        Long position = this.position;
        if (!AppUtils.equalsNullSafe(position, object.position))
            return false;
        if (this.lastModified != object.lastModified)
            return false;
        return true;
    }

    /**
     * Hash chain in the same field order as equals, with 0 for null fields; Boolean.hashCode
     * contributes 1231 for true and 1237 for false. Because the result depends on mutable fields,
     * a field must not change while the object is a key in a hash-based collection, or lookups
     * will miss it.
     */
    public final int hashCode() {
        int i = this.id.hashCode() * 31;
        String title = this.title;
        int i1 = (i + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int i2 = (i1 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        int i3 = (i2 + (description == null ? 0 : description.hashCode())) * 31;
        Boolean visible = this.visible;
        int i4 = (i3 + (visible == null ? 0 : visible.hashCode())) * 31;
        String image = this.image;
        int i5 = (i4 + (image == null ? 0 : image.hashCode())) * 31;
        String colorHex = this.colorHex;
        int i6 = (i5 + (colorHex == null ? 0 : colorHex.hashCode())) * 31;
        Long position = this.position;
        int i7 = (i6 + (position == null ? 0 : position.hashCode())) * 31;
        long lastModified = this.lastModified;
        return i7 + (int) (lastModified ^ lastModified >>> 32);
    }

    public String toString() {
        // The header label reads "Category" even though the class is Category2, so log output
        // shows that name.
        StringBuilder stringBuilder = new StringBuilder("\n  |Category [\n  |  id: ");
        stringBuilder.append(id);
        stringBuilder.append("\n  |  title: ");
        stringBuilder.append(title);
        stringBuilder.append("\n  |  subtitle: ");
        stringBuilder.append(subtitle);
        stringBuilder.append("\n  |  description: ");
        stringBuilder.append(description);
        stringBuilder.append("\n  |  visible: ");
        stringBuilder.append(visible);
        stringBuilder.append("\n  |  image: ");
        stringBuilder.append(image);
        stringBuilder.append("\n  |  color_hex: ");
        stringBuilder.append(colorHex);
        stringBuilder.append("\n  |  position: ");
        stringBuilder.append(position);
        stringBuilder.append("\n  |  last_modified: ");
        stringBuilder.append(lastModified);
        stringBuilder.append("\n  |]\n  ");

        return kotlin.text.StringsKt.trimMargin(stringBuilder.toString(), "|");
    }

}
