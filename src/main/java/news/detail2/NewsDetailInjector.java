/*
 * Injects a NewsDetailPagingFragment's dependencies; BaseNewsDetailFragment calls it on first
 * attach.
 */
package news.detail2;

import com.telsanex.avengers.news.detail.list.NewsDetailPagingFragment;

public interface NewsDetailInjector {
    void inject(NewsDetailPagingFragment fragment);
}
