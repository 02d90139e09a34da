/*
 * LiveData observer that performs one of two list updates, chosen by the type given at
 * construction. Type 0 turns a news list into adapter items for a CategoryDetailFragment and
 * submits them to a FeedAdapter. Any other type gives the list to an IssuePagerAdapter and
 * switches an EvteRio$Screen between its root view and its pager.
 */
package app.ui2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.decor2.FeedAdapter;
import app.issues.IssuePagerAdapter;
import extensions.ViewExtensionsKt;

import com.batch.android.listeners.NavigationClickDispatcher;
import com.telsanex.bliss.ui.all.EvteRio$Screen;
import com.telsanex.capital.R;

import java.util.List;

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
        // The adapter and owner are cast to fit the type, so a mismatched pairing throws
        // ClassCastException on the first update.
        switch (type) {
            case 0: {
                FeedAdapter lastNewsAdapter = (FeedAdapter) this.adapter;
                CategoryDetailFragment this$0 = (CategoryDetailFragment) owner;
                List lastNews = (List) t;
                CategoryDetailFragment.Companion companion = CategoryDetailFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastNewsAdapter, "$lastNewsAdapter");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastNews, "lastNews");
                // The items carry the recent-news title and open-all labels, plus a
                // NavigationClickDispatcher built on the fragment for clicks.
                lastNewsAdapter.submitList(this$0.buildAdapterItems(lastNews, R.string.recent_news, R.string.open_all_recent_news, 0, new NavigationClickDispatcher(this$0, 5)));
                return;
            } default: {
                IssuePagerAdapter adapter = (IssuePagerAdapter) this.adapter;
                EvteRio$Screen this$0 = (EvteRio$Screen) owner;
                List it = (List) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null adapter skips only the item update; the view switching below still runs.
                if (adapter != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                    adapter.setItems(it);
                }

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                // A non-empty list hides the root view and shows the pager and tabs. An empty list
                // shows the root view instead. Both paths stop the progress indicator.
                if (!it.isEmpty()) {
                    this$0.setProgressVisible(false);
                    ViewExtensionsKt.hide(this$0.getRootView());
                    ViewExtensionsKt.show(this$0.getViewPager());
                    ViewExtensionsKt.show(this$0.getTabLayout());
                } else if (it.isEmpty()) {
                    this$0.setProgressVisible(false);
                    ViewExtensionsKt.show(this$0.getRootView());
                } else {
                    this$0.setProgressVisible(true);
                }

                return;
            }
        }
    }
}
