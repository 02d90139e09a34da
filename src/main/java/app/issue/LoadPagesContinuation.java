/*
 * Suspension frame for IssueHelper.loadPages: helper and issueId survive across suspensions,
 * result receives each resume value, and label records the step reached.
 */
package app.issue;

import com.telsanex.bliss.helpers.IssueHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.telsanex.bliss.helpers.IssueHelper",
        f = "IssueHelper.kt",
        l = {405, 413},
        m = "loadPages"
)
public final class LoadPagesContinuation extends ContinuationImpl {
    public IssueHelper helper;
    public String issueId;
    public Object result;
    public int label;
    public final IssueHelper issueHelper;

    public LoadPagesContinuation(IssueHelper issueHelper, Continuation completion) {
        super(completion);
        this.issueHelper = issueHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption under the Kotlin coroutine convention, so loadPages
        // continues at the saved label from this frame's fields.
        this.label |= Integer.MIN_VALUE;
        return IssueHelper.loadPages(this.issueHelper, null, this);
    }
}
