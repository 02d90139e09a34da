package com.batch.android.listeners;

import app.utils.KeyboardUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.batch.android.listeners.d_2;
import com.torvito.android.api.LoginType;
import com.telsanex.avengers.kiosk.ui.MagFragment;
import com.telsanex.avengers.news.categories.list.CategoryListFragment;
import com.telsanex.avengers.news.detail.NewsDetailActivity;
import com.telsanex.avengers.ui.account.ProfileFragment;
import com.telsanex.avengers.ui.settings.SettingsFragment;
import com.telsanex.capital.R;
import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;

import app.diagnostics.AppUtils;

import app.login.SignInFragment;
import app.login.SignupFragment;
import app.login.UserProfileFragment;
import signin.SignInViewModel;
import signin.LoginContinuation;

import bindings.SignInBindings;

import loginmodel.LoginOrigin;

import java.util.Objects;

import routing.NavController;

import app.reader.ReaderCallback;

import fragmentnav.NavHelper;

import app.analytics.AnalyticsTracker;

import app.ui2.CategoryDetailFragment;

import app.news.SectionNewsListDirections;

import app.account.jobs.AccountHelper;

import navigation.SharedElementNewsActions;
import navigation.SubscriptionNavigator;

import news.ui.NewsItemViewHolder;

import app.reader3.ArticleReaderFragment;

import news.detail.Refreshable;

import app.dialog.TextSizeDialog;

import app.auth.AuthUi;
import app.auth.ConnectClient;

import app.device.DeviceUtilsKt;

import app.favorites2.CoroutineUtils;

import app.tracking.wrapper.TrackingHelperWrapper;

import logging.Logger;

import events.ClickEvent;

import account.AccountCallbacks;

import support.CoroutineScopeHelper;

import transitions.ViewNamePair;

/**
 * Click listener shared by several screens; {@code kind} selects the action run on {@code target}.
 */
public final class NavigationClickDispatcher implements View.OnClickListener {
   /**
    * Values 0 to 11 have their own cases. Any other value takes the default branch, which expects
    * an article reader fragment as target.
    */
   public final int kind;
   public final Object target;

