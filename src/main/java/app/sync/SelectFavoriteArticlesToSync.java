/*
 * Carries one row naming an article within an issue together with a numeric favorite state. It is
 * an immutable value with field-wise equality, a matching hash and a labelled multi-line text
 * form.
 */
package app.sync;

import java.util.Objects;

public final class SelectFavoriteArticlesToSync {

    public final String idIssue;

    public final String idArticle;

    /**
     * A long, not a boolean, so equality and hashing distinguish every stored number.
     */
    public final long favoriteState;

    public SelectFavoriteArticlesToSync(String idIssue, String idArticle, long favoriteState) {
        this.idIssue = idIssue;
        this.idArticle = idArticle;
        this.favoriteState = favoriteState;
    }

    /**
     * Both ids go through Objects.equals, so null ids compare without throwing. favoriteState is
     * compared as a primitive.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectFavoriteArticlesToSync)) {
            return false;
        }
        SelectFavoriteArticlesToSync selectFavoriteArticlesToSync = (SelectFavoriteArticlesToSync) obj;
        if (!Objects.equals(this.idIssue, selectFavoriteArticlesToSync.idIssue)) {
            return false;
        }
        if (!Objects.equals(this.idArticle, selectFavoriteArticlesToSync.idArticle)) {
            return false;
        }
        if (this.favoriteState != selectFavoriteArticlesToSync.favoriteState) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String idIssue = this.idIssue;
        String idArticle = this.idArticle;
        long favoriteState = this.favoriteState;
        // The header is the snake_case name "Select_favorite_articles_to_sync", and the field
        // labels are column names, so the text differs from the Java class and field names.
        return kotlin.text.StringsKt.trimMargin(new StringBuilder("\n  |Select_favorite_articles_to_sync [\n  |  id_issue: ").append(idIssue).append("\n  |  id_article: ").append(idArticle).append("\n  |  favorite_state: ").append(favoriteState).append("\n  |]\n  ").toString(), "|");
    }

    @Override
    public final int hashCode() {
        // Computes (hash(idIssue) * 31 + hash(idArticle)) * 31 plus the folded state. For a
        // favoriteState of 1, the last term adds exactly 1.
        int result = (this.idIssue.hashCode() * 31 + this.idArticle.hashCode()) * 31;
        long favoriteState = this.favoriteState;
        return result + ((int) (favoriteState ^ (favoriteState >>> 32)));
    }
}
