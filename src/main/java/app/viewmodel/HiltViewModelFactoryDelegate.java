/*
 * Creates Hilt view models by class name. The e override stores the saved-state handle on the
 * view-model component and builds a factory from that component's application and retained
 * parents. It then takes the view-model map from that factory and calls the creator registered
 * under the requested name. A name absent from the map raises IllegalStateException.
 */
package app.viewmodel;

import androidx.lifecycle.a_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.z0_2;

import java.util.Objects;

import app.di2.ViewModelComponentImpl;
import app.di2.ViewModelFactoryImpl;

import app.favorites2.CoroutineUtils;

import components.ViewModelScopeBuilder;

import app.newsdetail.InstanceProvider;

public final class HiltViewModelFactoryDelegate extends a_2 {

    public final ViewModelScopeBuilder entryPoint;

    public HiltViewModelFactoryDelegate(ViewModelScopeBuilder builder) {
        super();
        this.entryPoint = builder;
    }

    @Override
    public <T extends z0_2> T e(
            String key,
            Class<T> modelClass,
            r0_2 handle) {

        // The builder passed in must be a ViewModelComponentImpl, or this cast throws
        // ClassCastException.
        ViewModelComponentImpl viewModelComponent =
                (ViewModelComponentImpl) this.entryPoint;

        Objects.requireNonNull(viewModelComponent);
        Objects.requireNonNull(handle);
        // The handle is written to the single component held by this delegate, so each call
        // replaces the handle left by the previous one.
        viewModelComponent.savedStateOwner = handle;
        ViewModelFactoryImpl viewModelFactory = new ViewModelFactoryImpl(
                viewModelComponent.applicationComponent,
                viewModelComponent.activityRetainedComponent);

        HiltViewModelFactoryProvider.ViewModelMapProvider viewModelMapProvider =
                (HiltViewModelFactoryProvider.ViewModelMapProvider) CoroutineUtils.unwrapComponent(
                        viewModelFactory, HiltViewModelFactoryProvider.ViewModelMapProvider.class);

        // Keys are fully qualified names from Class.getName, the same form
        // HiltViewModelFactoryProvider checks before routing here.
        final InstanceProvider<z0_2> creator =
                viewModelMapProvider.getViewModelMap().get(modelClass.getName());
        if (creator == null) {
            throw new IllegalStateException(android.support.v4.media.c_2
                    .a("Expected the @HiltViewModel-annotated class '")
                    .append(modelClass.getName())
                    .append(
                            "' to be available in the multi-binding of @HiltViewModelMap but"
                                    + " none was found.")
                    .toString());
        }

        // The creator's result is cast to T without a check, so an entry producing another type
        // fails only where the caller uses it.
        return (T) creator.get();
    }
}
