/*
 * A static factory that cannot be instantiated. Each call rejects a null module with
 * NullPointerException, then returns a fresh PaymentHelper built from a fixed brand code.
 */
package app.di2;

import app.account.jobs.PaymentHelper;
import app.coroutines.DispatchersModule;

import java.util.Objects;

/**
 * Provides the PMC settings of the app (PaymentHelper) from the application module: the brand
 * code of this app, "CAP", the rubric under which the news API and the article pages know it.
 * A new instance on each call, as the graph does not scope it.
 */
public final class PaymentHelperProvider {
    private PaymentHelperProvider() {
    }

    public static PaymentHelper get(DispatchersModule module) {
        Objects.requireNonNull(module);
        return new PaymentHelper("CAP");
    }
}
