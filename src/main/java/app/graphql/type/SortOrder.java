/*
 * GraphQL sort direction as a Java enum. ASC and DESC store their names as rawValue, and the
 * static block lists those two but not UNKNOWN__.
 */
package app.graphql.type;

import kotlin.collections.CollectionsKt;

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
        CollectionsKt.listOf(new String[]{"ASC", "DESC"});
    }
}
