package app.di2;

import androidx.lifecycle.SavedStateHandle;

/**
 * Keeps the two components it was built with. savedStateHandle stays null until something assigns
 * it.
 */
public final class ViewModelComponentImpl implements bn.d_2 {
  public SavedStateHandle savedStateHandle;

  public final AppComponent applicationComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  public ViewModelComponentImpl(AppComponent applicationComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
