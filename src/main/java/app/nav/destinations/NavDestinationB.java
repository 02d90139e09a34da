package app.nav.destinations;

/**
 * Same pattern as NavDestinationA: stateless subclasses, each reached through a shared static
 * instance.
 */
public abstract class NavDestinationB {
    /** The shared instances under the short names the continuations use (Destination.Home). */
    public static final NavDestinationB Home = NavDestinationBHome.instance;
    public static final NavDestinationB Settings = NavDestinationBSettings.instance;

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
