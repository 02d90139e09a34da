/*
 * Pager fragment that shows the issue pages for one year. The constructor wires a lazy view model:
 * FragmentProvider makes this fragment the owner, and a shared Lazy feeds both the store and
 * extras providers. FactoryProducer builds the factory from the injected pagerFactory and the
 * year. The view model is created on the first getValue in onViewCreated, after onAttach has
 * injected pagerFactory.
 */
package app.pms.pager;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import news.detail.DetailObserver;

public final class PmsPagerFragment extends BaseHiltFragment {

    public static final PmsPagerFragment.Companion companion = new PmsPagerFragment.Companion();

    /**
     * Filled by Hilt injection in BaseHiltFragment.onAttach; reading it through FactoryProducer
     * before then throws.
     */
    public AllPmsPagerViewModel.Factory pagerFactory;

    public final ViewModelLazy viewModel;

    public PmsPagerFragment() {
        super();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.
                        getOrCreateKotlinClass(AllPmsPagerViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new FactoryProducer());
    }

    /**
     * Runs only when the view model is first requested, taking the year from getYear at that
     * moment.
     */
    final class FactoryProducer extends Lambda implements Function0 {
        FactoryProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String year = PmsPagerFragment.this.getYear();
            // Null means injection has not happened yet, so an
            // UninitializedPropertyAccessException is thrown instead of building a factory around
            // null.
            if (PmsPagerFragment.this.pagerFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allPMSPagerViewModel");
                throw null;
            }
            return new AllPmsPagerViewModelFactory(PmsPagerFragment.this.pagerFactory, year);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        // The view model is created on first access, and pagesState is observed with the view
        // lifecycle owner, so updates stop when the view is destroyed.
        super.onViewCreated(view, savedInstanceState);
        ((AllPmsPagerViewModel) this.viewModel.getValue()).pagesState.observe(getViewLifecycleOwner(), new DetailObserver(this, 1));
    }

    public static final class Companion {
    }
}
