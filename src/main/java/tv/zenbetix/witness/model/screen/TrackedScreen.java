// Stand-in for the in-house analytics SDK "tv.zenbetix.witness", which no registry serves: a
// screen that can be tracked (name, title, path).
package tv.zenbetix.witness.model.screen;

/**
 * Witness.track logs getName and getPath; Witness.event logs only getPath.
 */
public interface TrackedScreen {
    String getName();

    String getTitle();

    String getPath();
}
