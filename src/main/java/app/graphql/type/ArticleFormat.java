/*
 * Maps the GraphQL enum ArticleFormat onto Java constants whose rawValue equals their name. The
 * EnumType lists only the three values RICH, SLIDESHOW and VIDEO; UNKNOWN__ is left out of it.
 */
package app.graphql.type;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum ArticleFormat {
    RICH("RICH"),
    SLIDESHOW("SLIDESHOW"),
    VIDEO("VIDEO"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;
    public static final EnumType type = new EnumType("ArticleFormat", CollectionsKt.listOf(new String[]{"RICH", "SLIDESHOW", "VIDEO"}));
    public static final Companion Companion = new Companion();


    ArticleFormat(String str) {
        this.rawValue = str;
    }

    public static final class Companion {
    }
}
