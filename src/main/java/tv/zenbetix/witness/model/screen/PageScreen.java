// Stand-in for the in-house analytics SDK "tv.zenbetix.witness" (PageScreen), which no registry
// serves: a page view (name, title, path, flags).
package tv.zenbetix.witness.model.screen;

/**
 * Immutable. flags are not part of TrackedScreen, so readers need the PageScreen type to get them.
 */
public class PageScreen implements TrackedScreen {
    private final String name;
    private final String title;
    private final String path;
    private final int flags;

    public PageScreen(String name, String title, String path) {
        // The three-argument form sets flags to 0.
        this(name, title, path, 0);
    }

    public PageScreen(String name, String title, String path, int flags) {
        this.name = name;
        this.title = title;
        this.path = path;
        // Stored as given; nothing here reads their bits.
        this.flags = flags;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getPath() {
        return path;
    }

    public int getFlags() {
        return flags;
    }
}
