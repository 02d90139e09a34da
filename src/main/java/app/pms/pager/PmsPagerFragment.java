package app.pms.pager;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.values.LazyValue;

import app.media.LambdaImpl;
import app.media.Reflection;
import app.lazy.LazyFactory;
import app.diagnostics.AppUtils;
import functions.NullaryFunction;
import news.detail.DetailObserver;

/**
 * Lists the issues of one year; the view model is scoped to this fragment and built with
 * getYear().
 */
public final class PmsPagerFragment extends BaseHiltFragment {

    public static final PmsPagerFragment.Companion companion = new PmsPagerFragment.Companion();

    /**
     * Set by Hilt during onAttach; it must be set before the view model is first read.
     */
    public AllPmsPagerViewModel.Factory pagerFactory;

    public final ViewModelLazy viewModel;

    /**
     * The view model is created on the first getValue, not here, so injection in onAttach has run
     * by then.
     */
    public PmsPagerFragment() {
        super();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        LazyValue ownerLazy = LazyFactory.lazy(new ViewModelOwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.
                        createKotlinClass(AllPmsPagerViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new FactoryProducer());
    }

    /**
     * Builds the factory on first access. It fails with an uninitialized-property error if
     * pagerFactory was never injected.
     */
    final class FactoryProducer extends LambdaImpl implements NullaryFunction {
        FactoryProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String year = PmsPagerFragment.this.getYear();
            if (PmsPagerFragment.this.pagerFactory == null) {
                AppUtils.throwUninitialized("allPMSPagerViewModel");
                throw null;
            }
            return new AllPmsPagerViewModelFactory(PmsPagerFragment.this.pagerFactory, year);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((AllPmsPagerViewModel) this.viewModel.getValue()).pagesState.observe(getViewLifecycleOwner(), new DetailObserver(this, 1));
    }

    public static final class Companion {
    }
}
