/*
 * Builds the account screen: user info, a feature list, logout and settings rows, and optional
 * extra sections from an injected map. The AccountViewModel comes from the appNavigation graph's
 * back stack entry, and page tracking uses a lazily built tracker. onViewCreated wires the fixed
 * click handlers and inserts each available extra section right after the account information row.
 * It then observes the user-state and logged-in flows with the view lifecycle. The extra-section
 * map must be set before onViewCreated, or that method throws.
 */
package com.telsanex.avengers.ui.account;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.batch.android.g0.g_2;
import com.batch.android.listeners.ViewClickDispatcher;
import com.batch.android.listeners.ActionClickDispatcher;
import com.batch.android.listeners.NavigationClickDispatcher;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanex.capital.R;

import app.account.jobs.AccountHelper;
import app.diagnostics.AppUtils;
import app.login.ConnectionStateObserver;
import app.login.StateObserver;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import app.ui.fragment.HiltProfileFragment;


import kotlin.jvm.functions.Function0;

import java.util.Map;
import java.util.Objects;


import nav.menu.AccountEntryType;
import nav.menu.MenuItem2;

import androidx.viewbinding.ViewBindings;

import tracking.PageTracker;
import tracking.ListPage;

import ui.binding.ProfileBinding;

import androidx.viewbinding.ViewBinding;

import androidx.core.widget.TextViewCompat;

