/*
 * Configures each tab as a TabLayoutMediator attaches a TabLayout to a pager, using the adapter's
 * item at that position as the tab's text.
 */
package navigation;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.issues.IssuePagerAdapter;

/**
 * Tab labels of the magazine pagers: each tab shows the date of its page. The kind tells which
 * screen built it (10: the brand's issues by year, 13: the PrismaShop issues by year); both pagers
 * are issue pagers, so the label is read the same way.
 */
public final class NavItemSelectedListener implements TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Held as Object and cast to IssuePagerAdapter for every tab, so a target of another type
     * fails with ClassCastException.
     */
    public final Object target;
    /**
     * Not read by onConfigureTab, so every kind labels its tabs the same way.
     */
    public final int kind;

    public NavItemSelectedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        IssuePagerAdapter adapter = (IssuePagerAdapter) this.target;
        // position must be a page of the adapter, or getItem throws.
        tab.setText(adapter.getItem(position));
    }
}
