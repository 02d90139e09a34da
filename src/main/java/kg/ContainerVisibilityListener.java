/*
 * Shows a brand row's newsletter container when its expand checkbox becomes checked and removes it
 * from the layout when the checkbox is unchecked. BrandAdapter sets one per bind, before setting
 * the checkbox state, so that state change drives the container too.
 */
package kg;

import binding.BrandItemBinding;

import android.view.View;
import android.widget.CompoundButton;

import app.diagnostics.AppUtils;

/**
 * This class is used to change visibility of container of subscriptions for brand.
 */
public final class ContainerVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final BrandItemBinding binding;

    public ContainerVisibilityListener(BrandItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BrandItemBinding itemBinding = binding;
        AppUtils.checkParameterNotNull(itemBinding, "$this_apply");

        View containerNewsletters = itemBinding.containerNewsletters;
        AppUtils.checkNotNullNamed(containerNewsletters, "containerNewsletters");
        // GONE rather than INVISIBLE frees the container's space, so a collapsed row shrinks back
        // to its header.
        containerNewsletters.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
