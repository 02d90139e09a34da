/*
 * Lifecycle observer whose kind picks the screen an emitted value goes to. Kind 0 takes a
 * NewsDetailContent for a news detail fragment. It sets up the fragment's lazy web view and read
 * tracking once, swaps the adapter's single detail row when the article changes, and passes
 * playback permission to the fragment. Any other kind takes a list of issues, hands it to the
 * pager adapter and reveals the pager and tabs once the list has items.
 */
package news.detail;

import androidx.lifecycle.Observer;

import app.diagnostics.AppUtils;
import app.issues.IssuePagerAdapter;
import kotlin.LazyKt;
import extensions.ViewExtensionsKt;

import com.telsanex.avengers.news.detail.item.NewsDetailFragment;
import com.telsanex.bliss.ui.all.EvteRio$Screen;
import com.telsanex.capital.R;

import java.util.List;

import news.News;
import news.NewsDetail;

public final class ContentObserver implements Observer {
    public final int kind;
    public final Object extra;
    public final Object owner;

    public ContentObserver(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                NewsDetailFragment fragment = (NewsDetailFragment) this.owner;
                NewsDetailAdapter adapter = (NewsDetailAdapter) this.extra;
                NewsDetailContent newsDetailContent = (NewsDetailContent) obj;
                NewsDetailFragment.Companion companion = NewsDetailFragment.Companion;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(adapter, "$adapter");
                // newsFlow marks the first emission: the lazy value and trackReadArticle run only
                // while it is unset, so later emissions do not track the same article again.
                if (fragment.newsFlow == null) {
                    fragment.newsFlow = LazyKt.lazy(new NewsLinkProvider(fragment, newsDetailContent));
                    fragment.trackReadArticle();
                }
                // Rebuild the adapter's single detail row only when the shown article changes.
                NewsDetail newDetail = newsDetailContent != null ? newsDetailContent.newsDetail : null;
                NewsDetailContent current = adapter.content;
                if (!AppUtils.equalsNullSafe(newDetail, current != null ? current.newsDetail : null)) {
                    NewsDetailContent previous = adapter.content;
                    adapter.content = newsDetailContent;
                    // viewTypes is cleared and refilled so that position 0 maps to the detail cell
                    // layout exactly when content is present; with null content no view type is
                    // registered.
                    adapter.viewTypes.clear();
                    if (adapter.content != null) {
                        adapter.viewTypes.append(0, R.layout.cell_news_detail);
                    }
                    // The first content after none inserts one row at 0, and new content replacing
                    // old redraws row 0. Example: null then A calls notifyItemRangeInserted(0, 1);
                    // A then B calls notifyItemChanged(0).
                    if (previous == null && newsDetailContent != null) {
                        adapter.notifyItemRangeInserted(0, 1);
                    } else if (previous != null && newsDetailContent != null) {
                        adapter.notifyItemChanged(0);
                    }
                }
                // Past this check the content is non-null, so its news is read directly.
                if (newsDetailContent == null) {
                    return;
                }
                News news = newsDetailContent.newsDetail.news;
                // Example: a premium article while the video is not fullscreen gives true; a
                // non-premium article, or any article while the video is fullscreen, gives false.
                boolean playbackAllowed = news.premium && !fragment.isVideoFullscreen;
                fragment.isVideoPlaybackAllowed = playbackAllowed;
                fragment.notifyActivityState(news, playbackAllowed);
                return;
            default:
                IssuePagerAdapter issuePagerAdapter = (IssuePagerAdapter) this.owner;
                EvteRio$Screen screen = (EvteRio$Screen) this.extra;
                List items = (List) obj;
                AppUtils.checkParameterNotNull(screen, "this$0");
                // The pager adapter may be null; the list is then not stored, but the visibility
                // steps below still run.
                if (issuePagerAdapter != null) {
                    AppUtils.checkNotNullNamed(items, "it");
                    issuePagerAdapter.setItems(items);
                }
                boolean isEmpty = true;
                if (items != null && !items.isEmpty()) {
                    isEmpty = false;
                }
                // Returns when the list is null or empty, which leaves the progress indicator up
                // and the pager and tabs unchanged.
                if (!(!isEmpty)) {
                    return;
                }
                screen.setProgressVisible(false);
                ViewExtensionsKt.show(screen.getViewPager());
                ViewExtensionsKt.show(screen.getTabLayout());
                return;
        }
    }
}
