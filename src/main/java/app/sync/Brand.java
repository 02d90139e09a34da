/*
 * Immutable brand row. Only id is required; name, description, type, image and position may be
 * null. equals and hashCode both cover all seven fields in the same order, so two brands match
 * only when every column, including lastModified, is equal.
 */
package app.sync;

import app.diagnostics.AppUtils;


public final class Brand {

    public final String id;
    public final String name;
    public final String description;
    public final String type;
    public final String image;
    public final Integer position;
    public final long lastModified;

    public Brand(String id, String name, String description, String type, String image, Integer position, long lastModified) {
        // id is the sole checked parameter; hashCode relies on this to call id.hashCode()
        // directly, while every other reference field is null-guarded there.
        AppUtils.checkParameterNotNull(id, "id");

        this.id = id;
        this.name = name;
        this.description = description;
        this.type = type;
        this.image = image;
        this.position = position;
        this.lastModified = lastModified;
    }

    /**
     * Fields are compared in declaration order with equalsNullSafe, so null matches null. position
     * is a boxed Integer and is compared by value, not by identity; lastModified is a primitive
     * and uses !=.
     */
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Brand))
            return false;
        Brand object = (Brand) o;
        String id = this.id;
        if (!AppUtils.equalsNullSafe(id, object.id))
            return false;
        String name = this.name;
        if (!AppUtils.equalsNullSafe(name, object.name))
            return false;
        String description = this.description;
        if (!AppUtils.equalsNullSafe(description, object.description))
            return false;
        String type = this.type;
        if (!AppUtils.equalsNullSafe(type, object.type))
            return false;
        String image = this.image;
        if (!AppUtils.equalsNullSafe(image, object.image))
            return false;
        Integer leftPos = this.position;
        if (!AppUtils.equalsNullSafe(leftPos, object.position))
            return false;
        long lastModified = this.lastModified;
        if (lastModified != object.lastModified)
            return false;
        return true;
    }

    /**
     * Each step multiplies the running total by 31 and adds the next field's hash, with 0 for a
     * null field. The final long is folded as (int)(v ^ v >>> 32), the same as Long.hashCode. For
     * example, lastModified 0x100000001 gives 0x100000001 ^ 1 = 0x100000000, which casts to 0.
     */
    public final int hashCode() {
        int i = this.id.hashCode() * 31;
        String name = this.name;
        int i1 = (i + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        int i2 = (i1 + (description == null ? 0 : description.hashCode())) * 31;
        String type = this.type;
        int i3 = (i2 + (type == null ? 0 : type.hashCode())) * 31;
        String image = this.image;
        int i4 = (i3 + (image == null ? 0 : image.hashCode())) * 31;
        Integer position = this.position;
        int i5 = (i4 + (position == null ? 0 : position.hashCode())) * 31;
        long lastModified = this.lastModified;
        return i5 + (int) (lastModified ^ lastModified >>> 32);
    }

    /**
     * Produces the same "|"-margin layout as the other row classes. Null fields print as "null"
     * because StringBuilder.append handles a null String or Integer that way.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("\n  |Brand [\n  |  id: ");
        stringBuilder.append(id);
        stringBuilder.append("\n  |  name: ");
        stringBuilder.append(name);
        stringBuilder.append("\n  |  description: ");
        stringBuilder.append(description);
        stringBuilder.append("\n  |  type: ");
        stringBuilder.append(type);
        stringBuilder.append("\n  |  image: ");
        stringBuilder.append(image);
        stringBuilder.append("\n  |  position: ");
        stringBuilder.append(position);
        stringBuilder.append("\n  |  last_modified: ");
        stringBuilder.append(lastModified);
        stringBuilder.append("\n  |]\n  ");

        return kotlin.text.StringsKt.trimMargin(stringBuilder.toString(), "|");
    }

}
