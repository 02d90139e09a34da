/*
 * Hilt entry point that injects dependencies into MainActivityImpl.
 */
package app.main;

import com.telsanex.avengers.ui.main.MainActivityImpl;

public interface ActivityInjector {
    void inject(MainActivityImpl activity);
}
