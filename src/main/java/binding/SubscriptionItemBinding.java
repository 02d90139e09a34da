/*
 * Holds one newsletter row's views as the constructor receives them. getRoot returns the
 * constraint layout root as a plain View.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of R.layout.pmc_newsletters_item_subscription: one newsletter with its name,
 * description and subscription switch.
 */
public final class SubscriptionItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The row's own switch; BrandItemBinding holds a separate switchBtn for the whole brand.
     */
    public final SwitchMaterial switchBtn;
    public final TextView tvDescription;
    public final TextView tvName;

    public SubscriptionItemBinding(ConstraintLayout rootView, SwitchMaterial switchBtn, TextView tvDescription, TextView tvName) {
        this.rootView = rootView;
        this.switchBtn = switchBtn;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
