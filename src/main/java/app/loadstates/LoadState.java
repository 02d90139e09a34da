/*
 * Steps of the per-load-type merge machine kept by LoadStatesMerger.
 */
package app.loadstates;

public enum LoadState {
    NOT_LOADING,
    REMOTE_STARTED,
    REMOTE_ERROR,
    SOURCE_LOADING,
    SOURCE_ERROR
}
