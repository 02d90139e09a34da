/*
 * Loads pages of query rows by offset. countQuery gives the total row count, and queryFactory
 * builds the query for one page from a limit and an offset. e starts LoadPageCoroutine on the
 * given dispatcher. That coroutine works out the start offset and runs LoadPageTransaction inside
 * transacter.G0, which counts the rows, runs the page query and computes the neighbouring keys.
 * The page query is stored in the slot that QueryPagingSource's callback later detaches.
 */
package paging.query;

import functions.l_2;
import functions.p_2;

import app.media.k_2;

import java.util.List;

import mp.a0_2;
import mp.e0_2;

import chunk.transfer.a1_2;

import ro.n_2;

import sm.f_2;
import sm.h_2;

import vo.d_2;

import x1.y1_2;
import x1.z1;

import xo.e_2;
import xo.i_2;

public final class OffsetQueryPagingSource<RowType> extends QueryPagingSource {
    /**
     * Evaluated within each load to bound the offsets and to compute the trailing count.
     */
    public final sm.c_2<Long> countQuery;
    /**
     * Called with (limit, offset) to build the query for one page.
     */
    public final p_2<Long, Long, sm.c_2<RowType>> queryFactory;
    public final a0_2 dispatcher;
    public final f_2 transacter;

    @SuppressWarnings("unchecked")
    public OffsetQueryPagingSource(final p_2<? super Long, ? super Long, ? extends sm.c_2<? extends RowType>> binaryFunction, final sm.c_2<Long> query, final f_2 transactionRunner, final a0_2 dispatcher) {
        super();
        rd.c_2.l(query, "countQuery");
        rd.c_2.l(transactionRunner, "transacter");
        this.queryFactory = (p_2<Long, Long, sm.c_2<RowType>>) (p_2) binaryFunction;
        this.countQuery = query;
        this.transacter = transactionRunner;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object c(z1 state) {
        // Returns state.b widened to a Long, or null when it is absent.
        Integer anchorPosition = state.b;
        if (anchorPosition != null) {
            return anchorPosition.longValue();
        }
        return null;
    }

    @Override
    public final Object e(y1_2.a_2 params, d_2 continuation) {
        // The load runs on dispatcher rather than on the caller's thread.
        return oh.c_2.s(dispatcher, new LoadPageCoroutine(params, this, null), continuation);
    }

    @e_2(c = "com.squareup.sqldelight.android.paging3.OffsetQueryPagingSource$load$2", f = "OffsetQueryPagingSource.kt", l = {}, m = "invokeSuspend")
    public final class LoadPageCoroutine extends i_2 implements p_2 {
        public final y1_2.a_2 params;
        public final OffsetQueryPagingSource source;

        public LoadPageCoroutine(y1_2.a_2 params, OffsetQueryPagingSource source, d_2 continuation) {
            super(2, continuation);
            this.params = params;
            this.source = source;
        }

        @Override
        public final d_2 o(Object obj, d_2 continuation) {
            return new LoadPageCoroutine(params, source, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            e0_2 coroutineScope = (e0_2) obj;
            d_2 continuation = (d_2) obj2;
            return new LoadPageCoroutine(params, source, continuation).u(n_2.a);
        }

        @Override
        public final Object u(Object obj) {
            y1_2.b_2 loadResult;
            a1_2.r(obj);
            try {
                Long l = (Long) params.a();
                // A null key starts the load at offset 0.
                long currentOffset = l == null ? 0L : l.longValue();
                OffsetQueryPagingSource offsetQueryPagingSource = source;
                loadResult = (y1_2.b_2) offsetQueryPagingSource.transacter.G0(false, new LoadPageTransaction(offsetQueryPagingSource, currentOffset, params));
            } catch (Exception exception) {
                // An out-of-range offset is rethrown. Every other exception is returned as an
                // error result carrying it.
                if (exception instanceof IndexOutOfBoundsException) {
                    throw exception;
                }
                loadResult = new y1_2.b_2.a_2<>(exception);
            }
            return loadResult;
        }
    }

    public final class LoadPageTransaction extends k_2 implements l_2 {
        public final long offset;
        public final y1_2.a_2 params;
        public final OffsetQueryPagingSource source;

        public LoadPageTransaction(OffsetQueryPagingSource source, long offset, y1_2.a_2 params) {
            super(1);
            this.source = source;
            this.offset = offset;
            this.params = params;
        }

        @Override
        public final Object invoke(Object obj) {
            h_2 transactionWithResult = (h_2) obj;
            rd.c_2.l(transactionWithResult, "$this$transactionWithResult");
            // The count and the page are read in the same transaction, so both see the same rows.
            long intValue = ((Number) source.countQuery.d()).longValue();
            long key = offset;
            // A zero count is allowed for any offset, so an empty table yields an empty page and
            // does not throw.
            if (!(intValue == 0 || key < intValue)) {
                throw new IndexOutOfBoundsException();
            }
            // A negative key shortens the page and the query starts at 0; for example, a size of
            // 20 and a key of -5 give a limit of 15 at offset 0.
            long limit = key < 0 ? params.a + key : params.a;
            OffsetQueryPagingSource offsetQueryPagingSource = source;
            sm.c_2 query = (sm.c_2) offsetQueryPagingSource.queryFactory.invoke(Long.valueOf(limit), Long.valueOf(Math.max(0L, key)));
            // Stores the query in the same slot that QueryPagingSource's callback reads with
            // observer.b and then clears.
            offsetQueryPagingSource.observer.a(QueryPagingSource.keyDelegates[0], query);
            List list = query.c();
            long start = offset;
            // With a start of 40, a size of 20 and a count of 50: prevKey is 20, end is 60,
            // nextKey is null because 60 ≥ 50, 40 rows come before the page and max(0, 50 − 60) =
            // 0 rows come after it.
            Long prevKey = start <= 0 ? null : Long.valueOf(start - ((long) params.a));
            long end = params.a + start;
            Long nextKey = end >= intValue ? null : Long.valueOf(end);
            return new y1_2.b_2.b_3<>(list, prevKey, nextKey, (int) Math.max(0L, start), (int) Math.max(0L, intValue - ((long) params.a + offset)));
        }
    }
}
