package app.account.jobs;

/**
 * The PMC settings of the brand: the brand code used in sign-up keys, and the account id that
 * the bookmark API calls are made for.
 */
public final class PaymentHelper {
    public final String brand;
    public final String accountId;

    public PaymentHelper(String brand, String accountId) {
        this.brand = brand;
        this.accountId = accountId;
    }

    public String getBrand() {
        return brand;
    }

    public String getAccountId() {
        return accountId;
    }
}
