/*
 * RecyclerView holder that remembers its current item; bind stores the new item first and then
 * calls onItemChanged with both old and new, so subclasses can compare them.
 */
package app.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BoundViewHolder<T> extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public T item;

    public abstract void onItemChanged(T oldItem, T newItem);

    public BoundViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * On the first bind oldItem is null, because item starts unset.
     */
    public final void bind(T newItem) {
        T oldItem = this.item;
        this.item = newItem;
        onItemChanged(oldItem, newItem);
    }
}
