/*
 * Java side of the GraphQL enum SortField. Each constant keeps its exact name as rawValue, mixed
 * case included, and the list of five values in the static block leaves out UNKNOWN__.
 */
package app.graphql.type;

import kotlin.collections.CollectionsKt;

public enum SortField {
    mostreadDay("mostreadDay"),
    mostreadWeek("mostreadWeek"),
    mostreadMonth("mostreadMonth"),
    publishedAt("publishedAt"),
    followDay("followDay"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;
    public static final Companion Companion = new Companion();


    SortField(String str) {
        this.rawValue = str;
    }

    public static final class Companion {
    }

    static {
        CollectionsKt.listOf(new String[]{"mostreadDay", "mostreadWeek", "mostreadMonth", "publishedAt", "followDay"});
    }
}
