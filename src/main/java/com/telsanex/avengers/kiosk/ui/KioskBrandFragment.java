package com.telsanex.avengers.kiosk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.telsanex.recyclerviewtoolbox.RecyclerEmptyView;

import binding.BindingHolder;
import app.ui.binding2.EmptyStateBinding;
import app.databinding.EmptyViewBinding;
import diagnostics.AppUtils;
import functions.NullaryFunction;
import app.issue.LinkActions;
import app.issue3.IssueData;
import app.issue3.TitleData;
import kiosk.KioskAdapter;
import kiosk.KioskBaseFragment;
import kiosk.KioskListener;
import kiosk.KioskViewModel;
import kiosk.KioskViewModelFactory;
import app.login.ConnectionStateObserver;
import app.login.StateObserver;
import app.media.LambdaImpl;
import app.media.Reflection;
import nav.NavHelper;
import subscription.Forteresse;
import app.tracking.BatchAttributeTracker;

/**
 * Brand version of kiosk. The number of issues to display is defined by
 * {@code R.integer.kiosk_home_display_number}.
 */
public final class KioskBrandFragment extends KioskBaseFragment {

    public static final int DEFAULT_DISPLAY_INDEX = 0;
    public final ViewModelLazy viewModelLazy;
    public BatchAttributeTracker crmKioskTracker;
    public LinkActions navigationHelper;

    public KioskViewModel.KioskViewModelCreator viewModelFactory;
    /**
     * Click callbacks shared by every adapter this fragment creates. Each one throws if its
     * injected dependency has not been set by the time of the click.
     */
    public final KioskListener listener = new KioskListener() {

        @Override
        public void onTitleClicked(View view, TitleData title) {
            AppUtils.checkParameterNotNull(view, "view");
            LinkActions linkActions = KioskBrandFragment.this.navigationHelper;
            if (linkActions == null) {
                AppUtils.throwUninitialized("navigationHelper");
                // Reached only if the call above returns. It stops the method from going on with a
                // null helper.
                throw null;
            }
            BindingHolder bindingHolder = KioskBrandFragment.this.binding;
            AppUtils.checkNotNull(bindingHolder);
            // Binding is the fragment's root layout, not the clicked view. This only works while
            // the view binding exists.
            android.widget.FrameLayout layout = ((EmptyViewBinding)bindingHolder).root;
            AppUtils.checkNotNullNamed(layout, "binding.root");
            linkActions.bindView(layout, title);
        }

        @Override
        public void onIssueClicked(View view, IssueData issue) {
            LinkActions linkActions = KioskBrandFragment.this.navigationHelper;
            if (linkActions == null) {
                AppUtils.throwUninitialized("navigationHelper");
                throw null;
            }
            FragmentActivity requireActivity = KioskBrandFragment.this.requireActivity();
            AppUtils.checkNotNullNamed(requireActivity, "requireActivity()");
            linkActions.openLink(requireActivity, view, issue);
        }

        @Override
        public void onSubscribeClicked() {
            // Navigation happens before the tracker check, so a missing tracker still throws after
            // the subscription screen has been opened.
            Forteresse.subscribtions(NavHelper.findNavController(KioskBrandFragment.this));
            BatchAttributeTracker tracker = KioskBrandFragment.this.crmKioskTracker;
            if (tracker == null) {
                AppUtils.throwUninitialized("crmKioskTracker");
                throw null;
            }
            tracking.AppUtils.trackAdjustEvent2(tracker.keyOne);
            tracker.trackEvent("start_subscription ", null);
        }
    };

    /**
     * Builds the view model lazily. The display count resource and the injected creator are read
     * only when the view model is first needed, not here.
     */
    public KioskBrandFragment() {
        final class ViewModelFactoryProvider extends LambdaImpl implements NullaryFunction {

            @Override
            public final Object invoke() {
                // Needs an attached fragment, because requireContext throws otherwise.
                int integer = KioskBrandFragment.this.requireContext().getResources()
                        .getInteger(com.telsanex.capital.R.integer.kiosk_home_display_number);
                KioskViewModel.KioskViewModelCreator kioskViewModelCreator = KioskBrandFragment.this.viewModelFactory;
                if (kioskViewModelCreator == null) {
                    AppUtils.throwUninitialized("viewModelFactory");
                    throw null;
                }
                return new KioskViewModelFactory(kioskViewModelCreator, integer);
            }

            public ViewModelFactoryProvider() {
                super(0);
            }
        }
        // The view model is kept in the host activity's store and is shared with other fragments
        // of that activity. If one already exists there, it is reused and this factory's display
        // count is not applied.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.createKotlinClass(KioskViewModel.class),
                new ActivityViewModelStoreSupplier(this), new ActivityCreationExtrasSupplier(this),
                new ViewModelFactoryProvider());
    }

    @Override
    public final BindingHolder createBinding(LayoutInflater inflater, ViewGroup container) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        View inflate = inflater.inflate(com.telsanex.capital.R.layout.fragment_kiosk_brand, container, false);
        // Holds the id reported in the exception. It starts at the empty state and switches to the
        // list only when the empty state was found but the list was not.
        int i = com.telsanex.capital.R.id.emptyState;
        View findViewById = NavHelper.findViewById(inflate, com.telsanex.capital.R.id.emptyState);
        if (findViewById != null) {
            EmptyStateBinding bind = EmptyStateBinding.bind(findViewById);
            RecyclerEmptyView recyclerEmptyView = (RecyclerEmptyView)NavHelper.findViewById(inflate, android.R.id.list);
            if (recyclerEmptyView != null) {
                return new EmptyViewBinding((FrameLayout)inflate, bind, recyclerEmptyView);
            }
            i = android.R.id.list;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // Both views are required. Any missing view ends inflation with this exception instead of
        // a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        BindingHolder bindingHolder = this.binding;
        AppUtils.checkNotNull(bindingHolder);
        ((EmptyViewBinding)bindingHolder).emptyView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BindingHolder bindingHolder = this.binding;
        AppUtils.checkNotNull(bindingHolder);
        EmptyViewBinding emptyViewBinding = (EmptyViewBinding)bindingHolder;
        emptyViewBinding.emptyView.setEmptyView(emptyViewBinding.holder.container);
        // Before the subscription state has emitted a value, the adapter starts as not subscribed.
        // The observer below applies later changes.
        Boolean bool = (Boolean)getViewModel().userState.d();
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        AppUtils.checkNotNullNamed(bool, "viewModel.hasActiveSubscriptions.value ?: false");
        boolean booleanValue = bool.booleanValue();
        KioskListener listener = this.listener;
        KioskAdapter kioskAdapter = new KioskAdapter(booleanValue, listener);
        emptyViewBinding.emptyView.setAdapter(kioskAdapter);
        // Both observers are bound to the view lifecycle, so they stop with the view and are added
        // again on each onViewCreated.
        getViewModel().pagedIssues.f(getViewLifecycleOwner(), new StateObserver(kioskAdapter, 3));
        getViewModel().userState.f(getViewLifecycleOwner(), new ConnectionStateObserver(kioskAdapter, 3));
    }

    public final KioskViewModel getViewModel() {
        return (KioskViewModel)this.viewModelLazy.getValue();
    }
}
