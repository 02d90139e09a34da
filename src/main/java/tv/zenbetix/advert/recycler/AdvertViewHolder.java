// Stand-in for the in-house ads-in-list library of "tv.zenbetix" (obfuscated in the app as
// tv.zenbetix.a.*), which no registry serves. Cell holding one banner; the stand-in loads no advert into it.
package tv.zenbetix.advert.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import tv.zenbetix.adsmanager.display.BannerView;

/**
 * Builds its own BannerView and appends it to the item view. Binding only names the banner's alias
 * and hides the progress view.
 */
public class AdvertViewHolder extends RecyclerView.ViewHolder {
    public final BannerView bannerView;
    private final View.OnClickListener clickListener;
    private final View progressBar;

    public AdvertViewHolder(View itemView, View.OnClickListener clickListener, View progressBar) {
        super(itemView);
        this.clickListener = clickListener;
        this.progressBar = progressBar;
        this.bannerView = new BannerView(itemView.getContext());
        // An item view that is not a ViewGroup gets no banner attached, though bannerView still
        // exists and takes the alias.
        if (itemView instanceof ViewGroup) ((ViewGroup) itemView).addView(bannerView);
        // A null listener leaves the item view's existing click handling untouched.
        if (clickListener != null) itemView.setOnClickListener(clickListener);
    }

    public void bindAdvert(int adIndex, String adAlias) {
        bannerView.setAlias(adAlias);
        // progressBar is optional. When given, it is hidden on the first bind, and nothing here
        // shows it again.
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }
}
