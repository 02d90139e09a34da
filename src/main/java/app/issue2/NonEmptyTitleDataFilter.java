/*
 * Takes a list of TitleData and returns a new list keeping, in the original order, only the
 * entries whose issues list is not empty; for titles holding 2, 0 and 5 issues it returns the
 * first and third. invoke builds a fresh instance through o and runs u on it.
 */
package app.issue2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.issue3.TitleData;

import chunk.transfer.a1_2;

@xo.e_2(c = "com.telsanex.bliss.data.db.components.BlissBrandDB$queryTitleData$2", f = "BlissBrandDB.kt", l = {}, m = "invokeSuspend")
public final class NonEmptyTitleDataFilter extends xo.i_2 implements cp.p_2 {
    public Object L$0;

    public NonEmptyTitleDataFilter(final vo.d_2<? super NonEmptyTitleDataFilter> continuation) {
        super(2, (vo.d_2) continuation);
    }

    @Override
    public final vo.d_2<ro.n_2> o(Object p0, vo.d_2<?> p1) {
        final NonEmptyTitleDataFilter $continuation = new NonEmptyTitleDataFilter((vo.d_2) p1);
        // The incoming list is stored in L$0 of a fresh instance, so each invoke works on its own
        // copy of this state.
        $continuation.L$0 = p0;
        return (vo.d_2<ro.n_2>) (vo.d_2) $continuation;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((NonEmptyTitleDataFilter) this.o(p0, (vo.d_2<?>) p1)).u(ro.n_2.a);
    }

    @Override
    public final Object u(Object o) {
        a1_2.r(o);

        // A null or non-List value here fails with an exception.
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
