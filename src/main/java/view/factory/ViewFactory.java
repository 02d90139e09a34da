/*
 * Single-method contract that creates a View from a ViewModel store owner, a lifecycle owner, a
 * LayoutInflater and a parent ViewGroup.
 */
package view.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public interface ViewFactory {
    View createView(ViewModelStoreOwner route, LifecycleOwner lifecycleOwner,
                    LayoutInflater inflater, ViewGroup parent);
}
