package datastore.migration;

import android.content.Context;

import app.media.k_2;

import functions.UnaryFunction;

import so.q;

public final class NoopContextConsumer extends k_2 implements UnaryFunction {

    public static final NoopContextConsumer INSTANCE = new NoopContextConsumer();

    public NoopContextConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        rd.c_2.l((Context) it, "");
        return q.a;
    }

}
