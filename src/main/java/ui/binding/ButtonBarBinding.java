/*
 * Holds the root linear layout of a button bar and its single material button, giving callers
 * typed references without view lookups; getRoot returns the layout.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
public final class ButtonBarBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;
    public final MaterialButton button;

    public ButtonBarBinding(LinearLayoutCompat rootView, MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }


    @Override
    public View getRoot() {
        return rootView;
    }


}
