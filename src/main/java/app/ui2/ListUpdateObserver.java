package app.ui2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.decor2.FeedAdapter;
import app.issues.IssuePagerAdapter;
import app.views.ViewVisibility;

import com.batch.android.listeners.k_2;
import com.telsanex.bliss.ui.all.EvteRio$Screen;
import com.telsanex.capital.R;

import java.util.List;

/**
 * One observer serves two screens, chosen by type: 0 fills the category's recent-news adapter, and
 * any other value updates the magazine pager screen.
 */
public final class ListUpdateObserver implements Observer {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object owner;

    public ListUpdateObserver(RecyclerView.Adapter adapter, Object owner, int type) {
        this.type = type;
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0: {
                FeedAdapter lastNewsAdapter = (FeedAdapter) this.adapter;
                CategoryDetailFragment this$0 = (CategoryDetailFragment) owner;
                List lastNews = (List) t;
                CategoryDetailFragment.Companion companion = CategoryDetailFragment.Companion;
                rd.c_2.l(lastNewsAdapter, "$lastNewsAdapter");
                rd.c_2.l(this$0, "this$0");
                rd.c_2.k(lastNews, "lastNews");
                // The list is wrapped with the recent-news title and open-all label before
                // replacing the adapter content.
                lastNewsAdapter.B(this$0.buildAdapterItems(lastNews, R.string.recent_news, R.string.open_all_recent_news, 0, new k_2(this$0, 5)));
                return;
            } default: {
                IssuePagerAdapter adapter = (IssuePagerAdapter) this.adapter;
                EvteRio$Screen this$0 = (EvteRio$Screen) owner;
                List it = (List) t;
                rd.c_2.l(this$0, "this$0");
                // The adapter may be null, in which case only the visibility updates below run.
                if (adapter != null) {
                    rd.c_2.k(it, "it");
                    adapter.setItems(it);
                }

                rd.c_2.k(it, "it");
                // A non-empty list hides the root view and shows pager and tabs, while an empty
                // one shows the root view instead; progress is hidden either way.
                if (!it.isEmpty()) {
                    this$0.setProgressVisible(false);
                    ViewVisibility.hide(this$0.getRootView());
                    ViewVisibility.show(this$0.getViewPager());
                    ViewVisibility.show(this$0.getTabLayout());
                } else if (it.isEmpty()) {
                    this$0.setProgressVisible(false);
                    ViewVisibility.show(this$0.getRootView());
                } else {
                    this$0.setProgressVisible(true);
                }

                return;
            }
        }
    }
}
