/*
 * Injects the subscription activity the first time its context becomes available.
 */
package app.subscription;

import android.content.Context;

import com.telsanex.avengers.subscription.ui.SubscriptionActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
   public final BaseSubscriptionActivity activity;

   public ActivityContextListener(BaseSubscriptionActivity activity) {
      this.activity = activity;
   }

   /**
    * The injected flag turns repeat callbacks into no-ops. The cast requires the activity to be a
    * SubscriptionActivity, and the component comes from the activity's lazily built manager.
    */
   @Override
   public final void onContextAvailable(Context context) {
      BaseSubscriptionActivity activity = this.activity;
      if (!activity.injected) {
         activity.injected = true;
         ((SubscriptionActivityInjector)activity.generatedComponent()).injectSubscriptionActivity((SubscriptionActivity)activity);
      }
   }
}
