/*
 * Adapts the injected creator to ViewModelProvider.Factory, so a ViewModelProvider can build the
 * kiosk view model with the issue count fixed when the factory is made.
 */
package app.kiosk;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the KioskViewModel of a kiosk adapter through the injected creator, with the number of
 * issues the kiosk home shows.
 */
public final class KioskViewModelProviderFactory implements ViewModelProvider.Factory {
    public final KioskViewModel.KioskViewModelCreator creator;
    public final int count;

    public KioskViewModelProviderFactory(KioskViewModel.KioskViewModelCreator creator, int count) {
        this.creator = creator;
        this.count = count;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, and every request gets creator.create(count) cast unchecked to T.
        // Because of erasure, a mismatched type only fails where the caller uses the result.
        return (T) creator.create(count);
    }
}
