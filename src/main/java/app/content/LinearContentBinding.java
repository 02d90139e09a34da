/*
 * Wraps a single LinearLayout as a view binding whose root is that layout; it keeps no child
 * views.
 */
package app.content;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearContentBinding implements ViewBinding {
    public final LinearLayout root;

    public LinearContentBinding(LinearLayout root) {
        this.root = root;
    }

    // binding.BindingHolder
    @Override public View getRoot() {
        return this.root;
    }

}
