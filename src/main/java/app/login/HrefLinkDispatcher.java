/*
 * Declares a callback for opening a link from a context, with static helpers. One helper builds a
 * legal dialog around such a callback; the other opens a URL through a system view intent.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torvito.android.api.pojo.LegalUserInfo;

import account.dialogs.LegalDialog;

public interface HrefLinkDispatcher {
    void openHref(final Context context, final String url);

    public static final class HrefLinkFactory
    {
        public static LegalDialog createDispatcher(final Context context, final HrefLinkDispatcher hrefLinkDispatcher, final LegalUserInfo legalUserInfo, final LegalDialog.LegalDialogListener legalDialogListener) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hrefLinkDispatcher, "hrefLinkDispatcher");
            return new LegalDialog(context, hrefLinkDispatcher, legalUserInfo, legalDialogListener);
        }
        
        /**
         * Parses the URL and starts an ACTION_VIEW activity. If no installed app handles it,
         * startActivity throws ActivityNotFoundException.
         */
        public static void openExternalUrl(final Context context, final String s) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "url");
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
        }
    }
}
