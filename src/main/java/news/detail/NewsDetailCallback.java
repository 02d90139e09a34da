/*
 * Callback that receives a news detail fragment instance.
 */
package news.detail;

import com.telsanex.avengers.news.detail.item.NewsDetailFragment;

public interface NewsDetailCallback {
    void onNewsDetailReady(NewsDetailFragment newsDetailFragment);
}
