package calberex;

import app.utils.q0_2;

import graphql.request.v_2;

public enum PaymentStrategy {

    stripeCheckout("stripeCheckout"),

    googlePlay("googlePlay"),

    appleStore("appleStore"),

    eshop("eshop"),

    UNKNOWN__("UNKNOWN__");

    public static final PaymentStrategyMarker marker = new PaymentStrategyMarker();

    /**
     * The listed values omit UNKNOWN__, so only the first four constants appear in the definition.
     */
    public static final v_2 definition = new v_2("PaymentStrategy",
            q0_2.t(new String[]{"stripeCheckout", "googlePlay", "appleStore", "eshop"}));
    /**
     * Wire string of each constant, identical to the constant's name.
     */
    public final String value;

    PaymentStrategy(String value) {
        this.value = value;
    }

    public static final class PaymentStrategyMarker {
    }
}
