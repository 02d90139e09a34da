/*
 * Turns deeplink URIs into Android intents and routes in-app link taps to navigation. buildIntent
 * accepts only URIs whose scheme is in brandSetup.getPermissions(). It collects a view intent from
 * every injected handler and takes the first non-null one in the set's iteration order, or falls
 * back to a MainActivityImpl intent carrying the URI. buildShareIntent asks the same handlers in
 * turn for a share intent. bindView and openLink find the NavController from the clicked view and
 * pass it, with the item's id, to Analytics2.
 */
package app.setup;

import app.catalog.ItemProvider;
import app.intent.UriIntentFactory;
import app.issue.LinkActions;
import app.issue3.Identifiable;
import app.issue3.TitleData;
import app.utils.Analytics2;
import androidx.navigation.Navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telsanex.avengers.ui.main.MainActivityImpl;
import com.telsanex.bliss.ui.all.EvteRio$Target;

import androidx.navigation.NavController;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class DeeplinkRouter implements LinkActions
{
    public final ItemProvider brandSetup;
    public final Set<UriIntentFactory> deeplinkHandlers;

    public final Intent createMainIntent(final Context context, final Boolean withPurchase, final Uri uri) {
        // withPurchase is a boxed Boolean, so it is stored as a Serializable extra and may be
        // null, as buildIntent passes it. The target is fixed at 0.
        final Intent putExtra = new Intent(context, MainActivityImpl.class).putExtra("target", 0).putExtra("with_purchase", withPurchase);
        if (uri != null) {
            putExtra.putExtra("uri_deeplink", uri);
        }
        final String s = null;
        // The promo extras are put explicitly as null, so the keys exist but carry no value.
        return putExtra.putExtra("promo_source", (String)null).putExtra("promo_id_qr", (String)null).putExtra("promo_id_code", s);
    }

    public DeeplinkRouter(ItemProvider brandSetup, Set<UriIntentFactory> deeplinkHandlers) {
        this.brandSetup = brandSetup;
        this.deeplinkHandlers = deeplinkHandlers;
    }

    @Override
    public final void bindView(final View view, final TitleData titleData) {
        final NavController navigator = Navigation.findNavController(view);
        final String id = titleData.id;
        final String name = titleData.name;
        final EvteRio$Target brand = EvteRio$Target.Brand;
        Analytics2.openTarget(navigator, brand, name, id);
    }

    @Override
    public final Intent buildIntent(final Context context, final Uri uri) {
        final Intent intent = null;
        // Only URIs whose scheme is one of the brand's deeplink schemes (the app and mag schemes
        // PushConfig lists) are handled. Any other
        // scheme returns null.
        if (CollectionsKt.contains(this.brandSetup.getPermissions(), uri.getScheme())) {
            final Set<UriIntentFactory> deeplinkHandlers = this.deeplinkHandlers;
            // Every handler is invoked up front, including those after the first match, so each
            // createViewIntent call runs once per accepted URI.
            final ArrayList<Intent> list = new ArrayList<Intent>(CollectionsKt.collectionSizeOrDefault(deeplinkHandlers, 10));
            for (final UriIntentFactory uriIntentFactory : deeplinkHandlers) {
                list.add(uriIntentFactory.createViewIntent(context, uri));
            }
            final Iterator<Intent> iterator = list.iterator();
            Intent next;
            // first handler that produced an intent wins
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (next == null);
            // No handler matched a permitted scheme, so the main activity is opened with the URI
            // instead of returning null.
            if (next == null) {
                return this.createMainIntent(context, null, uri);
            }
            return next;
        }
        return intent;
    }

    @Override
    public final Intent buildShareIntent(final Context context, final Uri uri) {
        // Unlike buildIntent, this stops at the first handler that returns non-null and does not
        // check the scheme. With no match it returns null.
        for (final UriIntentFactory uriIntentFactory : this.deeplinkHandlers) {
            final Context context2 = context;
            final Intent shareIntent = uriIntentFactory.createShareIntent(context2, uri);
            if (shareIntent != null) {
                return shareIntent;
            }
        }
        return null;
    }

    @Override
    public final void openLink(final Activity activity, final View view, final Identifiable identifiable) {
        Analytics2.openIssue(Navigation.findNavController(view), identifiable.getId());
    }

    @Override
    public final void reset() {
    }
}
