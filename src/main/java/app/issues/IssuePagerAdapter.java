/*
 * Feeds a ViewPager2 one fragment per string item, each built by newFragment from the shared id
 * and name plus the item as its date. Item ids are the strings' hash codes, and containsItem scans
 * the list for a matching hash, so FragmentStateAdapter can keep or drop saved fragments after
 * setItems replaces the list.
 */
package app.issues;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class IssuePagerAdapter extends FragmentStateAdapter {
    public final ArrayList<String> items = new ArrayList<>();
    public final String id;
    public final String name;

    public IssuePagerAdapter(Fragment fragment, String id, String name) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    /**
     * Valid only for 0 to size minus one; other indexes throw from the list.
     */
    public final String getItem(int i) {
        return (String) this.items.get(i);
    }

    public final void setItems(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);
        // Replaces the whole list and signals a full refresh, after which the pager rechecks ids
        // through containsItem.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        // Equal strings always get the same id, so a page whose date stays in the list keeps its
        // fragment state.
        return getItem(i).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (String item : this.items) {
            if (item.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Fragment createFragment(int i) {
        return newFragment(this.id, this.name, getItem(i));
    }

    public abstract Fragment newFragment(String id, String name, String date);
}
