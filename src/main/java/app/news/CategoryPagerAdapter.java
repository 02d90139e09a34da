/*
 * Pager adapter that turns a list of categories into one fragment page each, choosing the fragment
 * class by the category's display type and passing the category under the key "category". Pages
 * are identified by category id through getItemId and containsItem, so when CategoriesObserver
 * refills the list and calls notifyDataSetChanged, FragmentStateAdapter can keep fragments for ids
 * still present and drop the rest.
 */
package app.news;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telsanex.avengers.news.list.tag.NewsOfTagListFragment;
import com.telsanex.data.model.news.Category;

import app.ui2.CategoryDetailFragment;

import news.TagKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class CategoryPagerAdapter extends FragmentStateAdapter {
    /**
     * Raw list changed in place by CategoriesObserver; getItemCount and every position lookup read
     * it directly.
     */
    public final ArrayList categories;

    public CategoryPagerAdapter(final Fragment fragment, final List<Category> categories) {
        super(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");

        // The constructor copies the incoming list, so later changes to the caller's list do not
        // reach the adapter.
        final ArrayList list = new ArrayList<>();
        list.addAll(categories);
        this.categories = list;
    }

    @Override
    public final Fragment createFragment(final int position) {
        final TagKind kind = ((Category) this.categories.get(position)).getDisplayType();
        // Only the display type with ordinal 1 opens the tag news list
        switch (kind.ordinal()) {
            case 1: {
                final NewsOfTagListFragment.Companion companion = NewsOfTagListFragment.Companion;
                final Category category = (Category) this.categories.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");

                final NewsOfTagListFragment fragment = new NewsOfTagListFragment();
                fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("category", category)));

                return fragment;
            }
            default: {
                final CategoryDetailFragment.Companion companion$1 = CategoryDetailFragment.Companion;
                final Category category$1 = (Category) this.categories.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category$1, "category");

                final CategoryDetailFragment categoryFragment = new CategoryDetailFragment();
                categoryFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("category", category$1)));

                return categoryFragment;
            }
        }
    }

    @Override
    public final long getItemId(final int position) {
        // FragmentStateAdapter requires containsItem to agree with this id whenever getItemId is
        // overridden.
        return ((Category) this.categories.get(position)).getId();
    }

    @Override
    public final boolean containsItem(final long itemId) {
        // Linear scan for a category with the given id; with no match the loop ends with null and
        // the result is false.
        final Iterator iterator = this.categories.iterator();

        Object object;
        while (true) {
            if (!iterator.hasNext()) {
                object = null;
                break;
            }

            object = iterator.next();
            if ((((Category) object).getId() == itemId)) {
                break;
            }
        }

        return object != null;
    }

    /**
     * Tab title of the page: the category title.
     */
    public final String getPageTitle(final int position) {
        // Out-of-range positions throw IndexOutOfBoundsException, like the other position lookups.
        return ((Category) this.categories.get(position)).getTitle();
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
}