public final class ProfileFragment extends HiltProfileFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * getAccountViewModel reads this lazy, which creates the view model on first call and reuses
     * it afterwards.
     */
    public final ViewModelLazy accountViewModel;
    /**
     * Only the MagSubscription, MagPMS and DeviceList keys are read; any other key is ignored.
     */
    public Map<AccountEntryType, MenuItem2> extraAccountSection;
    public Lazy notConnectedScreen;
    public AccountHelper userHelper;

    public ProfileFragment() {
        // One lazy graph entry feeds the store, extras and factory suppliers, so all three resolve
        // the same appNavigation entry.
        Lazy backStackEntry = LazyKt.lazy(new AppNavigationLoader(this));
        this.accountViewModel =
                (ViewModelLazy)
                        FragmentViewModelLazyKt.createViewModelLazy(
                                this,
                                Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                                new com.telsanex.avengers.ui.account.BackStackViewModelStoreProvider(backStackEntry),
                                () -> ((androidx.navigation.NavBackStackEntry) backStackEntry.getValue()).getDefaultViewModelCreationExtras(),
                                new com.telsanex.avengers.ui.account.ViewModelFactoryProvider(this, backStackEntry));
        // Tracks the account screen.
        final class ProfileScreenProvider extends Lambda implements Function0 {
            ProfileScreenProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireContext throws unless the fragment is attached; the lazy puts this off
                // until the tracker is first read.
                Context context = ProfileFragment.this.requireContext();
                AppUtils.checkNotNullNamed(context, "requireContext()");
                return new PageTracker("account", context);
            }
        }
        // Despite the field name, this tracker records the plain "account" page.
        this.notConnectedScreen =
                LazyKt.lazy(
                        new ProfileScreenProvider());
    }

    @Override
    public final ViewBinding createBinding(
            android.view.LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view;
        AppUtils.checkParameterNotNull(layoutInflater, "inflater");
        view =
                layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
        // Each required child is looked up in turn, and the first one missing throws with its
        // resource name. The root is cast to NestedScrollView, so the layout root must be that
        // type.
        MaterialTextView materialTextView =
                (MaterialTextView) ViewBindings.findChildViewById(view, R.id.accountInformationTV);
        if (materialTextView != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.avatarIV);
            if (appCompatImageView != null) {
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.featureListLL);
                if (linearLayoutCompat != null) {
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.logoutBtn);
                    if (materialButton != null) {
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.settingsTV);
                        if (materialTextView2 != null) {
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.userNameTV);
                            if (textView != null) {
                                return new ProfileBinding((NestedScrollView) view, materialTextView, appCompatImageView, linearLayoutCompat, materialButton, materialTextView2, textView);
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.userNameTV)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.settingsTV)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.logoutBtn)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.featureListLL)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.avatarIV)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.accountInformationTV)));
    }

    @Override
    public final Lazy<ListPage> getSourceProvider() {
        return this.notConnectedScreen;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ViewBinding bindingHolder = this.binding;
        AppUtils.checkNotNull(bindingHolder);
        ProfileBinding profileBinding = (ProfileBinding) bindingHolder;
        // The three fixed rows get their handlers before any extra section is added.
        profileBinding.accountInformation.setOnClickListener(new NavigationClickDispatcher(this, 9));
        profileBinding.logout.setOnClickListener(new g_2(this, 10));
        profileBinding.settings.setOnClickListener(new ActionClickDispatcher(this, 10));
        Map<AccountEntryType, MenuItem2> map = this.extraAccountSection;
        // A null map ends at throwUninitialized below. An empty map skips insertion but still sets
        // up the observers.
        if (map != null) {
            if (!map.isEmpty()) {
                // This list sets the order in which extra sections appear, whatever the map's own
                // iteration order.
                Iterable entryTypes = CollectionsKt.listOf(new AccountEntryType[]{AccountEntryType.MagSubscription, AccountEntryType.MagPMS, AccountEntryType.DeviceList});
                ViewBinding bindingHolder2 = this.binding;
                AppUtils.checkNotNull(bindingHolder2);
                ViewGroup viewGroup = ((ProfileBinding) bindingHolder2).featureList;
                ViewBinding bindingHolder3 = this.binding;
                AppUtils.checkNotNull(bindingHolder3);
                // indexOfChild gives -1 when the account information row is not a direct child of
                // featureList; that is treated as 0, so sections start at index 1.
                int indexOfChild = viewGroup.indexOfChild(((ProfileBinding) bindingHolder3).accountInformation);
                if (indexOfChild < 0) {
                    indexOfChild = 0;
                }
                // Enabled sections are inserted in order right after the account information entry.
                int insertIndex = indexOfChild + 1;
                for (AccountEntryType accountEntryType : (Iterable<AccountEntryType>) entryTypes) {
                    Map<AccountEntryType, MenuItem2> map2 = this.extraAccountSection;
                    if (map2 != null) {
                        MenuItem2 feature = map2.get(accountEntryType);
                        // A section shows only if the map has it and its availability function
                        // returns true now. Availability is checked once per view creation, here.
                        if (feature != null && ((Boolean) feature.availability.invoke()).booleanValue()) {
                            LayoutInflater layoutInflater = getLayoutInflater();
                            ViewBinding bindingHolder4 = this.binding;
                            AppUtils.checkNotNull(bindingHolder4);
                            // Inflated with featureList as parent only for layout params; addView
                            // below attaches it at the computed index.
                            View inflate = layoutInflater.inflate(R.layout.view_account_feature, ((ProfileBinding) bindingHolder4).featureList, false);
                            Objects.requireNonNull(inflate, "rootView");
                            // The layout's root must be a MaterialTextView, or this cast fails.
                            MaterialTextView materialTextView = (MaterialTextView) inflate;
                            materialTextView.setText(feature.titleResId);
                            // An icon id of 0 means no icon; otherwise the icon is placed at the
                            // end side of the text.
                            if (feature.iconResId != 0) {
                                // With the badge off, clearing the tint leaves the drawable in its
                                // own colors; with it on, the view's tint list stays.
                                if (!feature.badgeEnabled) {
                                    TextViewCompat.setCompoundDrawableTintList(materialTextView, null);
                                }
                                materialTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, feature.iconResId, 0);
                            }
                            // The dispatcher is given this row's MenuItem2.
                            materialTextView.setOnClickListener(new ViewClickDispatcher(feature, 5));
                            ViewBinding bindingHolder5 = this.binding;
                            AppUtils.checkNotNull(bindingHolder5);
                            ((ProfileBinding) bindingHolder5).featureList.addView(materialTextView, insertIndex);
                            // Advancing keeps inserted rows in list order: with account
                            // information at index 2, the first shown section goes to 3 and the
                            // next to 4.
                            insertIndex++;
                        }
                    } else {
                        AppUtils.throwUninitialized("extraAccountSection");
                        throw null;
                    }
                }
            }
            // Both observers are tied to the view lifecycle and are removed when the view is
            // destroyed; the first getAccountViewModel call here creates the view model.
            getAccountViewModel().userStatus.observe(getViewLifecycleOwner(), new StateObserver(this, 7));
            getAccountViewModel().userInfo.observe(getViewLifecycleOwner(), new ConnectionStateObserver(this, 5));
            return;
        }
        AppUtils.throwUninitialized("extraAccountSection");
        throw null;
    }

    /**
     * Each call goes through the lazy, which creates the view model from the graph entry on first
     * call and returns the same instance afterwards.
     */
    public final AccountViewModel getAccountViewModel() {
        return (AccountViewModel) this.accountViewModel.getValue();
    }
}