   public NavigationClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int currentKind = this.kind;
      Fragment displayedFragment = null;
      switch(currentKind) {
      case 0:
         d_2.r((d_2)this.target, view);
         return;
      case 1: {
         SignInFragment fragment = (SignInFragment)this.target;
         SignInFragment.Companion companion = SignInFragment.companion;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         // Login only starts when bindings exist. The login-click callback below is reported in
         // either case.
         SignInBindings bindings = fragment.bindings;
         if(bindings != null) {
            SignInViewModel viewModel = fragment.getViewModel();
            // String.valueOf turns a null Editable into the text "null", and an empty field gives
            // "".
            String email = String.valueOf(bindings.emailField.getText());
            String password = String.valueOf(bindings.passwordField.getText());
            LoginOrigin loginOrigin = fragment.loginOrigin;
            Objects.requireNonNull(viewModel);
            // The login is launched in the view model's scope, so it is tied to the view model
            // rather than to this view.
            CoroutineUtils.produceWithDefaults(CoroutineScopeHelper.viewModelScope(viewModel), null, 0, new LoginContinuation(viewModel, email, password, loginOrigin, null), 3);
            FragmentActivity activity = fragment.getActivity();
            if(activity != null) {
               // getActivity may be null once the fragment is detached. In that case the keyboard
               // is left as is.
               KeyboardUtils.hideKeyboard(activity);
            }
         }

         AccountCallbacks callbacks = fragment.getAccountCallbacks();
         if(callbacks != null) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            FragmentActivity activity = fragment.requireActivity();
            AppUtils.checkNotNullNamed(activity, "requireActivity()");
            callbacks.onLoginClick(activity, LoginType.Prismashop);
         }
         return;
      }
      case 2: {
         SignupFragment fragment = (SignupFragment)this.target;
         SignupFragment.Companion companion = SignupFragment.companion;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         FragmentActivity activity = fragment.requireActivity();
         AppUtils.checkNotNullNamed(activity, "requireActivity()");
         // DeviceUtilsKt.isSupported decides between app-based login and web login.
         if(DeviceUtilsKt.isSupported(activity)) {
            fragment.getFacebookLogin().loginWithApp(fragment.getActivity());
         } else {
            fragment.getFacebookLogin().loginWithWeb(fragment.getActivity());
         }

         AccountCallbacks callbacks = fragment.getAccountCallbacks();
         if(callbacks != null) {
            FragmentActivity callbackActivity = fragment.requireActivity();
            AppUtils.checkNotNullNamed(callbackActivity, "requireActivity()");
            callbacks.onSignupClick(callbackActivity, LoginType.Facebook);
         }
         return;
      }
      case 3: {
         Fragment fragment = (UserProfileFragment)this.target;
         int lastViewId = UserProfileFragment.lastViewId;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         FragmentActivity activity = fragment.getActivity();
         // The profile only opens while the fragment is attached to an activity.
         if(activity != null) {
            Context context = fragment.requireContext();
            AppUtils.checkNotNullNamed(context, "requireContext()");
            AuthUi.DefaultImpls.openProfile(ConnectClient.companion.getInstance(context), activity, R.id.fragmentContainer, null, null, null, 28, null);
         }
         return;
      }
      case 4: {
         MagFragment fragment = (MagFragment)this.target;
         int defaultValue = MagFragment.DEFAULT_VALUE;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         AppUtils.checkNotNullNamed(view, "view");
         fragment.onMagClick(view);
         return;
      }
      case 5: {
         CategoryDetailFragment fragment = (CategoryDetailFragment)this.target;
         CategoryDetailFragment.Companion companion = CategoryDetailFragment.companion;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         // Tracking labels differ by screen. Home logs "last news", while a category titled
         // "Economy" logs "Economy/last news".
         if(fragment.isHome()) {
            fragment.getTrackingHelper().trackEvent("Home", "click", "last news");
         } else {
            TrackingHelperWrapper trackingHelper = fragment.getTrackingHelper();
            Category trackedCategory = fragment.getNavArgs().category;
            AppUtils.checkParameterNotNull(trackedCategory, "category");
            trackingHelper.trackEvent("Category", "click", trackedCategory.getTitle() + "/last news");
         }

         fragment.onRecentNewsClicked();
         NavController navController = NavHelper.findNavController(fragment);
         // Navigation always uses the category from the nav args, including on home, so it must be
         // non-null there as well.
         Category category = fragment.getNavArgs().category;
         String title = fragment.getString(R.string.recent_news);
         AppUtils.checkNotNullNamed(title, "getString(R.string.recent_news)");
         AppUtils.checkParameterNotNull(category, "category");
         navController.p(new SectionNewsListDirections(category, 0, title));
         return;
      }
      case 6: {
         CategoryListFragment fragment = (CategoryListFragment)this.target;
         int defaultValue = CategoryListFragment.DEFAULT_VALUE;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         AnalyticsTracker analytics = fragment.getAnalytics();
         String label = fragment.getString(R.string.subscription_analytics_label_home);
         AppUtils.checkNotNullNamed(label, "getString(R.string.subsc\u2026ion_analytics_label_home)");
         String event = fragment.getString(R.string.subscription_analytics_event_home);
         AppUtils.checkNotNullNamed(event, "getString(R.string.subsc\u2026ion_analytics_event_home)");
         String value = fragment.getString(R.string.subscription_analytics_value_home);
         AppUtils.checkNotNullNamed(value, "getString(R.string.subsc\u2026ion_analytics_value_home)");
         analytics.logEvent(label, event, value);
         // The analytics event above is already logged before this check. An unset helper then
         // ends the click with an exception, and no navigation happens.
         AccountHelper accountHelper = fragment.accountHelper;
         if(accountHelper == null) {
            AppUtils.throwUninitializedProperty("accountHelper");
            throw null;
         }

         accountHelper.open(AccountHelper.Target.Subscription.INSTANCE);
         SubscriptionNavigator.openSubscription(NavHelper.findNavController(fragment), false);
         return;
      }
      case 7: {
         NewsItemViewHolder holder = (NewsItemViewHolder)this.target;
         int viewType = NewsItemViewHolder.VIEW_TYPE_NEWS;
         AppUtils.checkParameterNotNull(holder, "this$0");
         NewsItem newsItem = (NewsItem)holder.item;
         if(newsItem != null) {
            SharedElementNewsActions clickListener = holder.clickListener;
            ImageView imageView = holder.imageView;
            ViewNamePair[] sharedElements;
            // With no image view, no shared element is passed. Otherwise the transition name is
            // the picture URL, and all items without a URL share the name "imageView".
            if(imageView == null) {
               sharedElements = new ViewNamePair[0];
            } else {
               sharedElements = new ViewNamePair[1];
               String picUrl = newsItem.getPicUrl();
               String transitionName = picUrl == null ? "imageView" : picUrl;
               sharedElements[0] = new ViewNamePair<>(imageView, transitionName);
            }

            clickListener.onNewsClick(sharedElements, newsItem);
         }
         return;
      }
      case 8: {
         NewsDetailActivity activity = (NewsDetailActivity)this.target;
         NewsDetailActivity.Companion companion = NewsDetailActivity.companion;
         AppUtils.checkParameterNotNull(activity, "this$0");
         // Only a child fragment that implements Refreshable is refreshed. Anything else is
         // skipped without notice.
         Fragment currentFragment = activity.getCurrentFragment();
         if(currentFragment != null) {
            FragmentManager childFragmentManager = currentFragment.getChildFragmentManager();
            if(childFragmentManager != null) {
               Fragment primaryFragment = childFragmentManager.w;
               if(primaryFragment != null && primaryFragment instanceof Refreshable) {
                  ((Refreshable)primaryFragment).refresh();
               }
            }
         }

         Logger.Delegate logger = Logger.INSTANCE;
         Object[] args = new Object[1];
         // The fragment is looked up again after the refresh. The log shows null when nothing is
         // displayed.
         Fragment shownFragment = activity.getCurrentFragment();
         if(shownFragment != null) {
            FragmentManager childFragmentManager = shownFragment.getChildFragmentManager();
            if(childFragmentManager != null) {
               displayedFragment = childFragmentManager.w;
            }
         }

         args[0] = displayedFragment;
         logger.debug("current display : %s", args);
         return;
      }
      case 9: {
         ProfileFragment fragment = (ProfileFragment)this.target;
         int defaultValue = ProfileFragment.DEFAULT_VALUE;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         AccountHelper userHelper = fragment.userHelper;
         // An unset helper ends the click with an exception before the account opens.
         if(userHelper == null) {
            AppUtils.throwUninitializedProperty("userHelper");
            throw null;
         }

         Context context = view.getContext();
         AppUtils.checkNotNullNamed(context, "clicked.context");
         userHelper.openAccount(context);
         return;
      }
      case 10: {
         SettingsFragment fragment = (SettingsFragment)this.target;
         int defaultValue = SettingsFragment.DEFAULT_VALUE;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         Context context = view.getContext();
         AppUtils.checkNotNullNamed(context, "it.context");
         // The URL is opened before the click is logged. If openUrl throws, no click event is
         // recorded.
         fragment.openUrl(context, "https://www.publisher.example/charte-pour-la-protection-des-donnees/");
         AnalyticsTracker analytics = fragment.getAnalytics();
         Context clickContext = view.getContext();
         AppUtils.checkNotNullNamed(clickContext, "it.context");
         analytics.logClick(new ClickEvent("privacy", clickContext));
         return;
      }
      case 11: {
         TextSizeDialog dialog = (TextSizeDialog)this.target;
         AppUtils.checkParameterNotNull(dialog, "this$0");
         float value = dialog.binding.slider.getValue();
         // Each click raises the value by one step. For example, with value 14, step 2 and maximum
         // 20 the result is 16. At 20, or at 19, the sum passes 20 and the click does nothing.
         float newValue = dialog.binding.slider.getStepSize() + value;
         if(newValue <= dialog.binding.slider.getValueTo()) {
            // textSize is updated first, and the slider is then set to the same value.
            dialog.textSize.setValue(newValue);
            dialog.binding.slider.setValue(newValue);
         }
         return;
      }
      default: {
         ArticleReaderFragment fragment = (ArticleReaderFragment)this.target;
         ArticleReaderFragment.Companion companion = ArticleReaderFragment.companion;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         ReaderCallback readerCallback = fragment.readerCallback;
         // The close click is ignored when no reader callback is set.
         if(readerCallback != null) {
            readerCallback.onCloseClick();
         }
         return;
      }
      }
   }
}
