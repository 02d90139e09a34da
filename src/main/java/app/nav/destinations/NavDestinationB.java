package app.nav.destinations;

/**
 * Same pattern as NavDestinationA: stateless subclasses, each reached through a shared static
 * instance.
 */
public abstract class NavDestinationB {
    /**
     * The short names the continuations use (Destination.Home). Each is an instance of its own,
     * not the subclass's: while a subclass is initialized first, its instance is still null here.
     */
    public static final NavDestinationB Home = new NavDestinationBHome();
    public static final NavDestinationB Settings = new NavDestinationBSettings();

    public static final class NavDestinationBHome extends NavDestinationB {
        public static final NavDestinationBHome instance = new NavDestinationBHome();
    }

    public static final class NavDestinationBProfile extends NavDestinationB {
        public static final NavDestinationBProfile instance = new NavDestinationBProfile();
    }

    public static final class NavDestinationBSettings extends NavDestinationB {
        public static final NavDestinationBSettings instance = new NavDestinationBSettings();
    }
}
