/*
 * Holds one section row as a mutable bean with public non-final fields. Equality, hashing and the
 * text form all cover all eleven fields. Because hashCode reads mutable fields, changing one while
 * the object sits in a hash-based collection moves it to a different bucket.
 */
package app.sync;

import java.util.Objects;

public final class Section {

    public String id;

    public String title;

    public String description;

    /**
     * Boxed, so it may be null; equals and hashCode both accept that.
     */
    public Boolean active;

    public String activeFrom;

    public String activeTo;

    public boolean mostPopular;

    public String image;

    public String deeplink;

    public String colorHex;

    public long lastModified;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section section = (Section) obj;
        // The two primitives, mostPopular and lastModified, are compared with ==. Every other
        // field goes through Objects.equals, so nulls compare equal to nulls.
        if (Objects.equals(this.id, section.id) && Objects.equals(this.title, section.title) && Objects.equals(this.description, section.description) && Objects.equals(this.active, section.active) && Objects.equals(this.activeFrom, section.activeFrom) && Objects.equals(this.activeTo, section.activeTo) && this.mostPopular == section.mostPopular && Objects.equals(this.image, section.image) && Objects.equals(this.deeplink, section.deeplink) && Objects.equals(this.colorHex, section.colorHex) && this.lastModified == section.lastModified) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // The labels use snake_case column names such as active_from rather than the Java field
        // names. Searching logs for activeFrom will not find these lines.
        return kotlin.text.StringsKt.trimMargin(new StringBuilder("\n  |Section [\n  |  id: ").append(this.id).append("\n  |  title: ").append(this.title).append("\n  |  description: ").append(this.description).append("\n  |  active: ").append(this.active).append("\n  |  active_from: ").append(this.activeFrom).append("\n  |  active_to: ").append(this.activeTo).append("\n  |  most_popular: ").append(this.mostPopular).append("\n  |  image: ").append(this.image).append("\n  |  deeplink: ").append(this.deeplink).append("\n  |  color_hex: ").append(this.colorHex).append("\n  |  last_modified: ").append(this.lastModified).append("\n  |]\n  ").toString(), "|");
    }

    /**
     * Multiplies by 31 before each next field, so field order matters. Null object fields
     * contribute 0, and mostPopular contributes 1 or 0.
     */
    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        hash = (hash + (this.title == null ? 0 : this.title.hashCode())) * 31;
        hash = (hash + (this.description == null ? 0 : this.description.hashCode())) * 31;
        hash = (hash + (this.active == null ? 0 : this.active.hashCode())) * 31;
        hash = (hash + (this.activeFrom == null ? 0 : this.activeFrom.hashCode())) * 31;
        hash = (hash + (this.activeTo == null ? 0 : this.activeTo.hashCode())) * 31;
        hash = (hash + (this.mostPopular ? 1 : 0)) * 31;
        hash = (hash + (this.image == null ? 0 : this.image.hashCode())) * 31;
        hash = (hash + (this.deeplink == null ? 0 : this.deeplink.hashCode())) * 31;
        hash = (hash + (this.colorHex == null ? 0 : this.colorHex.hashCode())) * 31;
        // Folds the long into an int by XOR-ing its high and low halves. For example, lastModified
        // 0x100000001 gives 0x100000001 ^ 0x1 = 0x100000000, which truncates to 0.
        long lastModified = this.lastModified;
        return hash + (int) (lastModified ^ (lastModified >>> 32));
    }
}
