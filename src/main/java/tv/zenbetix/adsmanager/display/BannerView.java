// Stand-in for the in-house ads SDK "tv.zenbetix.adsmanager" (BannerView), which no registry
// serves: the place of a banner, with its alias and targeting; no advert is loaded (no network).
package tv.zenbetix.adsmanager.display;

import android.content.Context;
import android.widget.FrameLayout;

import tv.zenbetix.adsmanager.model.targeting.PageTargeting;

/**
 * A FrameLayout that adds no children of its own; it only carries an alias and targeting for
 * whoever reads them.
 */
public class BannerView extends FrameLayout {
    /**
     * Public and mutable, assigned directly by callers; null until set.
     */
    public PageTargeting targeting;
    /**
     * AdvertViewHolder.bindAdvert sets this to the binder's alias; null before the first bind.
     */
    private String alias;

    public BannerView(Context context) {
        super(context);
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
