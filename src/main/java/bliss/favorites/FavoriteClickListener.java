/*
 * Callback that receives the clicked view together with the favorite state.
 */
package bliss.favorites;

import android.view.View;

public interface FavoriteClickListener {
    void onClick(View view, FavoriteState favoriteState);
}
