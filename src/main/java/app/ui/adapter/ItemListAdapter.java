package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.issue3.TitleData;

public abstract class ItemListAdapter<Holder extends RecyclerView.ViewHolder> extends ListAdapter<TitleData, Holder> {
  /**
   * areContentsTheSame treats items as equal only when id, name and issues all match. areItemsTheSame compares the
   * whole objects.
   */
  public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      TitleData oldTitle = (TitleData) oldItem;
      TitleData newTitle = (TitleData) newItem;
      boolean same = false;
      Intrinsics.checkNotNullParameter(oldTitle, "oldItem");
      Intrinsics.checkNotNullParameter(newTitle, "newItem");
      // A change to the issues list alone makes areContentsTheSame return false, so that row is rebound.
      if (Intrinsics.areEqual(oldTitle.id, newTitle.id)
          && Intrinsics.areEqual(oldTitle.name, newTitle.name)
          && Intrinsics.areEqual(oldTitle.issues, newTitle.issues)) {
        same = true;
      }

      return same;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      TitleData oldTitle = (TitleData) oldItem;
      TitleData newTitle = (TitleData) newItem;
      Intrinsics.checkNotNullParameter(oldTitle, "oldItem");
      Intrinsics.checkNotNullParameter(newTitle, "newItem");
      return Intrinsics.areEqual(oldTitle, newTitle);
    }
  };

  public ItemListAdapter() {
    super(DIFF_CALLBACK);
  }
}
