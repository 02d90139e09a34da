/*
 * Shows a header row followed by one row per string in actions, and reports taps on those rows to
 * the listener given at construction. getItemViewType returns a layout resource id, which
 * onCreateViewHolder inflates directly, so the view type and the layout are the same number. Every
 * row gets an ActionViewHolder whose click handler reads the holder's action when tapped. The
 * header row never gets an action bound, so tapping it reports nothing.
 */
package app.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.capital.R;

import java.util.ArrayList;

public final class ActionAdapter extends RecyclerView.Adapter {
    /**
     * Positions are offset by one: action k sits at adapter position k + 1, because position 0 is
     * the header.
     */
    public final ArrayList<String> actions = new ArrayList<>();
    public final OnActionListener listener;

    public interface OnActionListener {
        void onActionSelected(String str);
    }

    public ActionAdapter(OnActionListener onActionListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onActionListener, "listener");
        this.listener = onActionListener;
    }

    public final class ActionViewHolder extends RecyclerView.ViewHolder {
        public String action;

        public ActionViewHolder(View view, OnActionListener onActionListener) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ActionAdapter.this, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onActionListener, "listener");
            view.setOnClickListener(new ActionClickHandler(this, onActionListener));
        }
    }

    // The first position is the header, the rest are subjects.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        return i == 0 ? R.layout.item_header : R.layout.item_subject;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The extra one counts the header, so an empty list still shows one row.
        return this.actions.size() + 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…(viewType, parent, false)");
        return new ActionViewHolder(inflate, this.listener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
        // Position 0 is skipped, which leaves the header holder's action null. Other positions
        // cast the root view to TextView, so the root of item_subject must be one.
        if (i > 0) {
            String str = this.actions.get(i - 1);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "action");
            actionViewHolder.action = str;
            ((TextView) actionViewHolder.itemView).setText(str);
        }
    }
}
