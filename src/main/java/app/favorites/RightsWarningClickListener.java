package app.favorites;

import android.view.View;

import app.account.jobs.AccountHelper;
import app.pmc.auth.PmcConstants;
import app.ui.base.BaseBindingActivity;
import bliss.favorites.FavoriteState;

import com.telsanex.capital.R;

/**
 * Starts the login flow from the snackbar warning about running out of rights.
 */
public final class RightsWarningClickListener implements View.OnClickListener {
    public final FavoriteActionHandler favoritesHandler;
    public final BaseBindingActivity activity;
    public final FavoriteState favoriteActionStatus;

    public RightsWarningClickListener(FavoriteActionHandler favoritesHandler, BaseBindingActivity activity, FavoriteState favoriteActionStatus) {
        this.favoritesHandler = favoritesHandler;
        this.activity = activity;
        this.favoriteActionStatus = favoriteActionStatus;
    }

    @Override
    public final void onClick(View view) {
        FavoriteActionHandler favoritesHandler = this.favoritesHandler;
        BaseBindingActivity $receiver = this.activity;
        FavoriteState favoriteActionStatus = this.favoriteActionStatus;
        // The login request goes through the same helper as the bookmark snackbar and reuses the
        // same bookmark strings.
        AccountHelper accountHelper = favoritesHandler.accountHelper;
        String string = $receiver.getString(R.string.pmc_sus_name_bookmark);
        String string2 = $receiver.getString(R.string.pmc_sus_interface_bookmark);
        // The cast holds because this listener is only created in the Loaded branch of
        // FavoriteActionHandler. The login runs with the PMC login request code.
        accountHelper.showLorsaNixDialog($receiver, string, string2, ((FavoriteState.Loaded) favoriteActionStatus).bookmarks, PmcConstants.LOGIN_REQUEST_CODE);
    }
}
