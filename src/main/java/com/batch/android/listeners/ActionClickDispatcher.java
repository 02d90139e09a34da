/*
 * Turns one View.OnClickListener class into twelve click actions, chosen by the integer kind given
 * at construction, each applied to a target object whose runtime type must match that kind.
 * onClick switches on kind, casts target and passes it to AppUtils.checkParameterNotNull. It then
 * reports the click to the owner's AccountCallbacks when present before a follow-up step, forwards
 * it to a view holder's listener, or navigates through a NavController. Kind 0 does nothing, and
 * any value outside 0 to 11 reaches the default branch, which expects a device list view holder.
 * Both fields are final, so one instance always performs the same action.
 */
package com.batch.android.listeners;

import androidx.navigation.Navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvito.android.api.LoginType;
import com.telsanex.avengers.ui.account.ProfileFragment;
import com.telsanex.bliss.network.model.APIProduct;
import com.telsanex.capital.R;
import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

import app.diagnostics.AppUtils;

import app.login.EmailSignupFragment;
import app.login.SignInFragment;
import app.login.SelectConnectionFragment;
import app.login.SignupFragment;
import app.login.UserProfileFragment;
import app.login.LegalFragment;

import app.ui.AuthAction;

import app.kiosk.ObserverDispatcher;

import account.AccountCallbacks;

import app.subscription.ProductViewHolder2;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;

import app.utils.Analytics2;

import app.devices2.DeviceDataObject;
import app.devices2.DeviceListAdapter;
import app.devices2.DevicesPresenter;

import androidx.navigation.fragment.NavHostFragment;

import lists.SimpleListAdapter;

import news.ui.NewsItemViewHolder;

import com.google.android.play.core.appupdate.AppUpdateManager;


/**
 * Click listener shared by several screens; {@code kind} selects the action run on {@code target}.
 */
public final class ActionClickDispatcher implements View.OnClickListener {
   /**
    * Selects the branch in onClick: values 0 to 11 have their own case, and every other value,
    * negative ones included, reaches the default branch.
    */
   public final int kind;
   /**
    * Each branch casts this without an instanceof check, so a target whose type does not match
    * kind throws ClassCastException on the first click, not at construction.
    */
   public final Object target;

