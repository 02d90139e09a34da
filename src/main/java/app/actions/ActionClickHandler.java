/*
 * Click listener tied to one ActionViewHolder: on each tap it reads the holder's current action
 * and passes it to the listener, so a recycled holder reports whatever was bound to it last.
 */
package app.actions;

import android.view.View;

public final class ActionClickHandler implements View.OnClickListener {
    public final ActionAdapter.ActionViewHolder holder;
    public final ActionAdapter.OnActionListener listener;

    public ActionClickHandler(ActionAdapter.ActionViewHolder actionViewHolder, ActionAdapter.OnActionListener onActionListener) {
        this.holder = actionViewHolder;
        this.listener = onActionListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionAdapter.ActionViewHolder actionViewHolder = this.holder;
        ActionAdapter.OnActionListener onActionListener = this.listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionViewHolder, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onActionListener, "$listener");
        String action = actionViewHolder.action;
        // Null means nothing was bound, as for the header row, so the tap is ignored.
        if (action != null) {
            onActionListener.onActionSelected(action);
        }
    }
}
