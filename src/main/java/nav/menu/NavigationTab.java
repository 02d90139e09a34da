/*
 * A navigation tab supplies its fragment and says whether it is News or Magazine.
 */
package nav.menu;

import androidx.fragment.app.Fragment;

public interface NavigationTab {
    Fragment getFragment();

    TabType getType();

    enum TabType {
        News,
        Magazine
    }
}
