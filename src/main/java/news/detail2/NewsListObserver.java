/*
 * Observer that pushes each new news list into the detail pager's adapter and, on the first load,
 * positions the ViewPager. It decides from the adapter's state before the update whether to
 * restore the fragment's saved currentIndex or to jump to the item the screen was opened with. It
 * then replaces the adapter's items and moves the page without animation when needed.
 */
package news.detail2;


import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import com.telsanex.avengers.news.detail.list.NewsDetailPagingFragment;
import com.telsanex.data.model.news.NewsItem;

import databinding.FragmentNewsDetailPagingBinding;

import java.util.List;

public final class NewsListObserver implements Observer {
    /**
     * Only the adapter's item count and items list are used. The observer assumes the adapter
     * starts empty on first delivery.
     */
    public final NewsDetailPagingFragment.NewsDetailPaging adapter;
    public final NewsDetailPagingFragment fragment;
    public final NewsItem firstItem;
    public final Bundle bundle;

    public NewsListObserver(NewsDetailPagingFragment.NewsDetailPaging newsDetailPagingAdapter, Bundle bundle, NewsItem newsItem, NewsDetailPagingFragment newsDetailPagingFragment) {
        this.adapter = newsDetailPagingAdapter;
        this.bundle = bundle;
        this.firstItem = newsItem;
        this.fragment = newsDetailPagingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        int defaultIndex = NewsDetailPagingFragment.DEFAULT_INDEX;
        AppUtils.checkParameterNotNull(this.adapter, "$adapter");
        NewsDetailPagingFragment this$0 = this.fragment;
        AppUtils.checkParameterNotNull(this$0, "this$0");
        NewsDetailPagingFragment.NewsDetailPaging newsDetailPagingAdapter = this.adapter;
        // First load without saved state: jump to the item the screen was opened with
        boolean scrollToFirstItem = newsDetailPagingAdapter.getItemCount() == 0 && this.bundle == null && this.firstItem != null;
        // First load with a previously selected page: restore it
        boolean restoreIndex = newsDetailPagingAdapter.getItemCount() == 0 && this$0.currentIndex > 0;
        AppUtils.checkNotNullNamed(list, "newsList");
        // The whole list is replaced and fully re-notified on every emission rather than diffed.
        newsDetailPagingAdapter.items.clear();
        newsDetailPagingAdapter.items.addAll(list);
        newsDetailPagingAdapter.notifyDataSetChanged();
        // restoreIndex wins and keeps the saved index. Otherwise currentIndex is overwritten with
        // the position of firstItem. For example, if firstItem is at 3, the pager moves to 3. If
        // it is at 0 or absent (-1), there is no scroll, but currentIndex is still set to that
        // value.
        if (restoreIndex || scrollToFirstItem && (this$0.currentIndex = list.indexOf(this.firstItem)) > 0) {
            ViewBinding binding = this$0.binding;
            // The binding must still exist when data arrives. If it is null, this check throws
            // before the ViewPager is touched.
            AppUtils.checkNotNull(binding);
            ((FragmentNewsDetailPagingBinding) binding).newsDetailPagingVP2.setCurrentItem(this$0.currentIndex, false);
        }
    }
}
