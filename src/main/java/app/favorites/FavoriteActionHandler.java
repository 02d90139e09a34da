/*
 * Turns a FavoriteState passed with a click into a snackbar on the activity given as context. Idle
 * and Pending show a fixed long message. Bookmarks and Loaded show a short message whose action
 * opens the login dialog through accountHelper. Any other state, null included, shows nothing.
 */
package app.favorites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import app.account.jobs.AccountHelper;
import app.ui.base.BaseBindingActivity;
import bliss.favorites.FavoriteClickListener;
import bliss.favorites.FavoriteState;

import com.google.android.material.snackbar.Snackbar;
import com.telsanex.capital.R;

import java.util.Objects;

/**
 * Shows snack messages according to current [FavoriteState].
 */
public final class FavoriteActionHandler implements FavoriteClickListener {
    /**
     * The [BaseBindingActivity] that shows the snackbars.
     */
    public final BaseBindingActivity<?> activity;
    /**
     * Helper used to request a login.
     */
    public final AccountHelper accountHelper;

    /**
     * The context must be a BaseBindingActivity or the cast throws ClassCastException; all
     * snackbars and action listeners go through that activity.
     */
    public FavoriteActionHandler(Context context, AccountHelper accountHelper) {
        this.accountHelper = accountHelper;
        this.activity = (BaseBindingActivity<?>) context;
    }

    @Override
    @SuppressLint({"ShowToast"})
    public final void onClick(View view, FavoriteState favoriteActionStatus) {
        int textRes;
        // Idle and Pending are singletons matched with Objects.equals, so a null state matches
        // neither and also fails both instanceof checks below.
        if (Objects.equals(favoriteActionStatus, FavoriteState.Idle.INSTANCE)) {
            // Duration 0 is Snackbar.LENGTH_LONG.
            this.activity.onSnackbarResult(Snackbar.make(view, R.string.snack_fav_on, 0), true);
            return;
        }
        if (Objects.equals(favoriteActionStatus, FavoriteState.Pending.INSTANCE)) {
            this.activity.onSnackbarResult(Snackbar.make(view, R.string.snack_fav_off, 0), true);
            return;
        }
        // Stays null when the state is neither Bookmarks nor Loaded, in which case no snackbar is
        // made.
        Snackbar snackbar = null;
        if (favoriteActionStatus instanceof FavoriteState.Bookmarks) {
            BaseBindingActivity $receiver = this.activity;
            textRes = R.string.snack_login_required;
            // Duration -1 is Snackbar.LENGTH_SHORT; the action listener gets this handler, the
            // activity and the state so it can reach accountHelper and the bookmarks.
            snackbar = Snackbar.make(view, textRes, -1);
            $receiver.onSnackbarResult(snackbar.setAction(R.string.snack_action_login, new BookmarkClickListener(this, $receiver, favoriteActionStatus)), false);
        } else if (favoriteActionStatus instanceof FavoriteState.Loaded) {
            BaseBindingActivity $receiver2 = this.activity;
            // A positive index picks the plural "running out" text with the count, for example
            // 3 gives the "3" quantity form. Zero or a negative value shows the "expired" text
            // instead.
            String string = ((FavoriteState.Loaded) favoriteActionStatus).index > 0 ? $receiver2.getResources().getQuantityString(R.plurals.snack_warning_rights_running_out_fav, ((FavoriteState.Loaded) favoriteActionStatus).index, Integer.valueOf(((FavoriteState.Loaded) favoriteActionStatus).index)) : $receiver2.getString(R.string.snack_warning_rights_expired_fav);
            snackbar = Snackbar.make(view, string, -1);
            // Uses the same login action label as the Bookmarks branch, but
            // RightsWarningClickListener reads the bookmarks from the Loaded state.
            $receiver2.onSnackbarResult(snackbar.setAction(R.string.snack_action_login, new RightsWarningClickListener(this, $receiver2, favoriteActionStatus)), false);
        }
    }
}
