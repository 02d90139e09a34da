/*
 * Returns another Function0's result cast to ViewModelStoreOwner, so a wrong type fails here with
 * ClassCastException; it serves as the initializer of PmsPagerFragment's owner Lazy.
 */
package app.pms.pager;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
