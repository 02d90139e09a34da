/*
 * Holds the views of the purchase dialog layout, each looked up once by id. bind requires every
 * child to be present and the root to be a NestedScrollView. A missing child throws a
 * NullPointerException naming its resource, and a root of another type fails the cast.
 */
package kioskbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telsanex.capital.R;

/**
 * View binding of R.layout.dialog_purchase_magazine (PurchaseMagazineDialog).
 */
public final class DialogPurchaseMagazineBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ImageView magImage;
    public final AppCompatTextView brandTitleTV;
    public final AppCompatTextView magazineInfoTV;
    public final MaterialButton purchaseBtn;
    public final MaterialButton showAvailableSubscriptionsBtn;

    public DialogPurchaseMagazineBinding(NestedScrollView rootView, ImageView magImage, AppCompatTextView brandTitleTV,
                                         AppCompatTextView magazineInfoTV, MaterialButton purchaseBtn,
                                         MaterialButton showAvailableSubscriptionsBtn) {
        this.rootView = rootView;
        this.magImage = magImage;
        this.brandTitleTV = brandTitleTV;
        this.magazineInfoTV = magazineInfoTV;
        this.purchaseBtn = purchaseBtn;
        this.showAvailableSubscriptionsBtn = showAvailableSubscriptionsBtn;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static DialogPurchaseMagazineBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the reported id is the first missing one in
        // this order: image, brand title, info, purchase button, subscriptions button.
        return new DialogPurchaseMagazineBinding((NestedScrollView) rootView,
                find(rootView, R.id.magImage), find(rootView, R.id.brandTitleTV),
                find(rootView, R.id.magazineInfoTV), find(rootView, R.id.purchaseBtn),
                find(rootView, R.id.showAvailableSubscriptionsBtn));
    }

    /**
     * T is inferred from the constructor parameter it fills. A view of the wrong class therefore
     * fails with a ClassCastException at the call site, not inside this method.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        return view;
    }
}
