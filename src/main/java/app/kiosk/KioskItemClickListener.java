/*
 * Reacts to taps in the kiosk list by navigating with the nav controller found from the tapped
 * view. Issue taps are also logged through the provider's tracker before navigating.
 */
package app.kiosk;

import android.content.Context;
import android.view.View;

import androidx.navigation.Navigation;
import app.issue3.IssueData;
import app.analytics.AnalyticsTracker;
import app.utils.Analytics2;
import app.utils.KeyboardUtils;
import app.issue3.TitleData;
import com.telsanex.bliss.ui.all.EvteRio$Target;

public final class KioskItemClickListener implements KioskListener {

    public final KioskAdapterProvider home;

    public KioskItemClickListener(KioskAdapterProvider home) {
        this.home = home;
    }

    @Override
    public final void onIssueClicked(View view, IssueData issueData) {
        KioskAdapterProvider provider = home;
        AnalyticsTracker analyticsTracker = provider.trackingHelper;
        Context context = view.getContext();

        // A missing title or number falls back to an empty string and 0; for example, title null
        // and number 12 give the label " - n12".
        String titleName = issueData.titleName;
        if (titleName == null) {
            titleName = "";
        }
        Integer number = issueData.number;
        analyticsTracker.trackEvent("Home", "click", titleName + " - n" + (number != null ? number.intValue() : 0));

        // Navigation.findNavController throws if the clicked view is not inside a navigation host,
        // so the view must sit in one.
        Analytics2.openIssue(Navigation.findNavController(view), issueData.id);
    }

    /** A title opens the issues of its brand. */
    @Override
    public final void onTitleClicked(View view, TitleData title) {
        Analytics2.openTarget(Navigation.findNavController(view), EvteRio$Target.Brand, title.name, title.id);
    }

    /**
     * The provider's adapter is built enabled, so it shows no subscribe cell and this is never
     * called.
     */
    @Override
    public final void onSubscribeClicked() {
    }
}
