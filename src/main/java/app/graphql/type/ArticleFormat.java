package app.graphql.type;

import app.utils.q0_2;

import graphql.request.v_2;

public enum ArticleFormat {
    RICH("RICH"),
    SLIDESHOW("SLIDESHOW"),
    VIDEO("VIDEO"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;
    /**
     * The value list omits UNKNOWN__; any new constant must be added here too.
     */
    public static final v_2 type = new v_2("ArticleFormat", q0_2.t(new String[]{"RICH", "SLIDESHOW", "VIDEO"}));
    public static final Companion Companion = new Companion();


    ArticleFormat(String str) {
        this.rawValue = str;
    }

    public static final class Companion {
    }
}
