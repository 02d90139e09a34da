package app.nav.destinations;

/**
 * Each stateless destination subclass exposes one shared static instance.
 */
public abstract class NavDestinationA {
    public static final class NavDestinationAHome extends NavDestinationA {
        public static final NavDestinationAHome instance = new NavDestinationAHome();
    }

    public static final class NavDestinationASettings extends NavDestinationA {
        public static final NavDestinationASettings instance = new NavDestinationASettings();
    }
}
