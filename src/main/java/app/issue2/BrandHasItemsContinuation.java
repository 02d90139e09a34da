/*
 * Suspend lambda that reads a single value from the database's getPush queries, the same query
 * group ItemWriter.accept inserts brands into; invoke makes a fresh copy through create and runs
 * it, so each call starts from its initial state.
 */
package app.issue2;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.telsanex.bliss.data.db.components.BlissBrandDB$hasItems$2", f = "BlissBrandDB.kt", l = {}, m = "invokeSuspend")
public final class BrandHasItemsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ItemWriter brandDb;

    public BrandHasItemsContinuation(final ItemWriter brandDb, final kotlin.coroutines.Continuation<? super BrandHasItemsContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.brandDb = brandDb;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((BrandHasItemsContinuation) (kotlin.coroutines.Continuation) this.create(p0, (kotlin.coroutines.Continuation<?>) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the resumed result holds a failure; the body has no suspension points, so
        // this is its only resumption.
        kotlin.ResultKt.throwOnFailure(o);
        // SQLDelight's executeAsOne expects exactly one row and throws otherwise.
        return brandDb.database.getPush().getAll().executeAsOne();
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object p0, kotlin.coroutines.Continuation<?> p1) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new BrandHasItemsContinuation(this.brandDb, (kotlin.coroutines.Continuation) p1);
    }
}
