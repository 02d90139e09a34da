/*
 * Feeds a ViewPager2 with one ImageReaderFragment per page image of an issue. title and number are
 * set after construction. Until both are non-null the pager sees no items, so no fragment is built
 * with missing metadata.
 */
package app.reader2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.issue3.Page;
import app.reader3.ImageReaderFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderPagerAdapter extends FragmentStateAdapter {
    /**
     * Holds Page objects; createFragment casts each element to Page.
     */
    public final ArrayList pages;
    public final String issueId;
    public Integer number;
    public String title;

    public ReaderPagerAdapter(FragmentActivity activity, String issueId) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(issueId, "issueId");
        this.issueId = issueId;
        this.pages = new ArrayList();
    }

    @Override
    public final Fragment createFragment(int i) {
        ImageReaderFragment.Companion companion = ImageReaderFragment.Companion;
        String id = this.issueId;
        String titleValue = this.title;
        String numberValue = String.valueOf(this.number);
        Page page = (Page) this.pages.get(i);
        boolean isLastPage = false;
        // Only the final position sets the dialog flag. With 10 pages, index 9 gets true and
        // indexes 0 to 8 get false.
        if (i == this.pages.size() - 1) {
            isLastPage = true;
        }
        Intrinsics.checkNotNullParameter(id, "issueId");
        Intrinsics.checkNotNullParameter(page, "page");
        Fragment fragment = new ImageReaderFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("page", page);
        bundle.putString("id", id);
        bundle.putString("title", titleValue);
        bundle.putString("number", numberValue);
        bundle.putBoolean("dialog", isLastPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Setting title or number later does not refresh the pager by itself; the count is read
        // again only when the adapter is notified.
        return (this.title == null || this.number == null) ? 0 : this.pages.size();
    }
}
