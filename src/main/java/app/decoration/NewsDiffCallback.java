/*
 * Tells list differs when two news items are the same entry and when their shown content has
 * changed, so that only changed rows are rebound.
 */
package app.decoration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.diagnostics.AppUtils;

import com.telsanex.data.model.news.NewsItem;

public final class NewsDiffCallback extends DiffUtil.ItemCallback<NewsItem> {
    /**
     * The callback is stateless, so one shared instance serves both news adapters.
     */
    public static final NewsDiffCallback INSTANCE = new NewsDiffCallback();

    @Override
    public boolean areItemsTheSame(@NonNull NewsItem oldItem,
                     @NonNull NewsItem newItem) {
        AppUtils.checkParameterNotNull(oldItem, "oldItem");
        AppUtils.checkParameterNotNull(newItem, "newItem");
        // Identity rests on apiId alone, so an edited item keeps its row and is only rebound.
        return AppUtils.equalsNullSafe(oldItem.getApiId(), newItem.getApiId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull NewsItem oldItem,
                     @NonNull NewsItem newItem) {
        AppUtils.checkParameterNotNull(oldItem, "oldItem");
        AppUtils.checkParameterNotNull(newItem, "newItem");
        // Only reading time, title, picture and saved state are compared; a change in any other
        // field leaves the row as it is.
        return AppUtils.equalsNullSafe(oldItem.getReadingTime(),
                newItem.getReadingTime())
                && AppUtils.equalsNullSafe(oldItem.getTitle(),
                newItem.getTitle())
                && oldItem.isSamePicture(newItem)
                && oldItem.isSaved() == newItem.isSaved();
    }
}
