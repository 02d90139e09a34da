/*
 * Two-long predicate: e builds a fresh instance holding both values and runs u at once, which
 * answers whether the second value falls within one up to the first value.
 */
package app.issue2;

import chunk.transfer.a1_2;

@xo.e_2(c = "com.telsanex.bliss.data.db.components.BlissIssueDatasDB$querySubscriptionRights$1", f = "BlissIssueDatasDB.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionRightsPredicate extends xo.i_2 implements cp.q {
    public long L$0;
    public long L$1;

    public SubscriptionRightsPredicate(final vo.d_2<? super SubscriptionRightsPredicate> continuation) {
        super(3, (vo.d_2) continuation);
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        final long longValue = ((Number) p0).longValue();
        final long longValue$1 = ((Number) p1).longValue();
        final vo.d_2 completion = (vo.d_2) p2;

        final SubscriptionRightsPredicate predicate = new SubscriptionRightsPredicate(completion);
        predicate.L$0 = longValue;
        predicate.L$1 = longValue$1;

        return predicate.u(ro.n_2.a);
    }

    @Override
    public final Object u(Object o) {
        a1_2.r(o);

        final long number1 = this.L$0;

        // True when the second value lies in [1, first value]
        boolean boolValue;
        // With a first value of 10, a second value of 5 gives true, while 0 or 11 gives false; a
        // first value below 1 makes every second value false.
        if (1L <= this.L$1) {
            boolValue = true;
            if (this.L$1 <= number1) {
                boolValue = true;
            } else {
                boolValue = false;
            }
        } else {
            boolValue = false;
        }

        return boolValue;
    }
}
