/*
 * Holds direct references to a list screen's views (a ConstraintLayout root, a RecyclerView and a
 * MaterialButton) so callers reach them without lookups; getRoot hands the root to code that works
 * with any ViewBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ConstraintListBinding implements androidx.viewbinding.ViewBinding {
   public final MaterialButton button;
   public final RecyclerView recycler;
   public final ConstraintLayout rootView;

   public ConstraintListBinding(ConstraintLayout rootView, RecyclerView recycler, MaterialButton button) {
      this.rootView = rootView;
      this.recycler = recycler;
      this.button = button;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
