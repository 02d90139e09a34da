/*
 * Injection entry point that the Hilt fragment base casts its generated component to.
 */
package app.news.favorites;

import com.telsanex.avengers.news.list.favorites.NewsFavoriteFragment;

public interface NewsFavoriteFragmentInjector {

    void injectNewsFavoriteFragment(NewsFavoriteFragment fragment);
}
