/*
 * Click handler whose kind picks the action, with owner and target cast to the types that action
 * needs. Kind 0 passes a tag to the news detail view holder's listener through onTagSelected. Any
 * other kind builds a snackbar from the clicked button's text, anchored to the activity's
 * container and moved to the top by SnackbarHelper, and stores it on the activity.
 */
package news.detail;

import android.view.View;
import android.widget.Button;

import app.diagnostics.AppUtils;
import app.ui.snackbar.SnackbarHelper;
import com.telsanex.capital.R;
import com.google.android.material.snackbar.Snackbar;
import com.telsanex.avengers.news.detail.item.NewsDetailViewHolder;
import com.telsanex.avengers.ui.design.DesignSystemActivity;
import com.telsanex.data.model.news.Tag;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ClickListener(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NewsDetailViewHolder viewHolder = (NewsDetailViewHolder) this.owner;
                Tag tag = (Tag) this.target;
                NewsDetailViewHolder.SameDayChecker sameDayChecker = NewsDetailViewHolder.sameDayChecker;
                AppUtils.checkParameterNotNull(viewHolder, "this$0");
                AppUtils.checkParameterNotNull(tag, "$tag");
                viewHolder.listener.onTagSelected(tag);
                return;
            default:
                DesignSystemActivity activity = (DesignSystemActivity) this.owner;
                View child = (View) this.target;
                int defaultValue = DesignSystemActivity.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(activity, "this$0");
                AppUtils.checkParameterNotNull(child, "$child");
                // For any kind other than 0, target must be a Button, or this cast throws
                // ClassCastException.
                CharSequence text = ((Button) child).getText();
                AppUtils.checkNotNullNamed(text, "child.text");
                // Duration 0 is the value of Snackbar.LENGTH_LONG.
                Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.container), text, 0);
                SnackbarHelper.positionAtTop(snackbar);
                // Only the latest snackbar is kept on the activity, so each new click replaces the
                // stored reference.
                activity.snackbar = snackbar;
                return;
        }
    }
}
