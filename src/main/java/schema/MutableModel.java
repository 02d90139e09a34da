/*
 * Builds a model from a builder. It copies the builder's plain fields, then walks its properties
 * and expressions and points each one at this model through i0. Properties are gathered in order
 * into an unmodifiable set and keys into a second one, and a lone key is also kept in r. When the
 * builder gave no k, a reflective default is installed.
 */
package schema;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class MutableModel<T> extends eo.d_2<T> {
    public MutableModel(eo.m_2<T> builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.f = builder.f;
        this.g = builder.g;
        this.h = builder.h;
        this.e = builder.e;
        this.k = builder.k;
        this.l = builder.l;
        this.m = builder.m;
        this.n = builder.n;
        this.o = builder.o;
        this.p = builder.p;
        LinkedHashSet properties = new LinkedHashSet<>();
        LinkedHashSet keys = new LinkedHashSet<>();
        Iterator iterator = builder.i.iterator();

        PropertyInfo property;
        while (iterator.hasNext()) {
            property = (PropertyInfo) iterator.next();
            // Every property and expression must implement eo.n_2; the first one that does not
            // aborts construction with UnsupportedOperationException.
            if (!(property instanceof eo.n_2)) {
                throw new UnsupportedOperationException();
            }

            ((eo.n_2) property).i0(this);
            // i0 runs before the add, so the property's hash, which for AbstractProperty includes
            // its converter, is settled when it enters the set.
            properties.add(property);
            if (property.isKey()) {
                keys.add(property);
            }
        }


        this.i = Collections.unmodifiableSet(properties);
        this.q = Collections.unmodifiableSet(keys);
        // r is assigned only when there is exactly one key; with zero or several keys it is left
        // as it was.
        if (keys.size() == 1) {
            this.r = (PropertyInfo) keys.iterator().next();
        }
        iterator = builder.j.iterator();

        while (iterator.hasNext()) {
            ColumnPropertyAccess expression = (ColumnPropertyAccess) iterator.next();
            if (!(expression instanceof eo.n_2)) {
                throw new UnsupportedOperationException();
            }

            ((eo.n_2) expression).i0(this);
        }

        if (this.k == null) {
            this.k = new po.c_2<T>() {

                @Override
                public final T get() {
                    try {
                        // This needs an accessible no-argument constructor on a; reflective
                        // failures are rethrown as RuntimeException.
                        return MutableModel.this.a.newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            };
        }

    }
}
