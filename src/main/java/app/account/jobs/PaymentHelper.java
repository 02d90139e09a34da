/*
 * An immutable holder of one brand string, set once in the constructor and read through the field
 * or through getBrand.
 */
package app.account.jobs;

/**
 * The PMC settings of the app: the brand code, used in sign-up keys and as the brand of every
 * bookmark API call.
 */
public final class PaymentHelper {
    public final String brand;

    public PaymentHelper(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }
}
