/*
 * Property reference built over a given receiver and described as classSimpleName on g0_2. invoke
 * casts this to j_2$e and passes its field b to g0_2.b, and d returns this reference itself.
 */
package app.media;

import java.util.Objects;

import functions.NullaryFunction;

import mp.g0_2;

import rp.j_2$e;

public class ClassSimpleNameReference extends PropertyReferenceBase2 implements NullaryFunction {
    @Override
    public final Object invoke() {
        return g0_2.b(((j_2$e) this).b);
    }

    public ClassSimpleNameReference(Object receiver) {
        super(receiver, g0_2.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final jp.a_2 d() {
        Objects.requireNonNull(Reflection.factory);
        return this;
    }
}
