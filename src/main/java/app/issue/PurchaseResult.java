/*
 * Purchase state, either the single shared Idle instance or a Purchased value built from a product
 * id.
 */
package app.issue;

public abstract class PurchaseResult {

    public static final class Idle extends PurchaseResult {

        public static final Idle INSTANCE = new Idle();
    }

    public static final class Purchased extends PurchaseResult {

        public Purchased(String productId) {
        }
    }
}
