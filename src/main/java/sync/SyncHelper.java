/*
 * initialize makes two calls in order: first the account helper's bookmark sync, then the favorite
 * helper's scheduling of its sync work with the stored context. The context and helpers are fixed
 * at construction and never replaced.
 */
package sync;

import android.content.Context;

import app.account.jobs.AccountHelper;
import bliss.favorites.FavoriteHelper;

/**
 * The sync set-up that AvengersApplication runs once at start (initialize): it syncs the account's
 * bookmarks now and schedules a sync of the magazine favorites with the kiosk API, each run as soon
 * as the network is connected.
 */
public final class SyncHelper {
    private final Context context;
    private final AccountHelper accountHelper;
    private final FavoriteHelper favoriteHelper;

    public SyncHelper(Context context, AccountHelper accountHelper, FavoriteHelper favoriteHelper) {
        this.context = context;
        this.accountHelper = accountHelper;
        this.favoriteHelper = favoriteHelper;
    }

    public void initialize() {
        accountHelper.syncBookmarks();
        favoriteHelper.scheduleSyncWork(context);
    }
}
