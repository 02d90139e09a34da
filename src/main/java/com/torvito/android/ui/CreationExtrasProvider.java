package com.torvito.android.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 *  Supplies the default ViewModel creation extras of the activity.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {

  public final ComponentActivity activity;

  public CreationExtrasProvider(ComponentActivity activity) {
    // Arity 0, matching Function0.
    super(0);
    this.activity = activity;
  }

  /**
   * Invokes the function.
   * @return the default creation extras of the activity.
   */
  @Override
  public final Object invoke() {
    // Read at invoke time, so the extras reflect the activity and its intent when the ViewModel is
    // first built. Throws if null.
    CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
    return defaultViewModelCreationExtras;
  }
}
