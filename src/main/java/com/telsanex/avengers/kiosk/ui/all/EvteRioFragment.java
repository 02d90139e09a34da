/*
 * Shows a tabbed ViewPager2 whose pages depend on the navigation argument target. For PrismaShop
 * the pages come from a PmsPagerFragmentFactory driven by AllPMSViewModel, and for Brand from an
 * AllBrandFragmentFactory fed by the BrandViewModel loading delegate. Navigation arguments are
 * read lazily into EvteRioFragmentArgs. onViewCreated packs magId, magName, target, the view
 * lifecycle owner and this fragment into an EvteRio$Screen, then sets the pager up through that
 * screen. Both view models are scoped to this fragment itself: the constructor builds them through
 * chains of lazy owner, store, extras and factory suppliers.
 */
package com.telsanex.avengers.kiosk.ui.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telsanex.bliss.ui.all.EvteRio$Screen;
import com.telsanex.bliss.ui.all.EvteRio$Target;
import com.telsanex.bliss.ui.all.pager.pms.AllPMSViewModel;

import app.evterio.EvteRioFragmentArgs;
import app.evterio.GeneratedFragmentBase;
import ui.allpms.AllPmsViews;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;
import app.brand.viewmodel.BrandViewModelFactory;
import app.brand.viewmodel.BrandViewModel;
import app.content.LinearContentBinding;
import app.databinding.TabPagerBinding;
import news.detail.ContentObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.kiosk.UiObserver;
import kotlin.LazyKt;
import app.loading.AllBrandFragmentFactory;
import app.loading.ItemSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import navigation.NavItemSelectedListener;
import app.pms.pager.PmsPagerFragmentFactory;
import app.ui2.ListUpdateObserver;
import kotlin.Lazy;

public final class EvteRioFragment extends GeneratedFragmentBase implements AllPmsViews {

