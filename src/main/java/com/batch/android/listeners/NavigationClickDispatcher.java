/*
 * Routes clicks from login, signup, kiosk, news, settings, reader and text-size screens through
 * one View.OnClickListener, with the integer kind picking which branch runs on target. onClick
 * casts target to the type its branch expects and checks it. It then starts a login coroutine on a
 * view model scope, navigates through a NavController, records analytics, changes a slider, or
 * forwards the click to a holder's or fragment's listener. Kind 0 does nothing, and any value
 * outside 0 to 11 reaches the default branch, which closes an article reader. Several branches
 * rely on fragments being attached, or on helper fields that go through
 * AppUtils.throwUninitialized when unset.
 */
package com.batch.android.listeners;

import app.utils.KeyboardUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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
import app.login.PMCViewModel;
import app.login.LoginWithPmsContinuationKt;

import app.binding.PmcPmsSigninFragmentBinding;

import app.parcel.AppServiceKey;

import java.util.Objects;

import androidx.navigation.NavController;

import app.reader.ReaderCallback;

import androidx.navigation.fragment.NavHostFragment;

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

import app.pmc.auth.TorviToImpl;

import app.device.DeviceUtilsKt;

import app.favorites2.CoroutineUtils;

import app.tracking.wrapper.TrackingHelperWrapper;

import logging.Logger;

import tracking.PageTracker;

import account.AccountCallbacks;

import androidx.lifecycle.ViewModelKt;

import androidx.core.util.Pair;

/**
 * Click listener shared by several screens; {@code kind} selects the action run on {@code target}.
 */
