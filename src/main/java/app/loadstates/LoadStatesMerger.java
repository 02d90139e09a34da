package app.loadstates;

import ro.f_2;
import ro.h_2;

import x1.h0_2;

/**
 * Keeps the last merged state and the merge step reached for refresh, prepend and append, so each
 * load type moves through the steps on its own.
 */
public final class LoadStatesMerger {
    public h0_2 append;
    public h0_2 prepend;
    public h0_2 refresh;
    public LoadState refreshLoadState = LoadState.NOT_LOADING;
    public LoadState prependLoadState = LoadState.NOT_LOADING;
    public LoadState appendLoadState = LoadState.NOT_LOADING;

    /**
     * All three start as h0_2.c_2(false), which matches the NOT_LOADING step each one starts in.
     */
    public LoadStatesMerger() {
        this.refresh = new h0_2.c_2(false);
        this.prepend = new h0_2.c_2(false);
        this.append = new h0_2.c_2(false);
    }

    // Merges the source and remote state of one load type, driven by the previously reached merge state.
    public final h_2<h0_2, LoadState> mergeState(h0_2 sourceRefresh, h0_2 sourceState, h0_2 remoteState, LoadState loadState) {
        // With no remote state, the source state passes through unchanged and the step resets to
        // NOT_LOADING.
        if (remoteState == null) {
            return new h_2<>(sourceState, LoadState.NOT_LOADING);
        }
        // The branches follow LoadState declaration order, so reordering the constants changes
        // which branch runs.
        int ordinal = loadState.ordinal();
        if (ordinal == 0) {
            if (remoteState instanceof h0_2.b_2) {
                return new h_2<>(h0_2.b_2.b, LoadState.REMOTE_STARTED);
            }
            if (remoteState instanceof h0_2.a_2) {
                return new h_2<>(remoteState, LoadState.REMOTE_ERROR);
            }
            return new h_2<>(new h0_2.c_2(remoteState.a), LoadState.NOT_LOADING);
        } else if (ordinal == 1) {
            // The source refresh decides the next step here, not the per-type source state.
            return remoteState instanceof h0_2.a_2 ? new h_2<>(remoteState, LoadState.REMOTE_ERROR) : sourceRefresh instanceof h0_2.b_2 ? new h_2<>(h0_2.b_2.b, LoadState.SOURCE_LOADING) : new h_2<>(h0_2.b_2.b, LoadState.REMOTE_STARTED);
        } else if (ordinal == 2) {
            return remoteState instanceof h0_2.a_2 ? new h_2<>(remoteState, LoadState.REMOTE_ERROR) : new h_2<>(h0_2.b_2.b, LoadState.REMOTE_STARTED);
        } else if (ordinal == 3) {
            if (sourceRefresh instanceof h0_2.a_2) {
                return new h_2<>(sourceRefresh, LoadState.SOURCE_ERROR);
            }
            if (remoteState instanceof h0_2.a_2) {
                return new h_2<>(remoteState, LoadState.REMOTE_ERROR);
            }
            // The step goes back to NOT_LOADING only once sourceRefresh is an h0_2.c_2, and it
            // carries remoteState.a over.
            return sourceRefresh instanceof h0_2.c_2 ? new h_2<>(new h0_2.c_2(remoteState.a), LoadState.NOT_LOADING) : new h_2<>(h0_2.b_2.b, LoadState.SOURCE_LOADING);
        } else if (ordinal == 4) {
            return sourceRefresh instanceof h0_2.a_2 ? new h_2<>(sourceRefresh, LoadState.SOURCE_ERROR) : new h_2<>(sourceRefresh, LoadState.SOURCE_LOADING);
        } else {
            // Reached only if a LoadState constant is added without a branch.
            throw new f_2();
        }
    }
}