    public static final int DEFAULT_INDEX = 0;
    /**
     * AllPMSViewModel, kept in this fragment's own ViewModelStore and returned by getViewModel; it
     * is wired in the constructor and created on first access.
     */
    public final ViewModelLazy pmsViewModelLazy;
    /**
     * Parses the navigation arguments from getArguments on first access. ArgumentsSupplier throws
     * IllegalStateException if the fragment was started without arguments, so every
     * getScreenViewModel call depends on them.
     */
    public final NavArgsLazy<EvteRioFragmentArgs> screenViewModelLazy = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(EvteRioFragmentArgs.class), new ArgumentsSupplier(this));

    /**
     * Never assigned in this class. DateTitleViewModelFactoryProvider throws
     * UninitializedPropertyAccessException if this is still null when BrandViewModel is first
     * created.
     */
    public BrandViewModel.Factory allDateTitleViewModelFactory;
    /**
     * BrandViewModel built for magId and also kept in this fragment's store; it is returned by
     * getLoadingDelegate.
     */
    public final ViewModelLazy allDateTitleViewModelLazy;

    public final EvteRioFragmentArgs getScreenViewModel() {
        return this.screenViewModelLazy.getValue();
    }

    @Override
    public final TabLayout getTabLayout() {
        ViewBinding bindingHolder = this.binding;
        Intrinsics.checkNotNull(bindingHolder);
        TabLayout tabLayout = ((TabPagerBinding)bindingHolder).tabs;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabs");
        return tabLayout;
    }

    @Override
    public final ViewPager2 getViewPager() {
        ViewBinding bindingHolder = this.binding;
        Intrinsics.checkNotNull(bindingHolder);
        ViewPager2 viewPager2 = ((TabPagerBinding)bindingHolder).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.pager");
        return viewPager2;
    }

    @Override
    public final View getRootView() {
        ViewBinding bindingHolder = this.binding;
        Intrinsics.checkNotNull(bindingHolder);
        // Returns the root LinearLayout of the included empty_pms layout, not the fragment's outer
        // FrameLayout.
        LinearLayout linearLayout = ((TabPagerBinding)bindingHolder).contentHolder.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.emptyPms.root");
        return linearLayout;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The variable i tracks the id currently being looked for, so the exception names the
        // first missing view. For example, if empty_pms and pager are found but progress is not, i
        // is the progress id when the lookup fails.
        View inflate = layoutInflater.inflate(com.telsanex.capital.R.layout.fragment_evterio, viewGroup, false);
        int i = com.telsanex.capital.R.id.empty_pms;
        View findViewById = ViewBindings.findChildViewById(inflate, com.telsanex.capital.R.id.empty_pms);
        if (findViewById != null) {
            LinearContentBinding linearContentBinding = new LinearContentBinding((LinearLayout)findViewById);
            i = com.telsanex.capital.R.id.pager;
            ViewPager2 viewPager2 = (ViewPager2)ViewBindings.findChildViewById(inflate, com.telsanex.capital.R.id.pager);
            if (viewPager2 != null) {
                i = com.telsanex.capital.R.id.progress;
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar)ViewBindings.findChildViewById(inflate, com.telsanex.capital.R.id.progress);
                if (contentLoadingProgressBar != null) {
                    i = com.telsanex.capital.R.id.tabs;
                    TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(inflate, com.telsanex.capital.R.id.tabs);
                    if (tabLayout != null) {
                        return new TabPagerBinding((FrameLayout)inflate, linearContentBinding, viewPager2, contentLoadingProgressBar, tabLayout);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // All three values come from the navigation arguments. The screen also gets the view
        // lifecycle owner, which the observers registered below are bound to.
        String magId = getScreenViewModel().magId;
        String magName = this.getScreenViewModel().magName;
        EvteRio$Target target = this.getScreenViewModel().target;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        EvteRio$Screen screen = new EvteRio$Screen(magId, magName, target, lifecycleOwner, this);

        // Only PrismaShop and Brand set an adapter and a mediator here; any other target leaves
        // the pager without an adapter.
        switch (screen.target) {
            case PrismaShop: {
                String screenId = screen.screenId;
                String screenName = screen.screenName;
                // The pager adapter receives this fragment and the magazine id and name. The same
                // adapter goes to the tab configuration strategy and to the magazines observer.
                PmsPagerFragmentFactory pagerAdapter = new PmsPagerFragmentFactory(this, screenId, screenName);
                screen.getViewPager().setAdapter(pagerAdapter);
                TabLayout tabLayout = screen.getTabLayout();
                ViewPager2 viewPager2 = screen.getViewPager();
                NavItemSelectedListener tabConfigurationStrategy = new NavItemSelectedListener(pagerAdapter, 13);
                screen.tabLayoutMediator = new TabLayoutMediator(
                        tabLayout, viewPager2, tabConfigurationStrategy);
                // Both observers use the view lifecycle owner held by screen, so they stop when
                // the view is destroyed.
                screen.getViewModel().user.observe(screen.lifecycleOwner, new UiObserver(screen, 2));
                screen.getViewModel().magazines.observe(screen.lifecycleOwner, new ListUpdateObserver(pagerAdapter, screen, 1));
                break;
            }
            case Brand:
                // Brand needs a non-empty magazine id. With an empty id, no adapter and no
                // mediator are created here.
                if (screen.screenId.length() > 0) {
                    String screenId = screen.screenId;
                    String screenName = screen.screenName;
                    AllBrandFragmentFactory pagerAdapter = new AllBrandFragmentFactory(this, screenId, screenName);
                    screen.getViewPager().setAdapter(pagerAdapter);
                    TabLayout tabLayout = screen.getTabLayout();
                    ViewPager2 viewPager2 = screen.getViewPager();
                    NavItemSelectedListener tabConfigurationStrategy = new NavItemSelectedListener(pagerAdapter, 10);
                    screen.tabLayoutMediator = new TabLayoutMediator(
                            tabLayout, viewPager2, tabConfigurationStrategy);
                    // Items come from the BrandViewModel loading delegate; ContentObserver
                    // receives the pager adapter together with the screen.
                    screen.evteRioView.getLoadingDelegate().getItems().observe(screen.lifecycleOwner, new ContentObserver(pagerAdapter, screen, 1));
                }
                break;
            default:
                break;
        }
        // attach runs last because TabLayoutMediator requires the ViewPager2 to have its adapter
        // already. In both branches that create a mediator, the adapter is set before it.
        TabLayoutMediator tabLayoutMediator = screen.tabLayoutMediator;
        if (tabLayoutMediator != null) {
            tabLayoutMediator.attach();
        }
    }

    /**
     * Builds the BrandViewModel factory lazily on first access. magId and
     * allDateTitleViewModelFactory are read only at that point, so both the arguments and the
     * injected factory must be available by then.
     */
    private final class DateTitleViewModelFactoryProvider extends Lambda implements Function0 {

        public DateTitleViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            EvteRioFragment fragment = EvteRioFragment.this;
            int i = EvteRioFragment.DEFAULT_INDEX;
            String magId = fragment.getScreenViewModel().magId;
            BrandViewModel.Factory dateTitleViewModelCreator = EvteRioFragment.this.allDateTitleViewModelFactory;
            if (dateTitleViewModelCreator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allDateTitleViewModelFactory");
                throw null;
            }
            // A null magId makes checkNotNullParameter throw, naming the parameter id.
            Intrinsics.checkNotNullParameter(magId, "id");
            return new BrandViewModelFactory(dateTitleViewModelCreator, magId);
        }
    }

    @Override
    public final ItemSource getLoadingDelegate() {
        // The first call creates BrandViewModel, which needs the arguments and
        // allDateTitleViewModelFactory to be present.
        return (BrandViewModel)this.allDateTitleViewModelLazy.getValue();
    }

    @Override
    public final ProgressBar getProgressBar() {
        ViewBinding bindingHolder = this.binding;
        Intrinsics.checkNotNull(bindingHolder);
        ContentLoadingProgressBar contentLoadingProgressBar = ((TabPagerBinding)bindingHolder).progress;
        Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar, "binding.progress");
        return contentLoadingProgressBar;
    }

    @Override
    public final AllPMSViewModel getViewModel() {
        // The first call creates AllPMSViewModel in this fragment's store.
        return (AllPMSViewModel)this.pmsViewModelLazy.getValue();
    }

    /**
     * Both lazies are only wired up here and resolve nothing until first use. Each wraps this
     * fragment as the ViewModelStoreOwner behind a kotlin Lazy, so store, extras and factory all
     * come from the fragment. Both view models therefore live as long as this fragment, not the
     * activity.
     */
    public EvteRioFragment() {
        super();
        FragmentSupplier ownerFragmentSupplier = new FragmentSupplier(this);
        Lazy wrappedOwnerLazy = LazyKt.lazy(new OwnerSupplier(ownerFragmentSupplier));
        // AllPMSViewModel uses the owner's default factory, falling back to this fragment's own.
        this.pmsViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(AllPMSViewModel.class), new OwnerViewModelStoreSupplier(wrappedOwnerLazy),
                new OwnerCreationExtrasSupplier(wrappedOwnerLazy),
                new OwnerViewModelFactorySupplier(this, wrappedOwnerLazy));

        DateTitleViewModelFactoryProvider viewModelFactoryProvider = new DateTitleViewModelFactoryProvider();
        OwnerFragmentSupplier ownerFragmentSupplier2 = new OwnerFragmentSupplier(this);
        Lazy wrappedOwnerLazy2 = LazyKt.lazy(new WrappedOwnerSupplier(ownerFragmentSupplier2));
        // BrandViewModel shares the same kind of owner chain but takes
        // DateTitleViewModelFactoryProvider as its factory, which passes magId in.
        this.allDateTitleViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(BrandViewModel.class), new PmsOwnerViewModelStoreSupplier(wrappedOwnerLazy2),
                new PmsOwnerCreationExtrasSupplier(wrappedOwnerLazy2),
                viewModelFactoryProvider);
    }
}
