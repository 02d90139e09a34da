package view.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.z_2;

/**
 * Builds the view for one route; the lifecycle owner and inflater come from the caller.
 */
public interface ViewFactory {
    View createView(f1_2 route, z_2 lifecycleOwner,
                    LayoutInflater inflater, ViewGroup parent);
}
