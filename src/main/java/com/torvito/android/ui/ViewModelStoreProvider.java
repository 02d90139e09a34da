/*
 * Zero-argument function that returns the activity's ViewModelStore each time it is invoked,
 * serving as the store source for a lazily created ViewModel.
 */
package com.torvito.android.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the ViewModel store of the activity.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  /**
   * Invokes the function.
   * @return the viewmodel store.
   */
  @Override
  public final Object invoke() {
    ViewModelStore viewModelStore = this.activity.getViewModelStore();
    // Throws a NullPointerException naming viewModelStore if the activity returns null.
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
    return viewModelStore;
  }
}
