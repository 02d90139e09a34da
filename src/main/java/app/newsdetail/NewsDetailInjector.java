/*
 * Injection target the component is cast to when filling a NewsDetailActivity.
 */
package app.newsdetail;

import com.telsanex.avengers.news.detail.NewsDetailActivity;

public interface NewsDetailInjector {
	void inject(NewsDetailActivity activity);
}
