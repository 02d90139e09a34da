/*
 * Holds a nested scroll view root and the linear layout inside it, giving typed access to both;
 * getRoot returns the scroll view as the binding's view.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
public final class ScrollContentBinding implements ViewBinding {

    public final NestedScrollView rootView;
    public final LinearLayoutCompat content;

    public ScrollContentBinding(NestedScrollView rootView, LinearLayoutCompat content) {
        this.rootView = rootView;
        this.content = content;
    }


    @Override
    public View getRoot() {
        return rootView;
    }


}
