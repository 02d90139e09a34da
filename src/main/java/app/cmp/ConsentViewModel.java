/*
 * Holds the consent provider and the market id that a consent screen works with. The nested
 * factory builds it for ViewModelProvider and creates a fresh provider each time.
 */
package app.cmp;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dalvotia.TcfConsentProvider;

/**
 * State of the consent screen (tv.zenbetix.adsmanager.cmp.ConsentActivity): the TCF consent
 * provider the screen reads the geolocation vendor's status from (statusOf) and saves the user's
 * answer through (SaveConsentCoroutine), and the id of that vendor, when the screen was given one.
 */
public final class ConsentViewModel extends ViewModel {
    public final TcfConsentProvider consentProvider;
    public final String geolocMarketId;

    public ConsentViewModel(TcfConsentProvider consentProvider, String geolocMarketId) {
        this.consentProvider = consentProvider;
        this.geolocMarketId = geolocMarketId;
    }

    /** Builds the view model over the application's consent store. */
    public static final class ConsentViewModelFactory implements ViewModelProvider.Factory {
        private final Context context;
        private final String geolocMarketId;

        public ConsentViewModelFactory(Context context, String geolocMarketId) {
            // Only the application context is kept, so a factory created from an activity does not
            // hold that activity.
            this.context = context.getApplicationContext();
            this.geolocMarketId = geolocMarketId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom accepts ConsentViewModel itself or any supertype such as ViewModel.
            // Any other class, for example an unrelated view model, fails here.
            if (!modelClass.isAssignableFrom(ConsentViewModel.class)) {
                throw new IllegalArgumentException("Unknown view model " + modelClass);
            }
            return (T) new ConsentViewModel(new TcfConsentProvider(context, null), geolocMarketId);
        }
    }
}
