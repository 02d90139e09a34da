/*
 * Injection entry SplashActivityCallback calls once to fill a SplashActivity.
 */
package ui.splash;

import com.telsanex.avengers.ui.splash.SplashActivity;

public interface SplashActivityInjector {
    public void inject(SplashActivity splashActivity);
}
