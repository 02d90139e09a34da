/*
 * Lets a Kotlin function returning Boolean serve as the app bar's up-navigation handler.
 */
package app.main;

import androidx.navigation.ui.AppBarConfiguration;

import app.diagnostics.AppUtils;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;

// Wraps the up-navigation function; two wrappers of the same function are equal.
public final class ProviderKey implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    public final Function0<Boolean> provider;

    public ProviderKey(Function0<Boolean> provider) {
        this.provider = provider;
    }

    @Override
    public final boolean onNavigateUp() {
        // The wrapped function's result is returned as is, telling the caller whether up
        // navigation was handled.
        return provider.invoke();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return provider;
    }

    @Override
    public final boolean equals(Object other) {
        // Any listener that is also a FunctionAdapter over the same function counts as equal, not
        // only a ProviderKey.
        return other instanceof AppBarConfiguration.OnNavigateUpListener &&
                other instanceof FunctionAdapter &&
                AppUtils.equalsNullSafe(
                        provider,
                        ((FunctionAdapter) other).getFunctionDelegate()
                );
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function, matching equals, so equal wrappers land in the same hash
        // bucket.
        return provider.hashCode();
    }
}
