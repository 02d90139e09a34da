/*
 * Shared function reference to the seven-argument BookmarkMagArticle constructor, usable as a row
 * mapper that unboxes each value and builds the article.
 */
package app.issue2;

import app.issue3.BookmarkMagArticle;

public final class RightsItemConstructor extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function7 {
    public static final RightsItemConstructor instance;

    static {
        instance = new RightsItemConstructor();
    }

    public RightsItemConstructor() {
        // The JVM descriptor lists the parameter types: three Strings, a boolean, a long, a
        // boolean and a long, matching the casts in invoke.
        super(7, BookmarkMagArticle.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZJZJ)V", 0);
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6) {
        final String string1 = (String) p0;
        final String string2 = (String) p1;
        final String string3 = (String) p2;
        final boolean boolean1 = (Boolean) p3;
        final long longValue = ((Number) p4).longValue();
        final boolean boolean2 = (Boolean) p5;
        final long longValue2 = ((Number) p6).longValue();

        // Only the third string is null-checked; a null in any of p3 to p6 throws
        // NullPointerException on unboxing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string3, "p2");
        return new BookmarkMagArticle(string1, string2, string3, boolean1, longValue, boolean2, longValue2);
    }
}
