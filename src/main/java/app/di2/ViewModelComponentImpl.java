/*
 * Builder that Hilt hands to its view model factory: it records a SavedStateHandle and a
 * ViewModelLifecycle through chained setters. build returns a new ViewModelFactoryImpl made only
 * from the app and retained components given to the constructor.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentImpl implements ViewModelComponentBuilder {
  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public final AppComponent applicationComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  public ViewModelComponentImpl(AppComponent applicationComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponentImpl savedStateHandle(SavedStateHandle handle) {
    // Returns this so the setter can be chained with viewModelLifecycle before build.
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelComponentImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  /** The view model component: the factory of the app's Hilt view models. */
  @Override
  public ViewModelFactoryImpl build() {
    return new ViewModelFactoryImpl(applicationComponent, activityRetainedComponent);
  }
}
