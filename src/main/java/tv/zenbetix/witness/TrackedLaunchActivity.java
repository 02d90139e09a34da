// Stand-in for the in-house analytics SDK "tv.zenbetix.witness", which no registry serves: marks
// the activity whose start is the app's launch for the analytics.
package tv.zenbetix.witness;

/**
 * Marker with no methods; an activity opts in by implementing it.
 */
public interface TrackedLaunchActivity {
}
