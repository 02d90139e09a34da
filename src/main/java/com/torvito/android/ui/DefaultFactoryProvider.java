package com.torvito.android.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the default ViewModel factory of the activity.
 */
public final class DefaultFactoryProvider extends Lambda implements Function0 {

  public final ComponentActivity activity;

  public DefaultFactoryProvider(ComponentActivity activity) {
    // Arity 0, matching Function0.
    super(0);
    this.activity = activity;
  }

  /**
   * Invokes the function.
   * @return the default ViewModel factory of the activity
   */
  @Override
  public final Object invoke() {
    // Read on each invoke rather than in the constructor, so the provider can be built before the
    // activity is ready. Throws if the platform returns null.
    ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
    return defaultViewModelProviderFactory;
  }
}
