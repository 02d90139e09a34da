/*
 * Callback that receives the MenuItem that was selected.
 */
package app.menu.listener;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuItemSelected(MenuItem menuItem);
}
