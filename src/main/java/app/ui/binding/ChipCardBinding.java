/*
 * Holds the views of a card with an image, a chip, a title and a subtitle. getRoot returns the
 * root cast according to layoutKind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;
public final class ChipCardBinding implements ViewBinding {
    /**
     * Declared as TextView, though the constructor stores a Chip here.
     */
    public final TextView chip;
    /**
     * Stored as a plain View, although the constructor receives an ImageView.
     */
    public final View image;
    public final TextView title;
    public final ViewGroup root;

    public final TextView subtitle;
    // 0: the root is a MaterialCardView, otherwise a ConstraintLayout.
    public final int layoutKind;

    public ChipCardBinding(ConstraintLayout root, ImageView image,
            Chip chip, TextView title, TextView subtitle) {
        // The only shown constructor sets this to 1, so getRoot takes the ConstraintLayout branch
        // for these instances.
        this.layoutKind = 1;
        this.root = root;
        this.image = image;
        this.chip = chip;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        switch (this.layoutKind) {
            case 0:
                return (MaterialCardView) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
