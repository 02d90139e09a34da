// Stand-in for the in-house ads-in-list library of "tv.zenbetix" (obfuscated in the app as
// tv.zenbetix.a.*), which no registry serves. Creates and binds the advert cells of a list.
package tv.zenbetix.advert.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * AdvertRecyclerAdapter checks hasAdverts first and creates or binds advert cells only while it
 * returns true.
 */
public interface AdvertViewBinder {
    AdvertViewHolder createAdvertViewHolder(LayoutInflater inflater, ViewGroup parent);

    /**
     * adIndex is 0 for the first advert cell in the list.
     */
    void bindAdvertViewHolder(AdvertViewHolder holder, int adIndex);

    /** Whether adverts can be shown at all; the stand-in serves none. */
    boolean hasAdverts();
}
