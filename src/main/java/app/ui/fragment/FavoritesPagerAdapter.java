/*
 * Builds the favourites pager pages from whichever tab types the given map holds, in a fixed
 * order: News, then Magazine. fragments and titles are filled in step, so one position indexes
 * both. The pager asks createFragment for each position, and indexOfType maps a tab type back to
 * its page position.
 */
package app.ui.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telsanex.capital.R;

import app.diagnostics.AppUtils;
import nav.menu.NavigationTab;
import nav.menu.NavigationTab.TabType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class FavoritesPagerAdapter extends FragmentStateAdapter {
  public final Map<TabType, NavigationTab> favoriteTypes;
  /**
   * NavigationTab entries, not Fragments; createFragment asks each tab for its fragment.
   */
  public final ArrayList fragments;
  /**
   * Labels kept parallel to fragments, each index naming the page at that position.
   */
  public final ArrayList titles;

  public FavoritesPagerAdapter(
      Context context,
      Fragment fragment,
      Map<NavigationTab.TabType, NavigationTab> favoriteTypes) {
    super(fragment);
    AppUtils.checkParameterNotNull(fragment, "fragment");
    this.favoriteTypes = favoriteTypes;
    ArrayList fragments = new ArrayList();
    ArrayList titles = new ArrayList();
    NavigationTab tab;
    // The order of these checks fixes the page positions. With both types present, News is 0 and
    // Magazine is 1.
    if ((tab = favoriteTypes.get(TabType.News)) != null) {
      fragments.add(tab);
      String string = context.getString(R.string.favorite_news);
      AppUtils.checkNotNullNamed(string, "context.getString(R.string.favorite_news)");
      titles.add(string);
    }

    if ((tab = favoriteTypes.get(TabType.Magazine)) != null) {
      fragments.add(tab);
      String string = context.getString(R.string.favorite_magazine);
      AppUtils.checkNotNullNamed(string, "context.getString(R.string.favorite_magazine)");
      titles.add(string);
    }

    this.fragments = fragments;
    this.titles = titles;
  }

  @Override
  public final Fragment createFragment(int position) {
    // position ranges over 0 to getItemCount() - 1, the size of the list built in the constructor.
    return ((NavigationTab) this.fragments.get(position)).getFragment();
  }

  /**
   * Returns -1 when the map lacks the type or no tab matches it. With only Magazine present,
   * Magazine gives 0 and News gives -1.
   */
  public final int indexOfType(TabType tabType) {
    if (this.favoriteTypes.containsKey(tabType)) {
      int index = 0;
      ArrayList fragments = this.fragments;

      for (Iterator iterator = fragments.iterator(); iterator.hasNext(); ++index) {
        Object element = iterator.next();
        if (((NavigationTab) element).getType() == tabType) {
          return index;
        }
      }
    }

    return -1;
  }

  @Override
  public final int getItemCount() {
    return this.fragments.size();
  }
}
