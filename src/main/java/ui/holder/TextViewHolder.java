/*
 * Section-header cell whose root view is itself a TextView; binding sets its text from the item's
 * string resource.
 */
package ui.holder;

import android.view.View;
import android.widget.TextView;

import app.common.BoundViewHolder;
import app.decor2.FeedItem;

public final class TextViewHolder extends BoundViewHolder {

    public final TextView textView;

    @Override
    public final void onItemChanged(Object oldItem, Object newItem) {
        FeedItem.SectionTitle sectionTitle = (FeedItem.SectionTitle) newItem;
        // A null newItem keeps whatever text was shown before.
        if (sectionTitle == null) return;
        int titleRes = sectionTitle.titleRes;
        textView.setText(titleRes);
    }

    public TextViewHolder(View view) {
        super(view);
        // The cast requires the inflated root view to be a TextView; any other view type throws
        // ClassCastException here.
        this.textView = (TextView) view;
    }

}
