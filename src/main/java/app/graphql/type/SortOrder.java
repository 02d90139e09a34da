package app.graphql.type;

import app.utils.q0_2;

public enum SortOrder {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;
    public static final Companion Companion = new Companion();


    SortOrder(String str) {
        this.rawValue = str;
    }

    public static final class Companion {
    }

    static {
        // Lists ASC and DESC only; UNKNOWN__ is left out.
        q0_2.t(new String[]{"ASC", "DESC"});
    }
}
