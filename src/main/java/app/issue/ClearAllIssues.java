/*
 * Coroutine body that wipes downloaded issue pages. It reads every stored IssuePage, deletes the
 * page file for each row after the first, and resets that page's read flag when the delete
 * succeeds. It then clears everything under getRepositories() and the sync helper's file counts.
 * create and invoke make a fresh instance bound to the same IssueHelper for each launch, and
 * invokeSuspend runs the whole job without suspending, logging the thread name and the elapsed
 * milliseconds.
 */
package app.issue;

import app.sync.IssuePage;

import com.telsanex.bliss.helpers.IssueHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.telsanex.bliss.helpers.IssueHelper$clearAllIssues$1",
        f = "IssueHelper.kt",
        l = {},
        m = "invokeSuspend")
public final class ClearAllIssues extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IssueHelper helper;

    public ClearAllIssues(IssueHelper helper, Continuation continuation) {
        super(2, continuation);
        this.helper = helper;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new ClearAllIssues(helper, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ClearAllIssues) (Continuation) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is deleted in that
        // case.
        ResultKt.throwOnFailure(result);
        long t0 = System.currentTimeMillis();
        String pre = "debug: launching deletion in thread: ";
        String cur = Thread.currentThread().getName();
        String msg = pre + cur;
        System.out.println(msg);
        Iterable<IssuePage> pages = helper.dataService.database.getNetwork().getAll().executeAsList();
        int count = 0;

        for (IssuePage page : pages) {
            // index overflow guard
            if (count < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // count is the 1-based position in the whole list, not within one issue, and it is
            // passed below as the page number; with three rows, the second and third use page
            // numbers 2 and 3.
            count++;

            // the first page is not deleted
            if (count == 1) {
                continue;
            }

            if (helper.storageHelper.deleteFile(helper.storageHelper.getHdPagePath(page.issueId, count, false))) {
                helper.dataService.categoryStore.updateIssuePageRead(page.issueId, count, false);
            }
        }

        // Reached only after the loop finishes; an exception while deleting files leaves the
        // repositories and the file counts untouched.
        helper.dataService.database.getRepositories().deleteAll();
        helper.syncHelper.getFileCounts().clear();
        long t1 = System.currentTimeMillis();
        String pre2 = "debug: completed delection in ";
        long dif = t1 - t0;
        String str = pre2 + dif;
        String postfix = " ms.";
        String msg2 = str + postfix;
        System.out.println(msg2);
        return Unit.INSTANCE;
    }
}
