/*
 * Observer for the category list: on each change it replaces the pager adapter's categories and,
 * on the first non-empty delivery into an empty adapter with no bundle, moves the pager to the
 * category named by the fragment's categoryId navigation argument.
 */
package app.news;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import binding.KioskViewModel;

import com.telsanex.avengers.news.categories.list.CategoryListFragment;
import com.telsanex.data.model.news.Category;

import app.media.y_2;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class CategoriesObserver implements Observer {
    public final y_2 adapterRef;
    public final Bundle arguments;
    public final CategoryListFragment fragment;

    public CategoriesObserver(final y_2 adapter, final Bundle bundle, final CategoryListFragment fragment) {
        super();
        this.adapterRef = adapter;
        this.arguments = bundle;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object p0) {
        final y_2 $adapter = this.adapterRef;
        final Bundle bundle = this.arguments;
        final CategoryListFragment this$0 = this.fragment;
        final Collection categories = (List) p0;
        final int defaultIndex = CategoryListFragment.defaultIndex;

        rd.c_2.l($adapter, "$adapter");
        rd.c_2.l(this$0, "this$0");

        // Read before the contents are replaced, so it reflects whether the adapter was empty; if
        // the first delivery is empty, the check stays true for the next one.
        final boolean shouldPageTo = ((CategoryPagerAdapter) $adapter.a).getItemCount() == 0;
        final CategoryPagerAdapter pagerAdapter = (CategoryPagerAdapter) $adapter.a;
        rd.c_2.k(categories, "categories");

        Objects.requireNonNull(pagerAdapter);
        // The adapter's list is cleared and refilled in place, then notifyDataSetChanged lets the
        // adapter match pages by category id.
        pagerAdapter.categories.clear();

        pagerAdapter.categories.addAll(categories);
        pagerAdapter.notifyDataSetChanged();
        if (shouldPageTo && !categories.isEmpty() && bundle == null) {
            final String categoryId = ((CategoryListArgs) this$0.navArgs.getValue()).categoryId;
            if (categoryId != null) {
                // The index is searched in the view model's current categoriesData value, not in
                // the list just delivered.
                final List list = (List) this$0.getCategoryViewModel().categoriesData.d();
                int firstOne;
                // Position of the first category whose API id matches, or -1
                search: {
                    if (list != null) {
                        firstOne = 0;
                        for (Category category : (List<Category>) list) {
                            if (rd.c_2.d(category.getApiId(), categoryId)) {
                                break search;
                            }
                            firstOne++;
                        }
                    }
                    // Reached only when no category matched or the list is null; a match leaves
                    // the block early with firstOne at its index, e.g. 1 when the second category
                    // matches.
                    firstOne = -1;
                }
                if (firstOne > -1) {
                    final n2.a_2 binding = this$0.binding;
                    rd.c_2.i(binding);
                    ((KioskViewModel) binding).pager.d(firstOne, false);
                }
            }
        }
    }
}
