/*
 * Pairs an id with a numeric favorite state as an immutable value with field-wise equality,
 * hashing and a labelled multi-line text form.
 */
package app.sync;

import java.util.Objects;

public final class SelectFavoritesToSync {

    public final String id;

    public final long favoriteState;

    /**
     * The snake_case parameter is stored into the camelCase field.
     */
    public SelectFavoritesToSync(String id, long favorite_state) {
        this.id = id;
        this.favoriteState = favorite_state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectFavoritesToSync)) {
            return false;
        }
        SelectFavoritesToSync selectFavoritesToSync = (SelectFavoritesToSync) obj;
        if (!Objects.equals(this.id, selectFavoritesToSync.id)) {
            return false;
        }
        if (this.favoriteState != selectFavoritesToSync.favoriteState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the folded long to the id hash times 31. A state of -1 folds to 0
        // (0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF truncates to 0), so -1 and 0 hash alike, though
        // equals still tells them apart.
        int id = this.id.hashCode() * 31;
        long favorite_state = this.favoriteState;
        return id + ((int) (favorite_state ^ (favorite_state >>> 32)));
    }

    @Override
    public final String toString() {
        String id = this.id;
        long favorite_state = this.favoriteState;
        return kotlin.text.StringsKt.trimMargin("\n  |Select_favorites_to_sync [\n  |  id: " + id + "\n  |  favorite_state: " + favorite_state + "\n  |]\n  ", "|");
    }
}
