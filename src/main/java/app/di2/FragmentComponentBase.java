/*
 * Routes injection requests from the fragments' injector interfaces to the abstract per-fragment
 * inject methods that a concrete subclass implements. The forwarders are final, so a subclass can
 * only supply the abstract methods and cannot send a fragment type elsewhere. No state is held:
 * each call passes the given fragment straight through and returns nothing. Which forwarder runs
 * is chosen by Java overload resolution on the argument's static type.
 */
package app.di2;

import app.downloads.MagFragmentInjector;
import app.evterio.EvteRioFragmentInjector;
import app.favorites.ui.FavoritesInjector;
import app.favorites2.FavoritesMagListFragment;
import app.kiosk2.UserListFragmentInjector;
import app.loading.AllBrandFragment;
import app.news.CategoryListFragmentInjector;
import app.news.favorites.NewsFavoriteFragmentInjector;
import app.newslist2.SectionNewsListFragmentInjector;
import app.pms.pager.PmsPagerFragment;
import app.pms.pager.PmsPagerInjector;
import app.purchased.ui.PurchasedFragmentInjector;
import app.reader3.ArticleReaderFragment;
import app.reader3.ArticleReaderInjector;
import app.reader3.ImageReaderFragment;
import app.reader3.ImageReaderInjector;
import app.subscription.SubscriptionListInjector;
import app.ui.fragment.AvengerLoginInjector;
import app.ui.fragment.ProfileFragmentInjector;
import app.ui2.CategoryDetailFragment;

import com.telsanex.avengers.kiosk.ui.KioskBrandFragment;
import com.telsanex.avengers.kiosk.ui.MagFragment;
import com.telsanex.avengers.kiosk.ui.all.EvteRioFragment;
import com.telsanex.avengers.kiosk.ui.devices.DeviceListFragment;
import com.telsanex.avengers.kiosk.ui.downloaded.DownloadedMagFragment;
import com.telsanex.avengers.kiosk.ui.purchased.PurchasedMagFragment;
import com.telsanex.avengers.news.categories.list.CategoryListFragment;
import com.telsanex.avengers.news.detail.item.NewsDetailFragment;
import com.telsanex.avengers.news.detail.list.NewsDetailPagingFragment;
import com.telsanex.avengers.news.list.favorites.NewsFavoriteFragment;
import com.telsanex.avengers.news.list.section.SectionNewsListFragment;
import com.telsanex.avengers.news.list.tag.NewsOfTagListFragment;
import com.telsanex.avengers.subscription.ui.SubscriptionListFragment;
import com.telsanex.avengers.ui.account.AvengerLoginFragment;
import com.telsanex.avengers.ui.account.ProfileFragment;
import com.telsanex.avengers.ui.favorites.FavoritesFragment;
import com.telsanex.avengers.ui.kiosk.userlist.UserListFragment;
import com.telsanex.avengers.ui.settings.SettingsFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ui.settings.SettingsFragmentInjector;

/**
 * The fragment component's contract (Hilt's FragmentC): one inject method per fragment, as
 * FragmentComponentImpl implements them, plus the injector interfaces the fragments' Hilt bases
 * cast the component to. Each of those forwards to the matching inject method.
 */
