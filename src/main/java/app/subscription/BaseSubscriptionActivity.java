/*
 * Base for view-binding subscription activities that adds Hilt injection. The constructor
 * registers a context-available listener that injects once. The activity component is created on
 * first request, and the default ViewModel factory is wrapped so that Hilt ViewModels resolve.
 */
package app.subscription;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSubscriptionActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager {
   /**
    * Volatile so the lock-free first check in generatedComponent is sound.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public boolean injected = false;

   public BaseSubscriptionActivity() {
      this.componentLock = new Object();
      // Registered in the constructor so the listener exists before the context is provided.
      this.addOnContextAvailableListener(new ActivityContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
