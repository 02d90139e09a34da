/*
 * Enumerates payment strategies as GraphQL enum values, each carrying its wire string in both
 * value and rawValue, and registers the enum type with Apollo.
 */
package calberex;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum PaymentStrategy {

    stripeCheckout("stripeCheckout"),

    googlePlay("googlePlay"),

    appleStore("appleStore"),

    eshop("eshop"),

    UNKNOWN__("UNKNOWN__");

    public static final PaymentStrategyMarker marker = new PaymentStrategyMarker();

    /**
     * The schema list leaves out UNKNOWN__, so only the four other constants are declared as
     * schema values.
     */
    public static final EnumType definition = new EnumType("PaymentStrategy",
            CollectionsKt.listOf(new String[]{"stripeCheckout", "googlePlay", "appleStore", "eshop"}));
    public final String value;
    /** The same wire string under the name the response adapters read (apollo's rawValue). */
    public final String rawValue;

    PaymentStrategy(String value) {
        this.value = value;
        this.rawValue = value;
    }

    public static final class PaymentStrategyMarker {
    }
}
