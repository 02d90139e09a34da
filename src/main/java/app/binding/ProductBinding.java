/*
 * Holds the views of one subscription offer cell: title, price and periodicity texts, the
 * description card, two nested lists and the clickable area. Eight views and the root come in
 * through the constructor, and the radio button alone is found afterwards by id under the root.
 * The root must therefore already contain its children when the binding is built.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.telsanex.capital.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for cell_product_subscription (ProductViewHolder2): one subscription offer. The
 * selection button is looked up from the root; ProductAdapter checks it for the selected offer.
 */
public final class ProductBinding implements ViewBinding {
    public final View clickableView;
    public final RecyclerView coverListRV;
    public final AppCompatTextView periodicityTV;
    public final AppCompatTextView pricePeriodicity;
    public final AppCompatTextView priceTV;
    public final MaterialCardView productDescriptionCard;
    public final ConstraintLayout root;
    public final MaterialRadioButton selectionButton;
    public final RecyclerView subtitlesList;
    public final AppCompatTextView titleTV;

    public ProductBinding(ConstraintLayout root, View clickableView, RecyclerView coverListRV, AppCompatTextView periodicityTV,
            AppCompatTextView pricePeriodicity, AppCompatTextView priceTV, MaterialCardView productDescriptionCard,
            RecyclerView subtitlesList, AppCompatTextView titleTV) {
        this.root = root;
        this.clickableView = clickableView;
        this.coverListRV = coverListRV;
        this.periodicityTV = periodicityTV;
        this.pricePeriodicity = pricePeriodicity;
        this.priceTV = priceTV;
        this.productDescriptionCard = productDescriptionCard;
        this.subtitlesList = subtitlesList;
        this.titleTV = titleTV;
        // findViewById searches the root and its descendants and yields null when no view carries
        // that id, so this field can be null while all the others are set.
        this.selectionButton = root.findViewById(R.id.selectionButton);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
