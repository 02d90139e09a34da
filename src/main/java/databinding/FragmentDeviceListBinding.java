/*
 * Inflates or binds fragment_device_list and holds its device count text, device list and progress
 * bar. Binding checks that each of them is present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.capital.R;

/**
 * View binding of R.layout.fragment_device_list (DeviceListFragment).
 */
public final class FragmentDeviceListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView tvCountDevices;
    public final RecyclerView rvProfileDevices;
    public final ProgressBar progressProfileDevices;

    public FragmentDeviceListBinding(FrameLayout rootView, TextView tvCountDevices, RecyclerView rvProfileDevices,
                                     ProgressBar progressProfileDevices) {
        this.rootView = rootView;
        this.tvCountDevices = tvCountDevices;
        this.rvProfileDevices = rvProfileDevices;
        this.progressProfileDevices = progressProfileDevices;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The view is always inflated with attach false, so parent only supplies layout parameters.
     * When attachToParent is true the root is added here, and parent must then be non-null or
     * addView throws NullPointerException.
     */
    public static FragmentDeviceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be the layout's FrameLayout, or the cast throws ClassCastException. The
     * children are looked up in argument order, so the first missing ID is the one reported.
     */
    public static FragmentDeviceListBinding bind(View rootView) {
        return new FragmentDeviceListBinding((FrameLayout) rootView, find(rootView, R.id.tvCountDevices),
                find(rootView, R.id.rvProfileDevices), find(rootView, R.id.progressProfileDevices));
    }

    /**
     * Looks below the root, not at the root itself; T is inferred from the constructor parameter,
     * so a view of another class under the ID fails with ClassCastException rather than this
     * message.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        return view;
    }
}
