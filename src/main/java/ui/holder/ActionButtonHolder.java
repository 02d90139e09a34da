/*
 * Recycler cell holding one button. Binding sets the button's label from the cell's string
 * resource, and clicks go to a ClickDispatcher created with this holder.
 */
package ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.common.BoundViewHolder;
import app.decor2.FeedItem;
import app.login.ClickDispatcher;

import com.telsanex.capital.R;

public final class ActionButtonHolder extends BoundViewHolder {

    public final Button actionButton;

    public static final int viewType = 0;

    @Override
    public final void onItemChanged(Object oldItem, Object newItem) {
        // A null newItem leaves the previous label in place. An item of any type other than
        // ButtonCell fails the cast.
        FeedItem.ButtonCell actionButton1 = (FeedItem.ButtonCell) newItem;
        if (actionButton1 == null)
            return;
        int textRes = actionButton1.textRes;
        TextView button = this.actionButton;
        if (button != null)
            button.setText(textRes);
    }

    public ActionButtonHolder(View view) {
        super(view);
        // The button may be absent from the layout; both the click wiring and the text update skip
        // a null button.
        this.actionButton = (Button) view.findViewById(R.id.actionButton);
        if (this.actionButton != null) {
            this.actionButton.setOnClickListener(
                new ClickDispatcher(this, 5));
        }
    }

}
