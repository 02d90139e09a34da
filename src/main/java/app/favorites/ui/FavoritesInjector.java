/*
 * Injects dependencies into a FavoritesFragment; BaseFavoritesFragment casts its component to this
 * type.
 */
package app.favorites.ui;

import com.telsanex.avengers.ui.favorites.FavoritesFragment;

public interface FavoritesInjector {
    void injectFavorites(FavoritesFragment favoritesFragment);
}
