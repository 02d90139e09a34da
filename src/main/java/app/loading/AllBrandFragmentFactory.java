/*
 * Pager adapter whose pages are AllBrandFragment instances. Each new page gets the id, name and
 * date packed into arguments by IssueListFragment.FACTORY before it is returned, so the fragment
 * can read them when its view model is built.
 */
package app.loading;

import androidx.fragment.app.Fragment;

import app.issues.IssueListFragment;
import app.issues.IssuePagerAdapter;

public final class AllBrandFragmentFactory extends IssuePagerAdapter {
   public AllBrandFragmentFactory(Fragment fragment, String id, String name) {
      super(fragment, id, name);
   }

   @Override
   public final Fragment newFragment(String id, String name, String date) {
      AllBrandFragment.Companion companion = AllBrandFragment.Companion;
      Fragment fragment = new AllBrandFragment();
      fragment.setArguments(IssueListFragment.FACTORY.newArguments(id, name, date));
      return fragment;
   }
}
