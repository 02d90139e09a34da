package app.nav.destinations;

/**
 * Each stateless destination subclass exposes one shared static instance.
 */
public abstract class NavDestinationA {
    /** The shared instances under the short names the continuations use (Destination.Home). */
    public static final NavDestinationA Home = NavDestinationAHome.instance;
    public static final NavDestinationA Settings = NavDestinationASettings.instance;

    public static final class NavDestinationAHome extends NavDestinationA {
        public static final NavDestinationAHome instance = new NavDestinationAHome();
    }

    public static final class NavDestinationASettings extends NavDestinationA {
        public static final NavDestinationASettings instance = new NavDestinationASettings();
    }
}
