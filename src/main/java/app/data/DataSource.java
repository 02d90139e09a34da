/*
 * Named storage contract for IdentifiedLabel lists; loadAll, saveAll and clear follow Kotlin's
 * suspend convention, taking a Continuation and returning Object.
 */
package app.data;

import java.util.List;

import app.model2.IdentifiedLabel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DataSource {
    Object loadAll(Continuation<? super List<IdentifiedLabel>> continuation);

    Object saveAll(List<IdentifiedLabel> models, Continuation<? super Unit> continuation);

    Object clear(Continuation<? super Unit> continuation);

    String getName();
}
