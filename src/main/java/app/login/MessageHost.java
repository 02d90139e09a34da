/*
 * Lets a screen show one transient message at a time: implementers keep the current Snackbar and
 * Toast, and the static helpers in MessageHostDefaults make a new snackbar, dismiss the stored
 * one, store the new one and show it.
 */
package app.login;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.torvito.android.api.pojo.reponse.GraphError;

import kotlin.Unit;

public interface MessageHost {
   void showMessageRes(View view, int messageRes);

   void showMessageText(View view, CharSequence text);

   Toast getToast();

   Snackbar getSnackbar();

   void setSnackbar(Snackbar snackbar);

   public static final class MessageHostDefaults {
      public static void showSnackbarText(MessageHost host, View view, CharSequence text) {
         // Duration 0 is Snackbar.LENGTH_LONG; the previous snackbar is dismissed before the new
         // one is stored, so only the latest stays tracked.
         Snackbar snackbar = Snackbar.make(view, text, 0);
         BaseTransientBottomBar previous = host.getSnackbar();
         if (previous != null) {
            previous.dismiss();
         }

         host.setSnackbar(snackbar);
         snackbar.show();
      }

      public static void showSnackbarRes(MessageHost host, View view, int res) {
         Snackbar snackbar = Snackbar.make(view, res, 0);
         BaseTransientBottomBar previous = host.getSnackbar();
         if (previous != null) {
            previous.dismiss();
         }

         host.setSnackbar(snackbar);
         snackbar.show();
      }

      public static void showErrorOrDefault(MessageHost host, View view, GraphError error, int fallbackTextRes) {
         String message;
         Unit shown;
         // Unit serves as a shown flag: a null error or a null message leaves it null and routes
         // to the fallback resource, so exactly one message is shown.
         if (error != null && (message = error.getMessage()) != null) {
            host.showMessageText(view, message);
            shown = Unit.INSTANCE;
         } else {
            shown = null;
         }

         // No message from the error: show the fallback text instead
         if (shown == null) {
            host.showMessageRes(view, fallbackTextRes);
         }
      }
   }
}
