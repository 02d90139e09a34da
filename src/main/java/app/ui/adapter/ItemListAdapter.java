/*
 * Supplies a ListAdapter base for TitleData lists that every subclass shares through one static
 * diff callback. ListAdapter uses areItemsTheSame to pair old and new rows, then
 * areContentsTheSame to decide whether a paired row must be rebound.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.diagnostics.AppUtils;
import app.issue3.TitleData;

public abstract class ItemListAdapter<Holder extends RecyclerView.ViewHolder> extends ListAdapter<TitleData, Holder> {
  public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      TitleData oldTitle = (TitleData) oldItem;
      TitleData newTitle = (TitleData) newItem;
      boolean same = false;
      AppUtils.checkParameterNotNull(oldTitle, "oldItem");
      AppUtils.checkParameterNotNull(newTitle, "newItem");
      // Contents match only when id, name and issues are all equal, null-safe. Two titles with the
      // same id but different names count as changed.
      if (AppUtils.equalsNullSafe(oldTitle.id, newTitle.id)
          && AppUtils.equalsNullSafe(oldTitle.name, newTitle.name)
          && AppUtils.equalsNullSafe(oldTitle.issues, newTitle.issues)) {
        same = true;
      }

      return same;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      TitleData oldTitle = (TitleData) oldItem;
      TitleData newTitle = (TitleData) newItem;
      AppUtils.checkParameterNotNull(oldTitle, "oldItem");
      AppUtils.checkParameterNotNull(newTitle, "newItem");
      // Identity is the whole object's equality, not the id alone, so it depends on how TitleData
      // defines equals.
      return AppUtils.equalsNullSafe(oldTitle, newTitle);
    }
  };

  public ItemListAdapter() {
    super(DIFF_CALLBACK);
  }
}
