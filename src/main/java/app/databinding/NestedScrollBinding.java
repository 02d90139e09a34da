/*
 * Binding for a scrolling screen whose root is a NestedScrollView; of the views handed to the
 * constructor it keeps the root and the first MaterialButton argument as fields, and getRoot
 * returns that scroll view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class NestedScrollBinding implements androidx.viewbinding.ViewBinding {
   public final MaterialButton button;
   public final NestedScrollView rootView;

   public NestedScrollBinding(NestedScrollView rootView, AppCompatTextView firstText, ImageView image, AppCompatTextView secondText, MaterialButton button, MaterialButton otherButton) {
      this.rootView = rootView;
      this.button = button;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
