/*
 * Wraps a LinearLayout that holds an empty-state text view and a loading progress bar. bind looks
 * up both children by ID and builds the binding only if both are found. If either is missing, it
 * throws with the resource name of the first view that failed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textview.MaterialTextView;
import com.telsanex.capital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateBinding implements ViewBinding {
  public final LinearLayout root;
  public final LinearLayout container;
  public final MaterialTextView emptyText;
  public final ContentLoadingProgressBar progressBar;

  public EmptyStateBinding(LinearLayout root, LinearLayout container,
      MaterialTextView emptyText, ContentLoadingProgressBar progressBar) {
    this.root = root;
    this.container = container;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static EmptyStateBinding bind(View view) {
    // The root must itself be a LinearLayout; the same view serves as both root and container.
    LinearLayout container = (LinearLayout) view;

    // id tracks which lookup is in progress, so the error names the view that was missing.
    int id = R.id.emptyText;
    MaterialTextView emptyText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.emptyText);
    if (emptyText != null) {
      // Advanced only after emptyText is found. If the progress bar is then absent, the message
      // names android.R.id.progress instead of emptyText.
      id = android.R.id.progress;
      ContentLoadingProgressBar progressBar =
          (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, android.R.id.progress);
      if (progressBar != null) {
        return new EmptyStateBinding(container, container, emptyText, progressBar);
      }
    }

    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
