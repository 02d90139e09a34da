// Stand-in for the in-house "tv.zenbetix.tools" UI library (ClickableViewHolder), which no
// registry serves: a ViewHolder that receives the clicks on its item view.
package tv.zenbetix.tools.ui.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses only implement onClick, because the holder itself is the item view's listener.
 */
public abstract class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ClickableViewHolder(@NonNull View itemView) {
        super(itemView);
        // Registered in the constructor, so every subclass gets clicks without extra wiring. A
        // later setOnClickListener on itemView replaces it.
        itemView.setOnClickListener(this);
    }
}
