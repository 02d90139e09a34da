/*
 * Menu provider that adds no items of its own. Each time the host menu is prepared, it sets every
 * item carrying the subscribe button id to invisible.
 */
package news.detail;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import app.diagnostics.AppUtils;
import androidx.core.view.MenuKt;
import androidx.core.view.MenuProvider;

import com.telsanex.capital.R;

import java.util.Iterator;

/**
 * Hides the subscribe button from the host menu.
 */
public final class SubscribeMenuProvider implements MenuProvider {
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        AppUtils.checkParameterNotNull(menuItem, "menuItem");
        // Returning false leaves every selection to the other menu handlers.
        return false;
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
        AppUtils.checkParameterNotNull(menu, "menu");
        // The whole menu is scanned rather than searched by id, so every matching item is hidden;
        // a menu with no such item is left unchanged.
        Iterator<MenuItem> it = MenuKt.iterator(menu);
        while (it.hasNext()) {
            MenuItem next = it.next();
            if (next.getItemId() == R.id.subscribeBtn) {
                next.setVisible(false);
            }
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Nothing is inflated here, so the hiding done in onPrepareMenu is this provider's only
        // effect on the menu.
        AppUtils.checkParameterNotNull(menu, "menu");
        AppUtils.checkParameterNotNull(menuInflater, "menuInflater");
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }
}
