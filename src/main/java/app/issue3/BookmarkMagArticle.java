/*
 * Holds one article's bookmark state as an immutable value: issue and article ids, headline,
 * favorite flags and a modification time. Equality and hashing cover all seven fields, so two
 * instances match only when every field matches. toString prints each field under its own name.
 */
package app.issue3;

import java.util.Objects;

public final class BookmarkMagArticle {
    public final String idIssue;
    public final String idArticle;
    public final String headline;
    public final boolean favorite;
    public final long favoriteState;
    public final boolean favoriteSynced;
    public final long lastModified;

    public BookmarkMagArticle(String idIssue, String idArticle, String headline, boolean favorite,
                              long favoriteState, boolean favoriteSynced, long lastModified) {
        this.idIssue = idIssue;
        this.idArticle = idArticle;
        this.headline = headline;
        this.favorite = favorite;
        this.favoriteState = favoriteState;
        this.favoriteSynced = favoriteSynced;
        this.lastModified = lastModified;
    }

    @Override
    public String toString() {
        return "BookmarkMagArticle(idIssue=" + idIssue
                + ", idArticle=" + idArticle
                + ", headline=" + headline
                + ", favorite=" + favorite
                + ", favoriteState=" + favoriteState
                + ", favoriteSynced=" + favoriteSynced
                + ", lastModified=" + lastModified + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookmarkMagArticle)) return false;
        final BookmarkMagArticle rhs = (BookmarkMagArticle) other;

        // Reference fields are compared with Objects.equals, so two null ids count as equal.
        // Primitives use !=, which for the long fields means an exact value match.
        if (!(Objects.equals(this.idIssue, rhs.idIssue))) return false;
        if (!(Objects.equals(this.idArticle, rhs.idArticle))) return false;
        if (!(Objects.equals(this.headline, rhs.headline))) return false;
        if (this.favorite != rhs.favorite) return false;
        if (this.favoriteState != rhs.favoriteState) return false;
        if (this.favoriteSynced != rhs.favoriteSynced) return false;
        if (this.lastModified != rhs.lastModified) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // idIssue, idArticle and headline go through Objects.hashCode, so a null value contributes 0.
        int result = Objects.hashCode(idIssue);
        // Each step multiplies the running result by 31 before adding the next field, so field
        // order matters: swapping the idIssue and idArticle values usually changes the hash even
        // though both are strings.
        result = (31 * result) + Objects.hashCode(idArticle);
        result = (31 * result) + Objects.hashCode(headline);
        // Booleans add 1 for true and 0 for false. The longs go through Long.hashCode, which XORs
        // their high and low 32 bits.
        result = (31 * result) + (favorite ? 1 : 0);
        result = (31 * result) + Long.hashCode(favoriteState);
        result = (31 * result) + (favoriteSynced ? 1 : 0);
        result = (31 * result) + Long.hashCode(lastModified);
        return result;
    }
}
