/*
 * Shows favourites as pages in a ViewPager2 with a TabLayout over them. createBinding inflates and
 * checks the layout. onViewCreated builds the pager adapter from tabFactory, links tabs to pages
 * through TabTitles and may jump to the tab named by the navigation argument contentType.
 * onDestroyView undoes the linking in reverse order. The page tracker returned by
 * getSourceProvider is created lazily on first use.
 */
package com.telsanex.avengers.ui.favorites;

import android.content.Context;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import ui.binding.TabsBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telsanex.capital.R;

import app.favorites.ui.BaseFavoritesFragment;
import app.favorites.ui.FavoritesFragmentArgs;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;


import java.util.Map;


import androidx.navigation.NavArgsLazy;

import app.ui.fragment.FavoritesPagerAdapter;

import tracking.PageTracker;
import tracking.ListPage;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import nav.menu.NavigationTab;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FavoritesFragment extends BaseFavoritesFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Holds the parsed FavoritesFragmentArgs, and the arguments are read from the fragment only on
     * the first getValue.
     */
    public final NavArgsLazy viewModel;
    /**
     * Not assigned in this class; it is handed to the pager adapter as is in onViewCreated.
     */
    public Map<NavigationTab.TabType, NavigationTab> tabFactory;
    public TabLayoutMediator tabLayoutMediator;
    /**
     * Lazy PageTracker for the favorites page, built on first access.
     */
    public Lazy favoritesStore;

    static {
        DEFAULT_VALUE = 0;
    }

    public FavoritesFragment() {
        final class StoreLoader extends Lambda implements Function0 {
            public StoreLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireContext throws when the fragment is detached, so the lazy value must
                // first be read while attached.
                Context context = FavoritesFragment.this.requireContext();
                return new PageTracker("account/favorites", context);
            }
        }
        this.favoritesStore = LazyKt.lazy(new StoreLoader());
        this.viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(FavoritesFragmentArgs.class), new Arguments(this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
        // id always names the view being looked up, so the error reports the first missing one:
        // the pager, otherwise the tab layout.
        int id = R.id.pager;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.pager);
        if (pager != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tab_layout);
            if (tabLayout != null) {
                return new TabsBinding((LinearLayoutCompat) root, pager, tabLayout);
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The mediator is detached before the adapter is cleared, so the tab layout stops
        // following the pager first.
        TabLayoutMediator mediator = this.tabLayoutMediator;
        if (mediator != null) {
            mediator.detach();
        }

        ((TabsBinding) this.binding).viewPager.setAdapter(null);

        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        Map<NavigationTab.TabType, NavigationTab> tabFactory = this.tabFactory;
        FavoritesPagerAdapter updateAdapter = new FavoritesPagerAdapter(context, this, tabFactory);
        TabsBinding tabsBinding = (TabsBinding) this.binding;
        tabsBinding.viewPager.setAdapter(updateAdapter);
        this.tabLayoutMediator = new TabLayoutMediator(tabsBinding.tabLayout, tabsBinding.viewPager, new TabTitles(updateAdapter));
        this.tabLayoutMediator.attach();

        // Opens the tab requested by the navigation arguments, if any.
        if (tabsBinding.viewPager.getCurrentItem() == 0 && ((FavoritesFragmentArgs) this.viewModel.getValue()).contentType != null) {
            String contentType = ((FavoritesFragmentArgs) this.viewModel.getValue()).contentType;
            int position;
            // "news" maps to the News tab and "mag" to the Magazine tab. Any other value gives -1.
            if (contentType.equals("news")) {
                position = updateAdapter.indexOfType(NavigationTab.TabType.News);
            } else if (!contentType.equals("mag")) {
                position = -1;
            } else {
                position = updateAdapter.indexOfType(NavigationTab.TabType.Magazine);
            }

            // Index 0 is already showing, and -1 is skipped. For example, "mag" with the Magazine
            // tab at index 2 moves the pager to page 2.
            if (position > 0) {
                tabsBinding.viewPager.setCurrentItem(position);
            }
        }
    }

    @Override
    public final Lazy<ListPage> getSourceProvider() {
        return this.favoritesStore;
    }

    /** Each tab is labelled with the title the pager adapter made for its page. */
    public static final class TabTitles implements TabLayoutMediator.TabConfigurationStrategy {
        public final FavoritesPagerAdapter adapter;

        public TabTitles(FavoritesPagerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onConfigureTab(TabLayout.Tab tab, int position) {
            // titles is indexed by page position, so it needs an entry for every page the adapter
            // reports.
            tab.setText((CharSequence) this.adapter.titles.get(position));
        }
    }
}
