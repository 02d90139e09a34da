/*
 * Single shared mapper for stored favourite rows: takes id_issue, id_article and headline and
 * returns an IssueIdentityValue, which FavoritesTransaction compares against the new favourites
 * list.
 */
package app.issue2;

import app.issue3.IssueIdentity;

public final class FavoriteArticleFactory extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public static final FavoriteArticleFactory instance;

    static {
        instance = new FavoriteArticleFactory();
    }

    public FavoriteArticleFactory() {
        super(3);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        final String string1 = (String) p0;
        final String string2 = (String) p1;
        final String string3 = (String) p2;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string1, "id_issue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string2, "id_article");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string3, "headline");

        // Arguments are passed article id first, then issue id, the reverse of the row order; the
        // headline is checked for null but not kept.
        return new IssueIdentity.IssueIdentityValue(string2, string1);
    }
}
