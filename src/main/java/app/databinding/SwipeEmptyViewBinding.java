/*
 * Binding for an empty-state list wrapped in pull-to-refresh: a FrameLayout root, a
 * RecyclerEmptyView, a nested EmptyStateBinding and a SwipeRefreshLayout, all set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telsanex.recyclerviewtoolbox.RecyclerEmptyView;

import app.ui.binding2.EmptyStateBinding;

public final class SwipeEmptyViewBinding implements androidx.viewbinding.ViewBinding {
   public final RecyclerEmptyView emptyView;
   public final EmptyStateBinding holder;
   /**
    * The SwipeRefreshLayout is kept as its own field and is not the root; getRoot still returns
    * the FrameLayout.
    */
   public final SwipeRefreshLayout refreshLayout;
   public final FrameLayout rootView;

   public SwipeEmptyViewBinding(FrameLayout rootView, EmptyStateBinding holder, RecyclerEmptyView emptyView, SwipeRefreshLayout refreshLayout) {
      this.rootView = rootView;
      this.holder = holder;
      this.emptyView = emptyView;
      this.refreshLayout = refreshLayout;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