public final class NavigationClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public NavigationClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int currentKind = this.kind;
      // Only case 8 assigns this, and it is declared outside the switch so that case 8 logs null
      // when no primary fragment can be found.
      Fragment displayedFragment = null;
      switch(currentKind) {
      case 0:
         // the push SDK's own lambda (d_2.r), merged into this group by R8: no class of the tree
         return;
      case 1: {
         SignInFragment fragment = (SignInFragment)this.target;
         SignInFragment.Companion companion = SignInFragment.companion;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         // When binding is null the login request and keyboard hiding are skipped, but the login
         // callback below still runs.
         PmcPmsSigninFragmentBinding bindings = fragment.binding;
         if(bindings != null) {
            PMCViewModel viewModel = fragment.getViewModel();
            // String.valueOf turns a null Editable into the four-letter text null instead of
            // failing, so a missing field is submitted as that text.
            String email = String.valueOf(bindings.emailInputET.getText());
            String password = String.valueOf(bindings.passwordInputET.getText());
            // The origin stays null when the fragment has no arguments or the SIGNUP_SERVICE key
            // is absent.
            AppServiceKey loginOrigin = fragment.getArguments() != null ? (AppServiceKey) fragment.getArguments().getParcelable("SIGNUP_SERVICE") : null;
            Objects.requireNonNull(viewModel);
            // The lambda runs loginWithPMS with the captured email, password and origin, and it is
            // launched on the view model's scope, so the request belongs to the view model rather
            // than to this fragment.
            CoroutineUtils.produceWithDefaults(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, continuation) -> LoginWithPmsContinuationKt.loginWithPMS(viewModel, email, password, loginOrigin, (kotlin.coroutines.Continuation) continuation), 3);
            FragmentActivity activity = fragment.getActivity();
            if(activity != null) {
               // getActivity may return null here, unlike the requireActivity call below, so
               // hiding the keyboard is skipped when the fragment is detached.
               KeyboardUtils.hideKeyboard(activity);
            }
         }

         AccountCallbacks callbacks = fragment.getAccountCallbacks();
         if(callbacks != null) {
            FragmentActivity activity = fragment.requireActivity();
            AppUtils.checkNotNullNamed(activity, "requireActivity()");
            // The callback reports a login click whether or not a login request was actually sent
            // above.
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
         // On a television the code-based login starts, and on other devices the standard one,
         // both with the possibly null getActivity result.
         if(!DeviceUtilsKt.isTelevision(activity)) {
            fragment.getSignupViewModel().loginWithFacebook(fragment.getActivity());
         } else {
            fragment.getSignupViewModel().startFacebookCodeLogin(fragment.getActivity());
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
         if(activity != null) {
            Context context = fragment.requireContext();
            AppUtils.checkNotNullNamed(context, "requireContext()");
            // The login dialog is hosted in R.id.fragmentContainer of the current activity, and it
            // is skipped when the fragment is detached.
            TorviToImpl.getInstance(context).showLoginDialog(activity, R.id.fragmentContainer, null, null, null);
         }
         return;
      }
      case 4: {
         MagFragment fragment = (MagFragment)this.target;
         int defaultValue = MagFragment.DEFAULT_VALUE;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         // The clicked view, not the target, is handed to onMagClick.
         AppUtils.checkNotNullNamed(view, "view");
         fragment.onMagClick(view);
         return;
      }
      case 5: {
         CategoryDetailFragment fragment = (CategoryDetailFragment)this.target;
         CategoryDetailFragment.Companion companion = CategoryDetailFragment.companion;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         // Home and category screens log different events; for a category titled Sport the label
         // is Sport/last news.
         if(fragment.isHome()) {
            fragment.getTrackingHelper().trackEvent("Home", "click", "last news");
         } else {
            TrackingHelperWrapper trackingHelper = fragment.getTrackingHelper();
            Category trackedCategory = fragment.getNavArgs().category;
            AppUtils.checkParameterNotNull(trackedCategory, "category");
            trackingHelper.trackEvent("Category", "click", trackedCategory.getTitle() + "/last news");
         }

         // The recent-news hook runs after the analytics event and before navigation.
         fragment.onRecentNewsClicked();
         NavController navController = NavHostFragment.findNavController(fragment);
         Category category = fragment.getNavArgs().category;
         String title = fragment.getString(R.string.recent_news);
         AppUtils.checkNotNullNamed(title, "getString(R.string.recent_news)");
         AppUtils.checkParameterNotNull(category, "category");
         // Opens the section list for the same category, passing 0 and the localised recent-news
         // title.
         navController.navigate(new SectionNewsListDirections(category, 0, title));
         return;
      }
      case 6: {
         CategoryListFragment fragment = (CategoryListFragment)this.target;
         int defaultValue = CategoryListFragment.DEFAULT_VALUE;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         AnalyticsTracker analytics = fragment.getUserData();
         String label = fragment.getString(R.string.subscription_analytics_label_home);
         AppUtils.checkNotNullNamed(label, "getString(R.string.subsc\u2026ion_analytics_label_home)");
         String event = fragment.getString(R.string.subscription_analytics_event_home);
         AppUtils.checkNotNullNamed(event, "getString(R.string.subsc\u2026ion_analytics_event_home)");
         String value = fragment.getString(R.string.subscription_analytics_value_home);
         AppUtils.checkNotNullNamed(value, "getString(R.string.subsc\u2026ion_analytics_value_home)");
         // Label, event and value all come from string resources, so this event text changes with
         // the app's locale.
         analytics.trackEvent(label, event, value);
         AccountHelper accountHelper = fragment.pendingHelper;
         // If throwUninitialized were to return, throw null raises a NullPointerException, so
         // execution never continues with a null helper.
         if(accountHelper == null) {
            AppUtils.throwUninitialized("accountHelper");
            throw null;
         }

         // The signup source is set before navigating, so anything that reads it during the
         // subscription flow sees Home.
         accountHelper.setPremiumSignupServiceSource(AccountHelper.PremiumSignupServiceSource.Home.INSTANCE);
         SubscriptionNavigator.navigate(NavHostFragment.findNavController(fragment), false);
         return;
      }
      case 7: {
         NewsItemViewHolder holder = (NewsItemViewHolder)this.target;
         int viewType = NewsItemViewHolder.VIEW_TYPE_NEWS;
         AppUtils.checkParameterNotNull(holder, "this$0");
         NewsItem newsItem = (NewsItem)holder.item;
         if(newsItem != null) {
            SharedElementNewsActions clickListener = holder.clickListener;
            ImageView imageView = holder.pictureView;
            Pair[] sharedElements;
            // With no picture view no shared elements are passed; otherwise the image is paired
            // with its picture URL as transition name, and a null URL gives the pair (image view,
            // "imageView").
            if(imageView == null) {
               sharedElements = new Pair[0];
            } else {
               sharedElements = new Pair[1];
               String picUrl = newsItem.getPicUrl();
               String transitionName = picUrl == null ? "imageView" : picUrl;
               sharedElements[0] = new Pair<>(imageView, transitionName);
            }

            clickListener.onNewsItemWithTransitions(sharedElements, newsItem);
         }
         return;
      }
      case 8: {
         NewsDetailActivity activity = (NewsDetailActivity)this.target;
         AppUtils.checkParameterNotNull(activity, "this$0");
         // Any link in this chain may be null, and the save toggle is sent only when the current
         // fragment's primary navigation fragment implements Refreshable.
         Fragment currentFragment = activity.getCurrentFragment();
         if(currentFragment != null) {
            FragmentManager childFragmentManager = currentFragment.getChildFragmentManager();
            if(childFragmentManager != null) {
               Fragment primaryFragment = childFragmentManager.getPrimaryNavigationFragment();
               if(primaryFragment != null && primaryFragment instanceof Refreshable) {
                  ((Refreshable)primaryFragment).toggleCurrentSaveState();
               }
            }
         }

         Logger logger = Logger.INSTANCE;
         Object[] args = new Object[1];
         // The same lookup is repeated after the toggle to log which fragment is shown, and args
         // holds null when any link is missing.
         Fragment shownFragment = activity.getCurrentFragment();
         if(shownFragment != null) {
            FragmentManager childFragmentManager = shownFragment.getChildFragmentManager();
            if(childFragmentManager != null) {
               displayedFragment = childFragmentManager.getPrimaryNavigationFragment();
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
         // The profile screen must have injected userHelper before the click, otherwise this
         // branch throws.
         if(userHelper == null) {
            AppUtils.throwUninitialized("userHelper");
            throw null;
         }

         // The account page is opened with the clicked view's context rather than the fragment's
         // own context.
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
         // The privacy page opens in a custom tab, then a privacy page hit is tracked with the
         // same view's context.
         fragment.openCustomTab(context, "https://www.publisher.example/charte-pour-la-protection-des-donnees/");
         AnalyticsTracker analytics = fragment.getUserData();
         Context clickContext = view.getContext();
         AppUtils.checkNotNullNamed(clickContext, "it.context");
         analytics.trackHit(new PageTracker("privacy", clickContext));
         return;
      }
      case 11: {
         TextSizeDialog dialog = (TextSizeDialog)this.target;
         AppUtils.checkParameterNotNull(dialog, "this$0");
         float value = dialog.binding.slider.getValue();
         // Raises the size by one slider step: a value of 16 with a step of 2 gives 18, applied
         // only if it does not exceed valueTo, so at the maximum the click does nothing.
         float newValue = dialog.binding.slider.getStepSize() + value;
         if(newValue <= dialog.binding.slider.getValueTo()) {
            // textSize is set before the slider, so both hold the same value when the branch ends.
            dialog.textSize.setValue(newValue);
            dialog.binding.slider.setValue(newValue);
         }
         return;
      }
      default: {
         // Every kind outside 0 to 11 lands here, and the close click is dropped when the reader
         // has no listener.
         ArticleReaderFragment fragment = (ArticleReaderFragment)this.target;
         ArticleReaderFragment.Companion companion = ArticleReaderFragment.Companion;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         ReaderCallback readerCallback = fragment.listener;
         if(readerCallback != null) {
            readerCallback.onCloseClick();
         }
         return;
      }
      }
   }
}
