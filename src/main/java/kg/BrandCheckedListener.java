/*
 * Turns a change of a brand row's switch into one call that toggles all of that brand's
 * newsletters at once. BrandAdapter creates one instance per bind with itself and the brand.
 * onCheckedChanged then reads the adapter's subscriptionHandler and the brand's newsletters at the
 * moment the switch changes.
 */
package kg;

import android.widget.CompoundButton;

import java.util.ArrayList;

import app.newsletter.BrandDataObject;
import app.newsletter.NewsletterDataObject;
import app.newsletters.NewsletterToggleListener;

import kotlin.collections.CollectionsKt;

import app.diagnostics.AppUtils;

/**
 * This class is used to toggle on/off all newsletter subscriptions for brand.
 */
public final class BrandCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final BrandAdapter parent;
    /**
     * Fixed at construction, so the ids sent are those of the brand that was bound when this
     * listener was made.
     */
    public final BrandDataObject brand;

    public BrandCheckedListener(BrandAdapter parent, BrandDataObject brand) {
        this.parent = parent;
        this.brand = brand;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BrandAdapter adapter = parent;
        BrandDataObject currentBrand = brand;
        AppUtils.checkParameterNotNull(adapter, "this$0");
        AppUtils.checkParameterNotNull(currentBrand, "$brand");

        NewsletterToggleListener subscriptionHandler = adapter.subscriptionHandler;
        Iterable newsletters = currentBrand.newsletters;
        // Capacity is the collection size, or 10 when newsletters is not a Collection; ids keep
        // the newsletters' order, and a brand without newsletters sends an empty list.
        ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newsletters, 10));
        for (Object item : newsletters) {
            NewsletterDataObject newsletter = (NewsletterDataObject) item;
            ids.add(newsletter.id);
        }

        // The brand name and the switch's new state go along with the ids in a single
        // toggleSubscriptions call.
        subscriptionHandler.toggleSubscriptions(ids, currentBrand.name, isChecked);
    }
}
