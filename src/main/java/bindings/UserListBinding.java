/*
 * Holds the library tab's scroll root and its content layout, both as given to the constructor;
 * nothing is looked up here.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds R.layout.fragment_user_list for UserListFragment (the library tab): the scrolling root and
 * the container the library shelves are added to.
 */
public final class UserListBinding implements ViewBinding {

    public final NestedScrollView rootView;
    /**
     * Shelves go into content, not rootView, because a NestedScrollView takes only one direct
     * child.
     */
    public final LinearLayoutCompat content;

    public UserListBinding(NestedScrollView rootView, LinearLayoutCompat content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
