/*
 * Coroutine body that clears stored favorites through the helper's data repository. invoke builds
 * a fresh instance bound to the given continuation and runs invokeSuspend straight away, so the
 * two clear calls run on the calling thread before invoke returns.
 */
package bliss.favorites;

import app.sync.DataRepository;

import chunk.transfer.ResultKt;

import continuation.Continuation;

import core.Unit;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.BinaryFunction;

@DebugMetadata(c = "com.telsanex.bliss.helpers.favorites.FavoriteHelper$clear$2", f = "FavoriteHelper.kt", l = {}, m = "invokeSuspend")
public final class ClearFavoritesContinuation extends SuspendLambda implements BinaryFunction {
    public final FavoriteHelper helper;

    public ClearFavoritesContinuation(FavoriteHelper favoriteHelper, Continuation<? super ClearFavoritesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.helper = favoriteHelper;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The new instance carries only the helper, because the body needs no other captured
        // state.
        return (Continuation<Unit>) (Continuation) new ClearFavoritesContinuation(this.helper, (Continuation) completion);
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ClearFavoritesContinuation clearFavoritesContinuation = new ClearFavoritesContinuation(this.helper, continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored, and Unit is returned whatever the stores did.
        clearFavoritesContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failure, it is rethrown here and neither store is touched.
        ResultKt.throwOnFailure(obj);
        DataRepository dataRepository = this.helper.dataService;
        // The issue favorites are cleared first and the article favorites second; if the first
        // call throws, the second never runs.
        dataRepository.articleStore.database.issueDao().clearFavorites();
        dataRepository.brandStore.database.articleDao().clearFavoriteArticles();
        return Unit.INSTANCE;
    }
}
