/*
 * Shows the kiosk as a list of issues in a RecyclerEmptyView backed by a KioskAdapter. The
 * constructor sets up a lazy KioskViewModel, kept in the host activity's store and built by a
 * KioskViewModelFactory that receives the kiosk_home_display_number integer resource.
 * createBinding inflates the layout and fails fast on a missing child view. onViewCreated wires
 * the adapter to the view model's pagedIssues and userState live data, and onDestroyView detaches
 * it again. Clicks come back through the listener field: title and issue clicks go to
 * navigationHelper, and subscribe clicks go to SubscriptionNavigator and then to tracking.
 */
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

import androidx.viewbinding.ViewBinding;
import app.ui.binding2.EmptyStateBinding;
import app.databinding.EmptyViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.issue.LinkActions;
import app.issue3.IssueData;
import app.issue3.TitleData;
import app.kiosk.KioskAdapter;
import kiosk.KioskBaseFragment;
import app.kiosk.KioskListener;
import app.kiosk.KioskViewModel;
import app.kiosk.KioskViewModelFactory;
import app.login.ConnectionStateObserver;
import app.login.StateObserver;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import navigation.SubscriptionNavigator;
import app.tracking.BatchAttributeTracker;

/**
 * Brand version of kiosk. The number of issues to display is defined by
 * {@code R.integer.kiosk_home_display_number}.
 */
public final class KioskBrandFragment extends KioskBaseFragment {

    public static final int DEFAULT_DISPLAY_INDEX = 0;
    /**
     * Resolves KioskViewModel on the first getValue from the activity's ViewModelStore. Every
     * later call returns that same instance.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * crmKioskTracker, navigationHelper and viewModelFactory are never assigned in this class.
     * Each use throws UninitializedPropertyAccessException while the field is still null, so all
     * three must be set from outside before clicks arrive or the view model is first requested.
     */
    public BatchAttributeTracker crmKioskTracker;
    public LinkActions navigationHelper;

    public KioskViewModel.KioskViewModelCreator viewModelFactory;
    /**
     * Handed to the KioskAdapter in onViewCreated. It reads the fragment's fields only when a
     * click arrives, so those fields may be set after this field is initialised.
     */
    public final KioskListener listener = new KioskListener() {

        @Override
        public void onTitleClicked(View view, TitleData title) {
            Intrinsics.checkNotNullParameter(view, "view");
            LinkActions linkActions = KioskBrandFragment.this.navigationHelper;
            if (linkActions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationHelper");
                throw null;
            }
            // Uses the root of the current view binding, so a title click is handled only while
            // the view exists; checkNotNull throws if the binding is already gone.
            ViewBinding bindingHolder = KioskBrandFragment.this.binding;
            Intrinsics.checkNotNull(bindingHolder);
            android.widget.FrameLayout layout = ((EmptyViewBinding)bindingHolder).rootView;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
            linkActions.bindView(layout, title);
        }

        @Override
        public void onIssueClicked(View view, IssueData issue) {
            LinkActions linkActions = KioskBrandFragment.this.navigationHelper;
            if (linkActions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationHelper");
                throw null;
            }
            // requireActivity throws IllegalStateException if the fragment has been detached by
            // the time the click is delivered.
            FragmentActivity requireActivity = KioskBrandFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            linkActions.openLink(requireActivity, view, issue);
        }

        @Override
        public void onSubscribeClicked() {
            // Navigation runs first; if crmKioskTracker is unset, the navigation has already
            // happened before the exception. The click is then reported to AdjustTracker through
            // tracker.keyOne and to the tracker itself.
            SubscriptionNavigator.navigate(NavHostFragment.findNavController(KioskBrandFragment.this), true);
            BatchAttributeTracker tracker = KioskBrandFragment.this.crmKioskTracker;
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("crmKioskTracker");
                throw null;
            }
            app.tracking.AdjustTracker.trackAdjustEvent(tracker.keyOne);
            tracker.trackEvent("start_subscription ", null);
        }
    };

    public KioskBrandFragment() {
        // Provides the factory lazily, on first access of the view model, because requireContext
        // and the injected viewModelFactory are usable only once the fragment is attached and set
        // up.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                // The count is read only once, when the view model is first created. A later
                // configuration with a different resource value does not rebuild the existing
                // activity-scoped view model.
                int integer = KioskBrandFragment.this.requireContext().getResources()
                        .getInteger(com.telsanex.capital.R.integer.kiosk_home_display_number);
                KioskViewModel.KioskViewModelCreator kioskViewModelCreator = KioskBrandFragment.this.viewModelFactory;
                if (kioskViewModelCreator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return new KioskViewModelFactory(kioskViewModelCreator, integer);
            }

            public ViewModelFactoryProvider() {
                super(0);
            }
        }
        // Store and extras come from the activity while the factory comes from this fragment.
        // Nothing is created until getViewModel is first called.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(KioskViewModel.class),
                new ActivityViewModelStoreSupplier(this), new ActivityCreationExtrasSupplier(this),
                new ViewModelFactoryProvider());
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Looks up each required child in turn and keeps i at the id currently being looked for,
        // so the exception names the first missing view. For example, if emptyState is found but
        // android.R.id.list is not, i becomes android.R.id.list and the message names the list.
        View inflate = inflater.inflate(com.telsanex.capital.R.layout.fragment_kiosk_brand, container, false);
        int i = com.telsanex.capital.R.id.emptyState;
        View findViewById = ViewBindings.findChildViewById(inflate, com.telsanex.capital.R.id.emptyState);
        if (findViewById != null) {
            EmptyStateBinding bind = EmptyStateBinding.bind(findViewById);
            RecyclerEmptyView recyclerEmptyView = (RecyclerEmptyView)ViewBindings.findChildViewById(inflate, android.R.id.list);
            if (recyclerEmptyView != null) {
                return new EmptyViewBinding((FrameLayout)inflate, bind, recyclerEmptyView);
            }
            i = android.R.id.list;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Detaches the adapter before the view is destroyed, so the list no longer references the
        // adapter and, through the adapter's listener, this fragment.
        ViewBinding bindingHolder = this.binding;
        Intrinsics.checkNotNull(bindingHolder);
        ((EmptyViewBinding)bindingHolder).emptyView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewBinding bindingHolder = this.binding;
        Intrinsics.checkNotNull(bindingHolder);
        EmptyViewBinding emptyViewBinding = (EmptyViewBinding)bindingHolder;
        emptyViewBinding.emptyView.setEmptyView(emptyViewBinding.holder.container);
        // Seeds the adapter with the current subscription flag, treating a value not yet set as
        // false; the userState observer below is registered with the same adapter for later
        // values.
        Boolean bool = (Boolean)getViewModel().userState.getValue();
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        Intrinsics.checkNotNullExpressionValue(bool, "viewModel.hasActiveSubscriptions.value ?: false");
        boolean booleanValue = bool.booleanValue();
        KioskListener listener = this.listener;
        KioskAdapter kioskAdapter = new KioskAdapter(booleanValue, listener);
        emptyViewBinding.emptyView.setAdapter(kioskAdapter);
        // Both observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed and are registered afresh on the next onViewCreated.
        getViewModel().pagedIssues.observe(getViewLifecycleOwner(), new StateObserver(kioskAdapter, 3));
        getViewModel().userState.observe(getViewLifecycleOwner(), new ConnectionStateObserver(kioskAdapter, 3));
    }

    /**
     * The first call creates the view model through viewModelLazy, which needs the fragment to be
     * attached.
     */
    public final KioskViewModel getViewModel() {
        return (KioskViewModel)this.viewModelLazy.getValue();
    }
}
