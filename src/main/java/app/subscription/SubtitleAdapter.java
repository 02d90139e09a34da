/*
 * RecyclerView adapter showing one SubtitleViewHolder row per subtitle item. It owns the items
 * list, which ProductViewHolder2.onItemChanged clears and refills directly before it calls
 * notifyDataSetChanged.
 */
package app.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.BoundViewHolder;

import com.telsanex.capital.R;

import java.util.ArrayList;

public final class SubtitleAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Untyped list whose entries should be Strings, since SubtitleViewHolder.onItemChanged casts
     * its items to String.
     */
    public final ArrayList items;

    public SubtitleAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast to BoundViewHolder holds.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BoundViewHolder) holder).bind(this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // still passed so that its layout params apply.
        View view = this.inflater.inflate(R.layout.cell_subscription_subtitle, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(\n\u2026      false\n            )");
        return new SubtitleViewHolder(view);
    }
}