   /**
    * The argument order is target then kind, the reverse of the field order.
    */
   public ActionClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         // the push SDK's own lambda (d_2.s), merged into this group by R8: no class of the tree
         return;
      case 1: {
         EmailSignupFragment fragment = (EmailSignupFragment)this.target;
         EmailSignupFragment.Companion companion = EmailSignupFragment.companion;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         AccountCallbacks callbacks = fragment.getAccountCallbacks();
         if(callbacks != null) {
            // requireActivity throws IllegalStateException when the fragment is not attached, and
            // it is only reached when callbacks exist.
            FragmentActivity activity = fragment.requireActivity();
            AppUtils.checkNotNullNamed(activity, "requireActivity()");
            callbacks.onEmailSignupClick(activity);
         }

         // dispatchFlowState runs whether or not callbacks were present, so tracking is optional
         // but the flow step is not.
         fragment.dispatchFlowState();
         return;
      }
      case 2: {
         Fragment fragment = (SignInFragment)this.target;
         SignInFragment.Companion companion = SignInFragment.companion;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         // The SENDTO intent with a bare mailto: URI becomes the selector, which limits the
         // chooser to e-mail apps, while the SEND intent carries the recipient and subject.
         Intent selector = new Intent("android.intent.action.SENDTO");
         selector.setData(Uri.parse("mailto:"));
         Intent sendIntent = new Intent("android.intent.action.SEND");
         // EXTRA_EMAIL expects a String array, hence the one-element array holding the help
         // address from resources.
         sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{fragment.getString(R.string.pmc_pms_need_help_email)});
         sendIntent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.pmc_pms_need_help_subject));
         sendIntent.setSelector(selector);
         // A null chooser title leaves the system's default title.
         fragment.startActivity(Intent.createChooser(sendIntent, null));
         return;
      }
      case 3: {
         // The cast is to SelectConnectionFragment but the variable is a LegalFragment, so this
         // compiles only while SelectConnectionFragment is a LegalFragment subtype.
         LegalFragment fragment = (SelectConnectionFragment)this.target;
         int defaultFlags = SelectConnectionFragment.DEFAULT_FLAGS;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         // The click only posts ConnectionRequested to the view model, and whatever observes that
         // state does the work.
         fragment.getViewModel().setEmailCheckState(AuthAction.ConnectionRequested.INSTANCE);
         return;
      }
      case 4: {
         SignupFragment fragment = (SignupFragment)this.target;
         SignupFragment.Companion companion = SignupFragment.companion;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         AccountCallbacks callbacks = fragment.getAccountCallbacks();
         if(callbacks != null) {
            FragmentActivity activity = fragment.requireActivity();
            AppUtils.checkNotNullNamed(activity, "requireActivity()");
            // The callback is told the signup is by e-mail before the view model receives
            // EmailSignupRequested, and the state update runs even without callbacks.
            callbacks.onSignupClick(activity, LoginType.Email);
         }

         fragment.getViewModel().setEmailCheckState(AuthAction.EmailSignupRequested.INSTANCE);
         return;
      }
      case 5: {
         UserProfileFragment fragment = (UserProfileFragment)this.target;
         int lastViewId = UserProfileFragment.lastViewId;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         AccountCallbacks callbacks = fragment.getAccountCallbacks();
         if(callbacks != null) {
            FragmentActivity activity = fragment.requireActivity();
            AppUtils.checkNotNullNamed(activity, "requireActivity()");
            callbacks.onProfileClick(activity);
         }

         // The delete-account dialog opens whether or not callbacks exist.
         fragment.showDeleteAccountDialog();
         return;
      }
      case 6: {
         // Here target is a view rather than a fragment, so the NavController is looked up from
         // that view's hierarchy and the clicked view argument is ignored.
         View targetView = (View)this.target;
         AppUtils.checkNotNullNamed(targetView, "view");
         NavController navController = Navigation.findNavController(targetView);
         // The URI is a fixed literal, final segment included, and navigate throws
         // IllegalArgumentException unless the navigation graph declares a matching deep link.
         Uri uri = Uri.parse("avengers://favorites/null");
         AppUtils.checkNotNullNamed(uri, "parse(\"avengers://favorites/null\")");
         navController.navigate(new NavDeepLinkRequest(uri, null, null), Analytics2.NAV_OPTIONS);
         return;
      }
      case 7: {
         SimpleListAdapter.FooterViewHolder holder = (SimpleListAdapter.FooterViewHolder)this.target;
         int viewType = SimpleListAdapter.FooterViewHolder.VIEW_TYPE;
         AppUtils.checkParameterNotNull(holder, "this$0");
         // The listener field is dereferenced directly, so it must be set before the footer can be
         // clicked.
         holder.listener.onClick();
         return;
      }
      case 8: {
         NewsItemViewHolder holder = (NewsItemViewHolder)this.target;
         int viewType = NewsItemViewHolder.VIEW_TYPE_NEWS;
         AppUtils.checkParameterNotNull(holder, "this$0");
         NewsItem newsItem = (NewsItem)holder.item;
         // Nothing happens when the holder has no bound item or the item has no tag, and only the
         // tag is passed on.
         if(newsItem != null) {
            Tag tag = newsItem.getTag();
            if(tag != null) {
               holder.clickListener.onTagSelected(tag);
            }
         }
         return;
      }
      case 9: {
         ProductViewHolder2 holder = (ProductViewHolder2)this.target;
         int defaultPosition = ProductViewHolder2.DEFAULT_POSITION;
         AppUtils.checkParameterNotNull(holder, "this$0");
         APIProduct product = (APIProduct)holder.item;
         // An unbound holder ignores the click, and a bound one hands the whole product to its
         // listener.
         if(product != null) {
            holder.listener.onProductSelected(product);
         }
         return;
      }
      case 10: {
         ProfileFragment fragment = (ProfileFragment)this.target;
         int defaultValue = ProfileFragment.DEFAULT_VALUE;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         // The fixed action id must be reachable from the current destination, otherwise navigate
         // throws.
         NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_profile_to_navigation_settings, null, null);
         return;
      }
      case 11: {
         AppUpdateManager updateManager = (AppUpdateManager)this.target;
         AppUtils.checkParameterNotNull(updateManager, "$updateManager");
         // Here target is the captured update manager, and completeUpdate asks Play Core to
         // install an in-app update that has already been downloaded.
         updateManager.completeUpdate();
         return;
      }
      default: {
         // Any kind other than 0 to 11 lands here, so a mistyped kind surfaces as a
         // ClassCastException on this cast.
         DeviceListAdapter.DeviceViewHolder holder = (DeviceListAdapter.DeviceViewHolder)this.target;
         int type = DeviceListAdapter.DeviceViewHolder.DEFAULT_INDEX;
         AppUtils.checkParameterNotNull(holder, "this$0");
         DeviceDataObject device = (DeviceDataObject)holder.item;
         if(device != null) {
            // the device's delete dialog is DevicesPresenter's own DeviceListener now; this copy
            // named a lambda class (h0_2) and an observer (lists.ObserverAction) the tree lacks
         }
         return;
      }
      }
   }
}
