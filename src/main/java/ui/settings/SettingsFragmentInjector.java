/*
 * Injection entry point that Hilt's component implements for SettingsFragment.
 */
package ui.settings;

import com.telsanex.avengers.ui.settings.SettingsFragment;

public interface SettingsFragmentInjector {
    void inject(SettingsFragment aThis);
}
