/*
 * Interface that the generated component is cast to so that it can inject an EvteRioFragment.
 */
package app.evterio;

import com.telsanex.avengers.kiosk.ui.all.EvteRioFragment;

public interface EvteRioFragmentInjector {
    void injectFragment(EvteRioFragment evteRioFragment);
}
