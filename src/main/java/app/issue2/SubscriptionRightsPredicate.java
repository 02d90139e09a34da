package app.issue2;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.telsanex.bliss.data.db.components.BlissIssueDatasDB$querySubscriptionRights$1", f = "BlissIssueDatasDB.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionRightsPredicate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public long L$0;
    public long L$1;

    public SubscriptionRightsPredicate(final kotlin.coroutines.Continuation<? super SubscriptionRightsPredicate> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Both arguments must be Numbers; anything else throws ClassCastException.
        final long longValue = ((Number) p0).longValue();
        final long longValue$1 = ((Number) p1).longValue();
        final kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;

        // Each call works on a fresh instance holding both values. For example, first 5 and second
        // 3 give true, while second 0 or 6 gives false.
        final SubscriptionRightsPredicate predicate = new SubscriptionRightsPredicate(completion);
        predicate.L$0 = longValue;
        predicate.L$1 = longValue$1;

        return predicate.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.ResultKt.throwOnFailure(o);

        final long number1 = this.L$0;

        // True when the second value lies in [1, first value]
        boolean boolValue;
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
