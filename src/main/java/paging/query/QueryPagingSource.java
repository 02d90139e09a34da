/*
 * Base class for paging sources that keep the query of their latest page in one property slot,
 * reached through observer with keyDelegates[0] as the key. The constructor passes a callback to
 * f, and this callback removes the source from the stored query with g and empties the slot.
 * Subclasses put each new page query into that slot, and a() forwards to d().
 */
package paging.query;

import app.media.k_2;
import app.media.m_2;
import app.media.z_2;

import jp.h_2;

import ro.n_2;

import x1.y1_2;

import java.util.Objects;

public abstract class QueryPagingSource<Key, RowType> extends y1_2<Key, RowType> implements sm.c_2.a_2 {
    /**
     * Keeps the query of the most recent page; it is written by subclasses and cleared by the
     * callback below.
     */
    public final fp.b_2 observer = new QueryObserver(this);

    static {
        // Builds the one-element array whose entry serves as the slot key for both observer.a and
        // observer.b.
        final h_2[] properties = new h_2[1];
        m_2 property = new m_2();
        Objects.requireNonNull(z_2.a);
        properties[0] = property;
        keyDelegates = properties;
    }

    public QueryPagingSource() {
        final class Invalidation extends k_2 implements cp.a_2 {
            public Invalidation() {
                super(0);
            }

            @Override
            public final Object invoke() {
                sm.c_2 query = (sm.c_2) observer.b(QueryPagingSource.this, QueryPagingSource.keyDelegates[0]);
                // The slot may be empty if no page has loaded yet, so g is only called on a stored
                // query.
                if (query != null) {
                    query.g(QueryPagingSource.this);
                }
                observer.a(QueryPagingSource.keyDelegates[0], null);
                return n_2.a;
            }
        }

        f(new Invalidation());
    }

    public static final h_2<Object>[] keyDelegates;

    @Override
    public final void a() {
        // Satisfies the sm.c_2.a_2 listener interface by calling d().
        d();
    }

    /**
     * Keeps a reference to its owning source and adds no behaviour of its own.
     */
    public final class QueryObserver extends fp.b_2 {
        public final QueryPagingSource owner;

        public QueryObserver(QueryPagingSource owner) {
            super();
            this.owner = owner;
        }
    }
}
