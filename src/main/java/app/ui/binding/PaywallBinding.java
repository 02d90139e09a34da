/*
 * Builds the paywall views of a premium news detail from an already inflated layout. bind looks up
 * each required child by id in a fixed order and returns a binding only when all four are found.
 * The first lookup that fails stops the search. getRoot hands back the view that was passed to
 * bind, cast to LinearLayout, so the layout's root must be a LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.capital.R;

/** The paywall of a premium news detail (layout view_paywall, included in cell_news_detail). */
public final class PaywallBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView paywallBPSecond;
    public final LinearLayout paywallConnectContainer;
    public final Button paywallConnectButton;
    public final Button paywallGoToOffers;

    public PaywallBinding(LinearLayout root, TextView paywallBPSecond, LinearLayout paywallConnectContainer,
                          Button paywallConnectButton, Button paywallGoToOffers) {
        this.root = root;
        this.paywallBPSecond = paywallBPSecond;
        this.paywallConnectContainer = paywallConnectContainer;
        this.paywallConnectButton = paywallConnectButton;
        this.paywallGoToOffers = paywallGoToOffers;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PaywallBinding bind(View view) {
        // id is reassigned before each lookup so that, when a lookup returns null, the exception
        // below names the view that was missing rather than the first one checked.
        int id = R.id.paywallBPSecond;
        TextView paywallBPSecond = ViewBindings.findChildViewById(view, id);
        if (paywallBPSecond != null) {
            id = R.id.paywallConnectContainer;
            LinearLayout paywallConnectContainer = ViewBindings.findChildViewById(view, id);
            if (paywallConnectContainer != null) {
                id = R.id.paywallConnectButton;
                Button paywallConnectButton = ViewBindings.findChildViewById(view, id);
                if (paywallConnectButton != null) {
                    id = R.id.paywallGoToOffers;
                    Button paywallGoToOffers = ViewBindings.findChildViewById(view, id);
                    if (paywallGoToOffers != null) {
                        return new PaywallBinding((LinearLayout) view, paywallBPSecond, paywallConnectContainer,
                                paywallConnectButton, paywallGoToOffers);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing paywallGoToOffers
        // leaves id at R.id.paywallGoToOffers, and the message ends with that resource's full
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
