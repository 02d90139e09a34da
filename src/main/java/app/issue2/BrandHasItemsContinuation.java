package app.issue2;

import chunk.transfer.a1_2;

@xo.e_2(c = "com.telsanex.bliss.data.db.components.BlissBrandDB$hasItems$2", f = "BlissBrandDB.kt", l = {}, m = "invokeSuspend")
public final class BrandHasItemsContinuation extends xo.i_2 implements cp.p_2 {
    public final ItemWriter brandDb;

    public BrandHasItemsContinuation(final ItemWriter brandDb, final vo.d_2<? super BrandHasItemsContinuation> continuation) {
        super(2, (vo.d_2) continuation);
        this.brandDb = brandDb;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((BrandHasItemsContinuation) this.o(p0, (vo.d_2<?>) p1)).u(ro.n_2.a);
    }

    @Override
    public final Object u(Object o) {
        a1_2.r(o);
        // The body never suspends. Each invocation runs the getPush().getAll() query at once and
        // returns its d() result.
        return brandDb.database.getPush().getAll().d();
    }

    @Override
    public final vo.d_2<ro.n_2> o(Object p0, vo.d_2<?> p1) {
        return (vo.d_2<ro.n_2>) (vo.d_2) new BrandHasItemsContinuation(this.brandDb, (vo.d_2) p1);
    }
}