public abstract class FragmentComponentBase
        implements FragmentComponent,
        dagger.hilt.internal.GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        SettingsFragmentInjector,
        PmsPagerInjector,
        AvengerLoginInjector,
        ProfileFragmentInjector,
        app.loading.FragmentInjector,
        app.ui2.FragmentInjector,
        SectionNewsListFragmentInjector,
        MagFragmentInjector,
        app.kiosk.MagFragmentInjector,
        PurchasedFragmentInjector,
        ImageReaderInjector,
        ArticleReaderInjector,
        CategoryListFragmentInjector,
        NewsFavoriteFragmentInjector,
        EvteRioFragmentInjector,
        FavoritesInjector,
        app.favorites2.FragmentComponent,
        app.devices.FragmentInjector,
        SubscriptionListInjector,
        UserListFragmentInjector,
        tagnews.FragmentInjector,
        news.detail2.NewsDetailInjector,
        com.telsanex.avengers.kiosk.ui.KioskBrandFragmentInjector,
        news.detail.NewsDetailCallback {

    /**
     * The abstract names do not follow the fragment types: ArticleReaderFragment goes to
     * injectBaseActivityFragment, ImageReaderFragment to injectBaseFragment and PmsPagerFragment
     * to injectMagDetailFragment. Match them by parameter type when wiring an implementation.
     */
    public abstract void injectBaseActivityFragment(ArticleReaderFragment instance);

    public abstract void injectProfileFragment(ProfileFragment instance);

    public abstract void injectSectionNewsListFragment(SectionNewsListFragment instance);

    public abstract void injectKioskBrandFragment(KioskBrandFragment instance);

    public abstract void injectCategoryListFragment(CategoryListFragment instance);

    public abstract void injectBaseFragment(ImageReaderFragment instance);

    public abstract void injectAvengerLoginFragment(AvengerLoginFragment instance);

    /**
     * Takes AllBrandFragment despite its name. CategoryDetailFragment itself is handled by
     * injectSectionFragment, so look these two up by parameter type, not by name.
     */
    public abstract void injectCategoryDetailFragment(AllBrandFragment instance);

    public abstract void injectNewsOfTagListFragment(NewsOfTagListFragment instance);

    public abstract void injectPurchasedMagFragment(PurchasedMagFragment instance);

    public abstract void injectDeviceListFragment(DeviceListFragment instance);

    public abstract void injectNewsDetailFragment(NewsDetailFragment instance);

    public abstract void injectEvteRioFragment(EvteRioFragment instance);

    public abstract void injectMagDetailFragment(PmsPagerFragment instance);

    /**
     * injectMagFragment is overloaded: this abstract one takes MagFragment, while the final one
     * below takes DownloadedMagFragment and forwards to injectDownloadedMagFragment. The call
     * resolves by the argument's static type.
     */
    public abstract void injectMagFragment(MagFragment instance);

    public abstract void injectNewsDetailPagingFragment(NewsDetailPagingFragment instance);

    public abstract void injectDownloadedMagFragment(DownloadedMagFragment instance);

    public abstract void injectFavoritesFragment(FavoritesFragment instance);

    public abstract void injectFavoriteItemFragment(FavoritesMagListFragment instance);

    public abstract void injectUserListFragment(UserListFragment instance);

    public abstract void injectSettingsFragment(SettingsFragment instance);

    public abstract void injectSectionFragment(CategoryDetailFragment instance);

    /**
     * Each inject overload satisfies a different injector interface, and they coexist only because
     * their parameter types differ. An added interface declaring inject for a type already covered
     * would be satisfied by the existing final method instead of a new one.
     */
    @Override
    public final void inject(FavoritesMagListFragment fragment) {
        injectFavoriteItemFragment(fragment);
    }

    @Override
    public final void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
    }

    @Override
    public final void inject(PmsPagerFragment fragment) {
        injectMagDetailFragment(fragment);
    }

    @Override
    public final void inject(AvengerLoginFragment fragment) {
        injectAvengerLoginFragment(fragment);
    }

    @Override
    public final void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
    }

    @Override
    public final void inject(AllBrandFragment fragment) {
        injectCategoryDetailFragment(fragment);
    }

    @Override
    public final void inject(CategoryDetailFragment fragment) {
        injectSectionFragment(fragment);
    }

    @Override
    public final void inject(SectionNewsListFragment fragment) {
        injectSectionNewsListFragment(fragment);
    }

    /**
     * Overloads, not overrides, the abstract injectMagFragment(MagFragment). Being final, it
     * cannot be replaced by the implementing subclass.
     */
    @Override
    public final void injectMagFragment(DownloadedMagFragment fragment) {
        injectDownloadedMagFragment(fragment);
    }

    @Override
    public final void inject(MagFragment fragment) {
        injectMagFragment(fragment);
    }

    @Override
    public final void inject(PurchasedMagFragment fragment) {
        injectPurchasedMagFragment(fragment);
    }

    @Override
    public final void inject(ImageReaderFragment fragment) {
        injectBaseFragment(fragment);
    }

    @Override
    public final void inject(ArticleReaderFragment fragment) {
        injectBaseActivityFragment(fragment);
    }

    @Override
    public final void inject(CategoryListFragment fragment) {
        injectCategoryListFragment(fragment);
    }

    /**
     * injectFragment has three overloads, for EvteRioFragment, DeviceListFragment and
     * NewsOfTagListFragment. Each serves a different injector interface and reaches its own
     * abstract method.
     */
    @Override
    public final void injectFragment(EvteRioFragment fragment) {
        injectEvteRioFragment(fragment);
    }

    @Override
    public final void injectFavorites(FavoritesFragment fragment) {
        injectFavoritesFragment(fragment);
    }

    @Override
    public final void injectFragment(DeviceListFragment fragment) {
        injectDeviceListFragment(fragment);
    }

    @Override
    public final void inject(UserListFragment fragment) {
        injectUserListFragment(fragment);
    }

    @Override
    public final void injectFragment(NewsOfTagListFragment fragment) {
        injectNewsOfTagListFragment(fragment);
    }

    @Override
    public final void inject(NewsDetailPagingFragment fragment) {
        injectNewsDetailPagingFragment(fragment);
    }

    /** news.detail.BaseHiltFragment hands its NewsDetailFragment over here to be injected. */
    @Override
    public final void onNewsDetailReady(NewsDetailFragment newsDetailFragment) {
        // This is the only path in this class to injectNewsDetailFragment.
        // NewsDetailPagingFragment has its own forwarder above, so the two detail fragments are
        // injected separately.
        injectNewsDetailFragment(newsDetailFragment);
    }
}
