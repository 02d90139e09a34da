/*
 * Holds the views of one brand row in the newsletter list exactly as the constructor receives
 * them. No lookup or check happens here, so every argument must already be the matching view of
 * that layout. getRoot hands back rootView typed as a plain View.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of R.layout.pmc_newsletters_item_brand: one brand of the newsletter list, its
 * header (logo, name, count, "more", switch) and the expandable list of its newsletters.
 */
public final class BrandItemBinding implements ViewBinding {
    /**
     * Callers that need the layout type read this field, since getRoot returns only a View.
     */
    public final LinearLayoutCompat rootView;
    public final CheckBox checkboxExpand;
    public final LinearLayoutCompat containerNewsletters;
    public final LinearLayoutCompat header;
    public final ImageView ivLogo;
    public final RecyclerView rvNewsletters;
    /**
     * The brand-level switch, separate from the switch that each newsletter row holds.
     */
    public final SwitchMaterial switchBtn;
    /**
     * tvCount and tvMore are plain text views; what they show is set by the code that fills the
     * row.
     */
    public final TextView tvCount;
    public final TextView tvMore;
    public final TextView tvName;

    public BrandItemBinding(LinearLayoutCompat rootView, CheckBox checkboxExpand, LinearLayoutCompat containerNewsletters,
            LinearLayoutCompat header, ImageView ivLogo, RecyclerView rvNewsletters, SwitchMaterial switchBtn,
            TextView tvCount, TextView tvMore, TextView tvName) {
        this.rootView = rootView;
        this.checkboxExpand = checkboxExpand;
        this.containerNewsletters = containerNewsletters;
        this.header = header;
        this.ivLogo = ivLogo;
        this.rvNewsletters = rvNewsletters;
        this.switchBtn = switchBtn;
        this.tvCount = tvCount;
        this.tvMore = tvMore;
        this.tvName = tvName;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
