package diff;

import androidx.recyclerview.widget.DiffUtil;

import app.issue3.SummaryData;

import java.util.Objects;

/**
 * Diffs the table-of-contents entries of an issue: an entry is the same item when it opens on the
 * same article (compositeId), and keeps its binding while all its fields are equal.
 */
public final class SummaryDiffCallback extends DiffUtil.ItemCallback<SummaryData> {
    @Override
    public final boolean areItemsTheSame(SummaryData oldItem, SummaryData newItem) {
        return Objects.equals(oldItem.compositeId, newItem.compositeId);
    }

    @Override
    public final boolean areContentsTheSame(SummaryData oldItem, SummaryData newItem) {
        return oldItem.equals(newItem);
    }
}
