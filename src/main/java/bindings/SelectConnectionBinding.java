/*
 * Holds the views of the connection choice screen as given to the constructor. These are the logo,
 * title and subtitle, and the two buttons that lead to account creation and to login. root is
 * typed as a plain View and is what getRoot returns.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.pmc_select_connection_fragment.
 */
public final class SelectConnectionBinding implements ViewBinding {
    public final View root;
    public final MaterialButton goToCreateAccountBtn;
    public final MaterialButton goToLoginBtn;
    public final ImageView homeLogoIV;
    /**
     * title and subtitle are AppCompatTextViews, read and set like any TextView.
     */
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public SelectConnectionBinding(View root, MaterialButton goToCreateAccountBtn, MaterialButton goToLoginBtn, ImageView homeLogoIV, AppCompatTextView subtitle, AppCompatTextView title) {
        this.root = root;
        this.goToCreateAccountBtn = goToCreateAccountBtn;
        this.goToLoginBtn = goToLoginBtn;
        this.homeLogoIV = homeLogoIV;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
