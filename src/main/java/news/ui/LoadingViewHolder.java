/*
 * Shows the loading footer of the news lists: a frame wrapping an empty-state view that has a
 * progress bar and a text. The view constructor binds the layout by hand and applies the initial
 * state. bindState can be called again later to switch between loading and any other state.
 */
package news.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.FrameLayoutBinding;
import app.ui.binding2.EmptyStateBinding;
import com.telsanex.capital.R;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayoutBinding binding;

    public LoadingViewHolder(View view, LoadState loadState) {
        super(view);
        // The emptyState child is required; without it no binding can be built, and the
        // constructor throws with the resource name of the missing id.
        View emptyState = ViewBindings.findChildViewById(view, R.id.emptyState);
        if (emptyState != null) {
            FrameLayoutBinding bind = new FrameLayoutBinding((FrameLayout) view, EmptyStateBinding.bind(emptyState));
            this.binding = bind;
            bindState(loadState);
            return;
        }
        String resourceName = view.getResources().getResourceName(R.id.emptyState);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * Footer of the news lists: inflates the loading cell, shown in its loading state.
     */
    public LoadingViewHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.cell_news_loading, parent, false), LoadState.Loading.INSTANCE);
    }

    public final void bindState(LoadState loadState) {
        EmptyStateBinding emptyState = this.binding.emptyState;
        // Any state other than Loading, such as an error or not-loading, hides the bar and clears
        // the text.
        if (loadState instanceof LoadState.Loading) {
            emptyState.progressBar.show();
            emptyState.emptyText.setText(R.string.loading_current_news);
            return;
        }
        emptyState.progressBar.hide();
        emptyState.emptyText.setText((CharSequence) null);
    }
}
