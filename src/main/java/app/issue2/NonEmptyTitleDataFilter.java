package app.issue2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.issue3.TitleData;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.telsanex.bliss.data.db.components.BlissBrandDB$queryTitleData$2", f = "BlissBrandDB.kt", l = {}, m = "invokeSuspend")
public final class NonEmptyTitleDataFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;

    public NonEmptyTitleDataFilter(final kotlin.coroutines.Continuation<? super NonEmptyTitleDataFilter> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object p0, kotlin.coroutines.Continuation<?> p1) {
        // The incoming list is stored on a fresh instance, so each call filters only its own
        // input.
        final NonEmptyTitleDataFilter $continuation = new NonEmptyTitleDataFilter((kotlin.coroutines.Continuation) p1);
        $continuation.L$0 = p0;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) $continuation;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((NonEmptyTitleDataFilter) (kotlin.coroutines.Continuation) this.create(p0, (kotlin.coroutines.Continuation<?>) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Keeps only titles with at least one issue, in input order. An empty input gives an empty
    // list, and a null input throws.
    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.ResultKt.throwOnFailure(o);

        final List list = (List) this.L$0;

        Iterable this_$iv = list;
        final Collection destination$iv = new ArrayList<>();
        for (final Object element$iv : (Iterable<TitleData>) this_$iv) {
            if (!((TitleData) element$iv).issues.isEmpty()) {
                destination$iv.add(element$iv);
            }
        }
        return destination$iv;
    }
}
