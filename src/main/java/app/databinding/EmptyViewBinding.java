/*
 * Groups a FrameLayout root with a RecyclerEmptyView and a nested EmptyStateBinding for the
 * empty-state layout, so callers reach the inner views through holder; getRoot returns the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.telsanex.recyclerviewtoolbox.RecyclerEmptyView;

import app.ui.binding2.EmptyStateBinding;

public final class EmptyViewBinding implements androidx.viewbinding.ViewBinding {
   public final RecyclerEmptyView emptyView;
   public final EmptyStateBinding holder;
   public final FrameLayout rootView;

   public EmptyViewBinding(FrameLayout rootView, EmptyStateBinding holder, RecyclerEmptyView emptyView) {
      this.rootView = rootView;
      this.holder = holder;
      this.emptyView = emptyView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
