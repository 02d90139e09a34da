/*
 * Shows one brand's list of dated items and reports the screen to analytics. The fragment builds a
 * lazily created DateViewModel scoped to itself. Once the view exists, the fragment feeds the view
 * model's items to a StateObserver2 tied to the view lifecycle. The view model factory is
 * assembled on demand from the id argument, year, name and the injected DateViewModel.Factory, so
 * injection in onAttach must have happened before the view model is first read. Each resume with a
 * non-empty id sends one screen hit and logs it.
 */
package app.loading;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.telsanex.capital.R;

import app.analytics.AnalyticsTracker;
import app.analytics.ScreenTrackingParams;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import app.issues.IssueListFragment;
import logging.Logger;
import app.login.StateObserver2;
import kotlin.jvm.internal.Lambda;
import android.text.TextUtils;

public final class AllBrandFragment extends InjectableFragment {
   public static final AllBrandFragment.Companion Companion = new AllBrandFragment.Companion();
   /**
    * Read only by PagerFactoryProducer when the view model is first created, so it must be set by
    * then.
    */
   public DateViewModel.Factory allDateTitlePagerFactory;
   public final ViewModelLazy viewModel;

   /**
    * Skips tracking when the id argument is empty or there is no context. Otherwise it builds
    * title, screen name and path from string resources, with the name formatted from this
    * fragment's name field and the path from the category id and year.
    */
   @Override
   public final void onResume() {
      super.onResume();
      if (!TextUtils.isEmpty(getIdArgument())) {
         Context context = this.getContext();
         if (context != null) {
            AnalyticsTracker tracker = this.userData;
            String title = this.getResources().getString(R.string.analytics_key_screen_all_brand_title);
            Resources resources = this.getResources();
            Object[] formatArgs = new Object[]{name};
            String screenName = resources.getString(R.string.analytics_key_screen_all_brand_name, formatArgs);
            String categoryId = this.getIdArgument();
            String year = this.getYear();
            String path = this.getResources().getString(R.string.analytics_key_screen_all_brand_path, categoryId, year);
            ScreenTrackingParams params = new ScreenTrackingParams(title, screenName, path, context);
            StringBuilder message = new StringBuilder();
            Logger.instance.info(message.append("track ").append(params).toString());
            tracker.trackHit(params);
         }
      }

   }

   /**
    * Observing with the view lifecycle owner stops delivery when the view is destroyed, though the
    * view model outlives it. This is also the first read of viewModel, which creates it.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ((DateViewModel)this.viewModel.getValue()).items.observe(this.getViewLifecycleOwner(), new StateObserver2(this, 7));
   }

   /**
    * FragmentProvider and OwnerProvider make this fragment the ViewModelStore owner, and the store
    * and creation extras come from that owner. PagerFactoryProducer supplies the factory. Nothing
    * runs until viewModel.getValue() is called.
    */
   public AllBrandFragment() {
      // Supplies the view model factory built from this fragment's arguments.
      final class PagerFactoryProducer extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            IssueListFragment fragment = AllBrandFragment.this;
            AllBrandFragment.Companion companion = AllBrandFragment.Companion;
            String categoryId = fragment.getIdArgument();
            String year = AllBrandFragment.this.getYear();
            AllBrandFragment self = AllBrandFragment.this;
            String brandName = self.name;
            DateViewModel.Factory factory = self.allDateTitlePagerFactory;
            return new DateViewModelFactory(factory, categoryId, year, brandName);
         }

         public PagerFactoryProducer() {
            super(0);
         }
      }

      PagerFactoryProducer pagerProvider = new PagerFactoryProducer();
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      kotlin.Lazy lazyOwner = LazyKt.lazy(new OwnerProvider(fragmentProvider));
      this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DateViewModel.class), new ViewModelStoreProvider(lazyOwner), new CreationExtrasProvider(lazyOwner), pagerProvider);
   }

   public static final class Companion {
   }
}
