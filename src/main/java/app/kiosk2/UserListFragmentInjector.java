/*
 * Lets the fragment component inject dependencies into a UserListFragment.
 */
package app.kiosk2;

import com.telsanex.avengers.ui.kiosk.userlist.UserListFragment;

public interface UserListFragmentInjector {
    void inject(UserListFragment fragment);
}
