/*
 * Holds one title row (id, name, timestamp and optional position) as an immutable value with
 * field-wise equality, a matching hash and a labelled multi-line text form.
 */
package app.sync;

import java.util.Objects;

public final class Title {

    public final String id;

    public final String name;

    public final long lastModified;

    /**
     * Boxed so it may be null; equals and hashCode both accept a null position.
     */
    public final Integer position;

    public Title(String id, String name, long lastModified, Integer position) {
        this.id = id;
        this.name = name;
        this.lastModified = lastModified;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Title)) {
            return false;
        }
        // id, name and position go through Objects.equals, and lastModified is compared as a
        // primitive. All four must match.
        Title title = (Title) obj;
        if (!Objects.equals(this.id, title.id)) {
            return false;
        }
        if (!Objects.equals(this.name, title.name)) {
            return false;
        }
        if (this.lastModified != title.lastModified) {
            return false;
        }
        if (!Objects.equals(this.position, title.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        long lastModified = this.lastModified;
        Integer position = this.position;
        // The text form labels the timestamp last_modified, using the column name instead of the
        // field name.
        return kotlin.text.StringsKt.trimMargin(new StringBuilder("\n  |Title [\n  |  id: ").append(id).append("\n  |  name: ").append(name).append("\n  |  last_modified: ").append(lastModified).append("\n  |  position: ").append(position).append("\n  |]\n  ").toString(), "|");
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field. With a null name and position
        // and a lastModified of 0, the result is hash(id) * 31 * 31 * 31, which is hash(id) *
        // 29791.
        int hashId = this.id.hashCode() * 31;
        String name = this.name;
        int hashName = (hashId + (name == null ? 0 : name.hashCode())) * 31;
        long lastModified = this.lastModified;
        int hashLastModified = (hashName + ((int) (lastModified ^ (lastModified >>> 32)))) * 31;
        Integer position = this.position;
        int hashPosition = 0;
        if (position != null) {
            hashPosition = position.hashCode();
        }
        return hashLastModified + hashPosition;
    }
}
