/*
 * Supplies one shared, argument-free Kotlin function whose invoke creates a new FirebaseTracker on
 * every call.
 */
package analytics3;

import analytics2.FirebaseTracker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class AnalyticsFactory extends Lambda implements Function0 {

    public static final AnalyticsFactory instance = new AnalyticsFactory();

    public AnalyticsFactory() {

        // Arity zero matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {

        return new FirebaseTracker();
    }
}
