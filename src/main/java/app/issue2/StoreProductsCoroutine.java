package app.issue2;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads issues for a list of store product ids through selectByIds, ten ids per query, and
 * concatenates the results in chunk order.
 */
@DebugMetadata(c="com.telsanex.bliss.data.db.components.BlissIssueDB$storeProducts$2", f="BlissIssueDB.kt", l={}, m="invokeSuspend")
public final class StoreProductsCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final List<String> productIds;
    public final IssueRepository repository;

    public StoreProductsCoroutine(List<String> productIds, IssueRepository repository, Continuation<? super StoreProductsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.productIds = productIds;
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int offset = 0;
        List items = new ArrayList<>();
        // An empty id list returns an empty list without querying.
        if (!this.productIds.isEmpty()) {
            List batch;
            // look the ids up ten at a time until every id has been sent
            do {
                List<String> ids = this.productIds;
                // With 25 ids the chunks are 0–10, 10–20 and 20–25; the last brings the offset
                // to 25, which ends the loop. With exactly 20 ids, two queries run.
                List<String> chunk = ids.subList(offset, Math.min(offset + 10, ids.size()));
                batch = this.repository.database.getRepositories().selectByIds(chunk, new IssueDetailMapperWithRepo(this.repository)).executeAsList();
                items.addAll(batch);
                // offset advances by the ids sent, not the rows returned, so it stays in step with
                // the id list however many rows each id yields.
                offset += chunk.size();
            } while (offset < this.productIds.size());
        }
        return items;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StoreProductsCoroutine(this.productIds, this.repository, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new StoreProductsCoroutine(this.productIds, this.repository, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }
}
