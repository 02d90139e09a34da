/*
 * Builds a view-model factory from an Activity's entry point and routes each request by class
 * name. Names listed in viewModelKeys go to the HiltViewModelFactoryDelegate, and any other name
 * goes to the delegateFactory passed in. Both overrides apply the same test.
 */
package app.viewmodel;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.z0_2;

import java.util.Map;
import java.util.Set;

import app.favorites2.CoroutineUtils;

import components.ViewModelScopeBuilder;

import app.newsdetail.InstanceProvider;

import state.SavedStateOwner;

// Creates view models known to Hilt with the Hilt factory and all others with the delegate factory.
public final class HiltViewModelFactoryProvider implements c1_2.b_2 {

    /**
     * Obtained by casting what CoroutineUtils.unwrapComponent returns for the activity. It
     * supplies the Hilt class names and the builder that the delegate casts and fills.
     */
    public interface ViewModelFactoryEntryPoint {
        Set<String> getViewModelKeys();

        ViewModelScopeBuilder getViewModelComponentBuilder();
    }

    /**
     * Map keys are class names as given by Class.getName, and each value produces the view model
     * instance.
     */
    public interface ViewModelMapProvider {
        Map<String, InstanceProvider<z0_2>> getViewModelMap();
    }

    public static c1_2.b_2 createFactory(Activity activity, SavedStateOwner owner,
                                                       Bundle defaultArgs,
                                                       c1_2.b_2 delegateFactory) {
        // Whatever unwrapComponent returns must implement ViewModelFactoryEntryPoint, or this cast
        // throws ClassCastException.
        ViewModelFactoryEntryPoint entryPoint = (ViewModelFactoryEntryPoint) CoroutineUtils.unwrapComponent(activity,
                ViewModelFactoryEntryPoint.class);
        return new HiltViewModelFactoryProvider(entryPoint.getViewModelKeys(), delegateFactory, entryPoint.getViewModelComponentBuilder());
    }

    public final Set<String> viewModelKeys;
    public final c1_2.b_2 delegateFactory;
    public final HiltViewModelFactoryDelegate hiltFactory;

    public HiltViewModelFactoryProvider(Set<String> viewModelKeys, c1_2.b_2 delegateFactory, ViewModelScopeBuilder builder) {
        this.viewModelKeys = viewModelKeys;
        this.delegateFactory = delegateFactory;
        this.hiltFactory = new HiltViewModelFactoryDelegate(builder);
    }

    @Override
    public <T extends z0_2> T a(Class<T> cls) {
        // Membership uses the exact Class.getName form, so a nested class is matched as
        // Outer$Inner, the same key the delegate looks up in its map.
        if (this.viewModelKeys.contains(cls.getName())) {
            return this.hiltFactory.a(cls);
        }
        return this.delegateFactory.a(cls);
    }

    @Override
    public <T extends z0_2> T b(Class<T> viewModelClass, p1.a_2 extras) {
        if (this.viewModelKeys.contains(viewModelClass.getName())) {
            return this.hiltFactory.b(viewModelClass, extras);
        }
        return this.delegateFactory.b(viewModelClass, extras);
    }
}
