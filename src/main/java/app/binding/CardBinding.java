/*
 * Holds the views of an inflated card layout: a constraint-layout root, a Material card and an
 * image, all fixed by the constructor. getRoot hands back the root, so this works wherever a
 * ViewBinding is expected.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final MaterialCardView card;
    public final ImageView image;
    public final ConstraintLayout root;

    public CardBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, ImageView imageView) {
        this.root = constraintLayout;
        this.card = materialCardView;
        this.image = imageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
