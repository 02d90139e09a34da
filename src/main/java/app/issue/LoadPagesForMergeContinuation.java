/*
 * Suspension frame for IssueHelper.loadPagesForMerge: issueId, the firstPage to lastPage range and
 * forceReload survive across suspensions with the helper, result receives each resume value, and
 * label records the step reached.
 */
package app.issue;

import com.telsanex.bliss.helpers.IssueHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.telsanex.bliss.helpers.IssueHelper",
        f = "IssueHelper.kt",
        l = {424},
        m = "loadPagesForMerge"
)
public final class LoadPagesForMergeContinuation extends ContinuationImpl {
    public IssueHelper helper;
    public String issueId;
    public int firstPage;
    public int lastPage;
    public boolean forceReload;
    public Object result;
    public int label;
    public final IssueHelper issueHelper;

    public LoadPagesForMergeContinuation(IssueHelper issueHelper, Continuation completion) {
        super(completion);
        this.issueHelper = issueHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption under the Kotlin coroutine convention, so
        // loadPagesForMerge continues at the saved label using the range and flag kept here.
        this.label |= Integer.MIN_VALUE;
        return IssueHelper.loadPagesForMerge(this.issueHelper, null, 0, 0, false, this);
    }
}
