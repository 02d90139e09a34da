/*
 * Injection entry that HiltFragmentBase calls once to fill a CategoryListFragment.
 */
package app.news;

import com.telsanex.avengers.news.categories.list.CategoryListFragment;

public interface CategoryListFragmentInjector {
    void inject(final CategoryListFragment fragment);
}
