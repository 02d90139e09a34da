/*
 * Reads and writes issue rows and issue pages through the query groups of an AppComponent. Plain
 * getters and setters run on the caller's thread. The two suspend methods switch to the IO
 * dispatcher with withContext and run a coroutine lambda there. The observe methods return flows
 * that run their query again whenever SQLDelight reports a change to its tables, and observeIssue
 * shapes its rows with IssueInfoBuilder.
 */
package app.issue2;

import java.util.List;
import java.util.Objects;

import app.component.AppComponent;
import app.sync.IssueData;
import app.sync.IssuePage;
import app.coroutine.AppDispatchers;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IssueDatasDB {
    public final AppComponent database;
    /**
     * Source of the IO dispatcher used by the suspend methods.
     */
    public final AppDispatchers dispatcherProvider;

    public IssueDatasDB(AppComponent appComponent, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(appComponent, "database");
        this.database = appComponent;
        this.dispatcherProvider = dispatchers;
    }

    // Static entry point that passes no value for the last column.
    public static void updateIssueFields(IssueDatasDB datasDB, String id, String value) {
        Objects.requireNonNull(datasDB);
        Intrinsics.checkNotNullParameter(id, "id");
        // The third argument of updateIssue is always null here; only the id and the given value
        // come from the caller.
        datasDB.database.getNavigation().updateIssue(id, value, null);
    }

    public final Flow<List<IssuePage>> observeIssuePages(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // toFlow emits the query again on each change to its tables, and mapToList turns each run
        // into the full list of pages for the id.
        return com.squareup.sqldelight.runtime.coroutines.FlowQuery.mapToList(com.squareup.sqldelight.runtime.coroutines.FlowQuery.toFlow(this.database.getNetwork().getById(id)));
    }

    public final IssueData getIssue(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Returns null when no row has the id.
        return (IssueData) this.database.getDatabase().getById(id).executeAsOneOrNull();
    }

    public final Flow<IssueData> observeIssue(String issueId) {
        Intrinsics.checkNotNullParameter(issueId, "issueId");
        // mapToOneOrNull emits null while no row matches, so collectors must handle a missing
        // issue.
        return com.squareup.sqldelight.runtime.coroutines.FlowQuery.mapToOneOrNull(com.squareup.sqldelight.runtime.coroutines.FlowQuery.toFlow((com.squareup.sqldelight.Query<IssueData>) this.database.getDatabase().queryMapped(issueId, (kotlin.jvm.functions.Function6) IssueInfoBuilder.INSTANCE)));
    }

    public final void saveIssue(IssueData issueData) {
        // Fields are passed by position in the insert's column order. issueData is dereferenced
        // without a check, so a null argument throws at once.
        this.database.getDatabase().insert(issueData.id, issueData.summary, issueData.assets, issueData.loaded, issueData.urlACPM, issueData.lastModified);
    }

    public final Object getIssuePages(String id, Continuation<? super List<IssuePage>> continuation) {
        // Local coroutine lambda that reads the captured id and outer instance and lists every
        // page for that id on the thread withContext runs it on.
        @DebugMetadata(c = "com.telsanex.bliss.data.db.components.BlissIssueDatasDB$getIssuePages$2", f = "BlissIssueDatasDB.kt", l = {}, m = "invokeSuspend")
        final class GetIssuePagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object scope, Object completion) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation continuation = (Continuation) completion;
                return new GetIssuePagesCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                return IssueDatasDB.this.database.getNetwork().getById(id).executeAsList();
            }

            public GetIssuePagesCoroutine(Continuation<? super GetIssuePagesCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new GetIssuePagesCoroutine((Continuation) completion);
            }
        }
        // The instance passed here only serves as a template; the coroutine machinery gets the
        // running one through create, which supplies the real completion.
        return kotlinx.coroutines.BuildersKt.withContext(this.dispatcherProvider.getIo(), new GetIssuePagesCoroutine(null), continuation);
    }

    public final Object hasSubscriptionRights(Continuation<? super Boolean> continuation) {
        // The lambda holds this store and reads both values on the IO dispatcher.
        return kotlinx.coroutines.BuildersKt.withContext(this.dispatcherProvider.getIo(), new HasSubscriptionRightsCoroutine(this, null), continuation);
    }

    public final void updateIssuePageRead(String issueId, int i, boolean read) {
        Intrinsics.checkNotNullParameter(issueId, "issueId");
        // Arguments go to updateLoaded in the order read, issueId, page index, which differs from
        // this method's parameter order.
        this.database.getNetwork().updateLoaded(read, issueId, i);
    }
}
