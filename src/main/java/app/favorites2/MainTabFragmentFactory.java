/*
 * Picks the fragment and the tab type for one favorites tab from its index.
 */
package app.favorites2;

import androidx.fragment.app.Fragment;

import com.telsanex.avengers.news.list.favorites.NewsFavoriteFragment;

import nav.menu.NavigationTab;

// Onglet de favoris : l'index 0 pour les magazines, 1 pour les actualités
public final class MainTabFragmentFactory implements NavigationTab {
    public final NavigationTab.TabType tabType;
    public final int tabIndex;

    public MainTabFragmentFactory(int i) {
        this.tabIndex = i;
        // Only index 1 yields News; any other index, 2 for example, yields Magazine.
        if (i != 1) {
            tabType = NavigationTab.TabType.Magazine;
        } else {
            tabType = NavigationTab.TabType.News;
        }
    }

    @Override // nav.menu.NavigationTab
    public Fragment getFragment() {
        // Each call builds a new fragment: index 0 gets the magazine list, and any other index the
        // news favorites.
        switch (tabIndex) {
            case 0:
                return new FavoritesMagListFragment();
            default:
                return new NewsFavoriteFragment();
        }
    }

    @Override // nav.menu.NavigationTab
    public TabType getType() {
        // Both branches return the type fixed in the constructor.
        switch (tabIndex) {
            case 0:
                return tabType;
            default:
                return tabType;
        }
    }
}
