package news.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameLayoutBinding;
import app.ui.binding2.EmptyStateBinding;
import com.telsanex.capital.R;

import helpers.NavHelper;

import loading.LoadingState;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayoutBinding binding;

    /**
     * The view must be a FrameLayout containing emptyState, or construction throws naming the
     * missing ID. The initial state is bound immediately.
     */
    public LoadingViewHolder(View view, LoadingState loadState) {
        super(view);
        View emptyState = NavHelper.findOptionalView(view, R.id.emptyState);
        if (emptyState != null) {
            FrameLayoutBinding bind = new FrameLayoutBinding((FrameLayout) view, EmptyStateBinding.bind(emptyState));
            this.binding = bind;
            bindState(loadState);
            return;
        }
        String resourceName = view.getResources().getResourceName(R.id.emptyState);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public final void bindState(LoadingState loadState) {
        EmptyStateBinding emptyState = this.binding.emptyState;
        // Every state other than Loading hides the progress bar and clears the text.
        if (loadState instanceof LoadingState.Loading) {
            emptyState.progressBar.show();
            emptyState.emptyText.setText(R.string.loading_current_news);
            return;
        }
        emptyState.progressBar.hide();
        emptyState.emptyText.setText((CharSequence) null);
    }
}
