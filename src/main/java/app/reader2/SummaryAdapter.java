/*
 * Shows a table of contents as a RecyclerView list and highlights one chosen entry. setData hands
 * a new list to ListAdapter, which diffs it with SummaryDiffCallback. onBindViewHolder sets each
 * holder's selected flag from selectedPosition before binding the item, and the holder's
 * onItemChanged reads that flag to style the title. Every row shares one view type, the layout id,
 * which onCreateViewHolder inflates directly.
 */
package app.reader2;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BoundViewHolder;
import app.issue3.SummaryData;
import app.login.ClickListenerWrapper;

import com.telsanex.capital.R;

import diff.SummaryDiffCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryAdapter extends ListAdapter {
    public final LayoutInflater inflater;
    public final SummaryListener listener;
    /**
     * Position of the highlighted entry; -1, the start value, matches no row. The flag is applied
     * only when a row is bound, so after changing it the old and new rows must be bound again for
     * the change to show.
     */
    public int selectedPosition;

    public interface SummaryListener {
    }

    public final class SummaryViewHolder extends BoundViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public boolean selected;
        public final SummaryListener listener;
        /**
         * Built once per holder from the theme's colorPrimary and reused on every bind.
         */
        public final ForegroundColorSpan highlightSpan;
        public final TextView textView;

        public SummaryViewHolder(View view, SummaryListener summaryListener) {
            super(view);
            Intrinsics.checkNotNullParameter(summaryListener, "listener");
            this.listener = summaryListener;
            Resources.Theme theme = view.getContext().getTheme();
            Intrinsics.checkNotNullExpressionValue(theme, "view.context.theme");
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true);
            this.highlightSpan = new ForegroundColorSpan(typedValue.data);
            this.textView = (TextView) view;
            view.setOnClickListener(new ClickListenerWrapper(this, 6));
        }

        // Underlines and colours the title of the selected entry.
        @Override
        public final void onItemChanged(Object previous, Object current) {
            SummaryData previousData = (SummaryData) previous;
            SummaryData summaryData = (SummaryData) current;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(summaryData != null ? summaryData.title : null);
            if (this.selected) {
                // Both spans cover the whole title, so a selected entry is coloured and underlined
                // from its first character to its last. Unselected rows get plain text, which also
                // clears styles left from an earlier bind of a recycled holder.
                spannableStringBuilder.setSpan(this.highlightSpan, 0, spannableStringBuilder.length(), 33);
                spannableStringBuilder.setSpan(new UnderlineSpan(), 0, spannableStringBuilder.length(), 33);
            }
            this.textView.setText(spannableStringBuilder);
        }
    }

    public SummaryAdapter(LayoutInflater layoutInflater, SummaryListener summaryListener) {
        super(new SummaryDiffCallback());
        this.inflater = layoutInflater;
        this.listener = summaryListener;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the layout id lets onCreateViewHolder inflate viewType without a lookup.
        return R.layout.item_reader_summary;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = this.inflater.inflate(viewType, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(viewType, parent, false)");
        return new SummaryViewHolder(view, this.listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
        boolean isSelected = false;
        if (i == this.selectedPosition) {
            isSelected = true;
        }
        // The flag must be set before bind, because onItemChanged reads it while styling the
        // title.
        summaryViewHolder.selected = isSelected;
        summaryViewHolder.bind(getItem(i));
    }

    /** Shows the given table of contents, diffed against the current one. */
    public final void setData(java.util.List<SummaryData> contents) {
        submitList(contents);
    }
}
