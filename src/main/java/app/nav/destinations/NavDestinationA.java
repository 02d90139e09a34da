package app.nav.destinations;

/**
 * Each stateless destination subclass exposes one shared static instance.
 */
public abstract class NavDestinationA {
    /**
     * The short names the continuations use (Destination.Home). Each is an instance of its own,
     * not the subclass's: while a subclass is initialized first, its instance is still null here.
     */
    public static final NavDestinationA Home = new NavDestinationAHome();
    public static final NavDestinationA Settings = new NavDestinationASettings();

    public static final class NavDestinationAHome extends NavDestinationA {
        public static final NavDestinationAHome instance = new NavDestinationAHome();
    }

    public static final class NavDestinationASettings extends NavDestinationA {
        public static final NavDestinationASettings instance = new NavDestinationASettings();
    }
}
