package app.loadstates;

import functions.q;

import ro.h_2;
import ro.n_2;

import vo.d_2;

import x1.h0_2;
import x1.j0_2;

import xo.e_2;
import xo.i_2;

@e_2(c = "com.telsanex.avengers.news.tools.LoadStatesMergerKt$asMergedLoadStates$1", f = "LoadStatesMerger.kt", l = {}, m = "invokeSuspend")
public final class MergedLoadStatesCollector extends i_2 implements q {
    public final LoadStatesMerger merger;
    public x1.q combinedLoadStates;

    @Override
    public final Object u(Object result) {
        x1.q states = combinedLoadStates;
        LoadStatesMerger merger = this.merger;
        // states.e may be null. Then null is passed, and mergeState returns the source state with
        // NOT_LOADING.
        j0_2 refreshMediator = states.e;
        // For refresh, states.d.a serves as both the source refresh and the source state.
        h_2 refreshResult = merger.mergeState(states.d.a, states.d.a, refreshMediator != null ? refreshMediator.a : null, merger.refreshLoadState);
        merger.refresh = (h0_2) refreshResult.a;
        merger.refreshLoadState = (LoadState) refreshResult.b;
        j0_2 prependMediator = states.e;
        // Prepend and append also pass states.d.a as the source refresh, so they wait on it.
        h_2 prependResult = merger.mergeState(states.d.a, states.d.b, prependMediator != null ? prependMediator.b : null, merger.prependLoadState);
        merger.prepend = (h0_2) prependResult.a;
        merger.prependLoadState = (LoadState) prependResult.b;
        j0_2 appendMediator = states.e;
        h_2 appendResult = merger.mergeState(states.d.a, states.d.c, appendMediator != null ? appendMediator.c : null, merger.appendLoadState);
        merger.append = (h0_2) appendResult.a;
        merger.appendLoadState = (LoadState) appendResult.b;
        // Each type reads and writes only its own step, so the three updates don't depend on each
        // other's order.
        return new j0_2(merger.refresh, merger.prepend, merger.append);
    }

    public MergedLoadStatesCollector(LoadStatesMerger loadStatesMerger, d_2<? super MergedLoadStatesCollector> continuation) {
        // The arity of 3 matches the three arguments of e.
        super(3, (d_2) continuation);
        this.merger = loadStatesMerger;
    }

    @Override
    public final Object e(Object previousLoadStates, Object combinedLoadStates, Object continuation) {
        // Each call gets a new instance that holds only the latest combined states.
        MergedLoadStatesCollector mergedLoadStatesCollector = new MergedLoadStatesCollector(this.merger, (d_2) continuation);
        mergedLoadStatesCollector.combinedLoadStates = (x1.q) combinedLoadStates;
        return mergedLoadStatesCollector.u(n_2.a);
    }
}
