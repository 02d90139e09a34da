/*
 * Row holder for one subtitle string. The row's root view must be an AppCompatTextView, and each
 * new item replaces its text while the previous item is not read.
 */
package app.subscription;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.TextBinding;
import app.common.BoundViewHolder;

public final class SubtitleViewHolder extends BoundViewHolder {

    public final TextBinding binding;

    public SubtitleViewHolder(View view) {
        super(view);
        this.binding = new TextBinding((AppCompatTextView) view);
    }

    @Override
    public final void onItemChanged(Object oldItem, Object newItem) {
        String oldText = (String) oldItem;
        String text = (String) newItem;
        this.binding.root.setText(text);
    }
}
