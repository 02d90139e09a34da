/*
 * Injection entry point that BaseMagFragment casts its component to before injecting a
 * DownloadedMagFragment.
 */
package app.downloads;

import com.telsanex.avengers.kiosk.ui.downloaded.DownloadedMagFragment;

public interface MagFragmentInjector {
   void injectMagFragment(DownloadedMagFragment magFragment);
}
