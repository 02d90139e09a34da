/*
 * Wraps a single AppCompatTextView that is both the only bound view and the root returned by
 * getRoot.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    public final AppCompatTextView root;

    public TextBinding(AppCompatTextView appCompatTextView) {
        this.root = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
