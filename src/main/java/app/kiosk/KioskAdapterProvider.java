/*
 * Builds the kiosk issue adapter on request. It creates a click listener that points back to this
 * provider. It then gets the kiosk view model from the caller's store owner through a factory
 * carrying a column count read from resources. Finally it feeds the view model's paged issues into
 * the adapter, with observation bound to the given lifecycle owner. The tracker and view model
 * creator are held here so the click listener and the factory can reach them.
 */
package app.kiosk;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.AdapterFactory;
import app.login.LiveDataObserver;
import app.analytics.AnalyticsTracker;

import com.telsanex.capital.R;

public final class KioskAdapterProvider implements AdapterFactory {
    public final AnalyticsTracker trackingHelper;
    public final KioskViewModel.KioskViewModelCreator kioskViewModelFactory;

    @Override
    public final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> createAdapter(Context context, ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, LayoutInflater layoutInflater) {
        AnalyticsTracker analyticsTracker = trackingHelper;
        KioskItemClickListener kioskItemClickListener = new KioskItemClickListener(this);
        // Built enabled, so no subscribe cell heads the titles.
        KioskAdapter issueAdapter = new KioskAdapter(true, kioskItemClickListener);
        // The column count is read on every call from the context's resources and handed to the
        // view model factory together with the creator.
        int columnCount = context.getResources().getInteger(R.integer.kiosk_home_display_number);
        KioskViewModel.KioskViewModelCreator assistedFactory = this.kioskViewModelFactory;
        KioskViewModelProviderFactory factory = new KioskViewModelProviderFactory(assistedFactory, columnCount);
        // ViewModelProvider returns the KioskViewModel already held by this store owner if one
        // exists, so the factory and its column count only take effect on the first request for
        // that owner.
        KioskViewModel viewModel = new ViewModelProvider(viewModelStoreOwner, factory).get(KioskViewModel.class);
        // Each emission of paged issues goes to a LiveDataObserver built on the adapter;
        // observation follows lifecycleOwner, which need not be the same object as
        // viewModelStoreOwner.
        viewModel.pagedIssues.observe(lifecycleOwner, new LiveDataObserver(issueAdapter, 1));
        return issueAdapter;
    }

    public KioskAdapterProvider(AnalyticsTracker trackingHelper, KioskViewModel.KioskViewModelCreator kioskViewModelFactory) {
        super();
        this.trackingHelper = trackingHelper;
        this.kioskViewModelFactory = kioskViewModelFactory;
    }


    /**
     * Carries the same two dependencies the provider's constructor takes.
     */
    public static final class Dependencies {
        public final AnalyticsTracker trackingHelper;
        public final KioskViewModel.KioskViewModelCreator kioskViewModelFactory;

        public Dependencies(AnalyticsTracker trackingHelper, KioskViewModel.KioskViewModelCreator kioskViewModelFactory) {
            this.trackingHelper = trackingHelper;
            this.kioskViewModelFactory = kioskViewModelFactory;
        }


    }
}
