package app.remoteconfig;

import com.telsanex.bliss.helpers.remoteConfig.others.RemoteConfigBookmarksMaxOffline;

/**
 * The remote configuration values FavoriteHelper reads; the dependency graph (AppComponent, case
 * 47) fills it with the brand's remote configuration (app.setup.BrandConfig).
 */
public interface RemoteConfigHelper {

    /**
     * How many magazines and articles a logged-out user may keep offline, read from the remote
     * configuration; null when the value is missing or unreadable.
     */
    RemoteConfigBookmarksMaxOffline getBookmarksMaxOffline();
}
