/*
 * Kotlin suspend lambda that turns each CombinedLoadStates into one merged LoadStates. invoke
 * builds a fresh instance per call that shares the original LoadStatesMerger, stores the combined
 * states and runs invokeSuspend at once. invokeSuspend merges refresh, prepend and append in turn,
 * writing each result back into the merger so the next emission continues from the step reached.
 * The first invoke argument is not used.
 */
package app.loadstates;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadStates;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.telsanex.avengers.news.tools.LoadStatesMergerKt$asMergedLoadStates$1", f = "LoadStatesMerger.kt", l = {}, m = "invokeSuspend")
public final class MergedLoadStatesCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Shared by every instance that invoke creates; it is the only state carried from one emission
    // to the next.
    public final LoadStatesMerger merger;
    // Set by invoke before invokeSuspend runs; invokeSuspend reads it without a null check.
    public CombinedLoadStates combinedLoadStates;

    @Override
    public final Object invokeSuspend(Object result) {
        CombinedLoadStates states = combinedLoadStates;
        LoadStatesMerger merger = this.merger;
        // A null mediator makes mergeState pass the source state through and reset the step.
        LoadStates refreshMediator = states.getMediator();
        // For refresh, states.getSource().getRefresh() serves as both the source refresh and the source state.
        Pair refreshResult = merger.mergeState(states.getSource().getRefresh(), states.getSource().getRefresh(), refreshMediator != null ? refreshMediator.getRefresh() : null, merger.refreshLoadState);
        merger.refresh = (androidx.paging.LoadState) refreshResult.getFirst();
        merger.refreshLoadState = (LoadState) refreshResult.getSecond();
        LoadStates prependMediator = states.getMediator();
        // Prepend and append also pass states.getSource().getRefresh() as the source refresh, so they wait on it.
        Pair prependResult = merger.mergeState(states.getSource().getRefresh(), states.getSource().getPrepend(), prependMediator != null ? prependMediator.getPrepend() : null, merger.prependLoadState);
        merger.prepend = (androidx.paging.LoadState) prependResult.getFirst();
        merger.prependLoadState = (LoadState) prependResult.getSecond();
        LoadStates appendMediator = states.getMediator();
        Pair appendResult = merger.mergeState(states.getSource().getRefresh(), states.getSource().getAppend(), appendMediator != null ? appendMediator.getAppend() : null, merger.appendLoadState);
        merger.append = (androidx.paging.LoadState) appendResult.getFirst();
        merger.appendLoadState = (LoadState) appendResult.getSecond();
        // Built from the merger fields just written, so it holds exactly this call's three merged
        // results.
        return new LoadStates(merger.refresh, merger.prepend, merger.append);
    }

    public MergedLoadStatesCollector(LoadStatesMerger loadStatesMerger, Continuation<? super MergedLoadStatesCollector> continuation) {
        // The arity of 3 matches the three arguments of invoke.
        super(3, (Continuation) continuation);
        this.merger = loadStatesMerger;
    }

    @Override
    public final Object invoke(Object previousLoadStates, Object combinedLoadStates, Object continuation) {
        // A new instance per call keeps each emission's combinedLoadStates apart while all of them
        // share the merger.
        MergedLoadStatesCollector mergedLoadStatesCollector = new MergedLoadStatesCollector(this.merger, (Continuation) continuation);
        mergedLoadStatesCollector.combinedLoadStates = (CombinedLoadStates) combinedLoadStates;
        return mergedLoadStatesCollector.invokeSuspend(Unit.INSTANCE);
    }
}
