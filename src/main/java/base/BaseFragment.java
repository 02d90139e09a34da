package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment base that inflates its view through a ViewBinding: subclasses build the binding in
 * createBinding, and the binding is held from onCreateView until onDestroyView.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public T binding;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subclasses release their views before calling super, while the binding is still set.
        binding = null;
    }
}
