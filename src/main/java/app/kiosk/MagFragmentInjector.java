/*
 * Declares one call that injects dependencies into a given MagFragment.
 */
package app.kiosk;

import com.telsanex.avengers.kiosk.ui.MagFragment;

public interface MagFragmentInjector {
    void inject(MagFragment fragment);
}
