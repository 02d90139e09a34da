/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument Kotlin function,
 * which ViewModelLazy calls when it first creates the view model.
 */
package com.torvito.android.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
      implements Function0<ViewModelProvider.Factory> {
   public final ComponentActivity activity;

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // Asked on each invoke rather than cached.
      return activity.getDefaultViewModelProviderFactory();
   }
}
