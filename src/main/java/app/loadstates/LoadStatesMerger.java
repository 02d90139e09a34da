/*
 * Combines a paging source's load state with a remote mediator's state for refresh, prepend and
 * append, so the merged state stays loading until the remote load and the source reload after it
 * have both finished, unless an error ends it first. Each load type keeps its last merged paging
 * state and its LoadState step in public fields; MergedLoadStatesCollector writes each mergeState
 * result back into those fields before the next call.
 */
package app.loadstates;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class LoadStatesMerger {
    public androidx.paging.LoadState append;
    public androidx.paging.LoadState prepend;
    public androidx.paging.LoadState refresh;
    /**
     * Start at NOT_LOADING; each mergeState call takes one of these in and hands back the next
     * step.
     */
    public LoadState refreshLoadState = LoadState.NOT_LOADING;
    public LoadState prependLoadState = LoadState.NOT_LOADING;
    public LoadState appendLoadState = LoadState.NOT_LOADING;

    /**
     * Every merged state starts as NotLoading with end of pagination not reached.
     */
    public LoadStatesMerger() {
        this.refresh = new androidx.paging.LoadState.NotLoading(false);
        this.prepend = new androidx.paging.LoadState.NotLoading(false);
        this.append = new androidx.paging.LoadState.NotLoading(false);
    }

    // Merges the source and remote state of one load type, driven by the previously reached merge state.
    public final Pair<androidx.paging.LoadState, LoadState> mergeState(androidx.paging.LoadState sourceRefresh, androidx.paging.LoadState sourceState, androidx.paging.LoadState remoteState, LoadState loadState) {
        // With no mediator there is nothing to wait for, so the step resets.
        if (remoteState == null) {
            return new Pair<>(sourceState, LoadState.NOT_LOADING);
        }
        // Ordinals follow LoadState's declaration order, so reordering the enum changes this
        // dispatch. Example refresh: NOT_LOADING with remote Loading gives REMOTE_STARTED; remote
        // NotLoading while source refresh is still NotLoading keeps REMOTE_STARTED and Loading;
        // source refresh Loading moves to SOURCE_LOADING; source refresh NotLoading then gives
        // NotLoading with the remote end-of-pagination flag and NOT_LOADING.
        int ordinal = loadState.ordinal();
        if (ordinal == 0) {
            if (remoteState instanceof androidx.paging.LoadState.Loading) {
                return new Pair<>(androidx.paging.LoadState.Loading.INSTANCE, LoadState.REMOTE_STARTED);
            }
            if (remoteState instanceof androidx.paging.LoadState.Error) {
                return new Pair<>(remoteState, LoadState.REMOTE_ERROR);
            }
            return new Pair<>(new androidx.paging.LoadState.NotLoading(remoteState.getEndOfPaginationReached()), LoadState.NOT_LOADING);
        } else if (ordinal == 1) {
            // A finished remote load does not end REMOTE_STARTED; the step waits for the source
            // refresh to start loading.
            return remoteState instanceof androidx.paging.LoadState.Error ? new Pair<>(remoteState, LoadState.REMOTE_ERROR) : sourceRefresh instanceof androidx.paging.LoadState.Loading ? new Pair<>(androidx.paging.LoadState.Loading.INSTANCE, LoadState.SOURCE_LOADING) : new Pair<>(androidx.paging.LoadState.Loading.INSTANCE, LoadState.REMOTE_STARTED);
        } else if (ordinal == 2) {
            return remoteState instanceof androidx.paging.LoadState.Error ? new Pair<>(remoteState, LoadState.REMOTE_ERROR) : new Pair<>(androidx.paging.LoadState.Loading.INSTANCE, LoadState.REMOTE_STARTED);
        } else if (ordinal == 3) {
            if (sourceRefresh instanceof androidx.paging.LoadState.Error) {
                return new Pair<>(sourceRefresh, LoadState.SOURCE_ERROR);
            }
            if (remoteState instanceof androidx.paging.LoadState.Error) {
                return new Pair<>(remoteState, LoadState.REMOTE_ERROR);
            }
            // The end-of-pagination flag comes from the remote state, not from the source.
            return sourceRefresh instanceof androidx.paging.LoadState.NotLoading ? new Pair<>(new androidx.paging.LoadState.NotLoading(remoteState.getEndOfPaginationReached()), LoadState.NOT_LOADING) : new Pair<>(androidx.paging.LoadState.Loading.INSTANCE, LoadState.SOURCE_LOADING);
        } else if (ordinal == 4) {
            // Any non-error source refresh, even NotLoading, is returned as it is and moves the
            // step back to SOURCE_LOADING.
            return sourceRefresh instanceof androidx.paging.LoadState.Error ? new Pair<>(sourceRefresh, LoadState.SOURCE_ERROR) : new Pair<>(sourceRefresh, LoadState.SOURCE_LOADING);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
