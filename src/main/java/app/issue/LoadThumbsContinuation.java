/*
 * Suspension frame for IssueHelper.loadThumbs: helper and issueId survive across suspensions,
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
        l = {392, 400},
        m = "loadThumbs"
)
public final class LoadThumbsContinuation extends ContinuationImpl {
    public IssueHelper helper;
    public String issueId;
    public Object result;
    public int label;
    public final IssueHelper issueHelper;

    public LoadThumbsContinuation(IssueHelper issueHelper, Continuation completion) {
        super(completion);
        this.issueHelper = issueHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption under the Kotlin coroutine convention, so loadThumbs
        // continues at the saved label from this frame's fields.
        this.label |= Integer.MIN_VALUE;
        return IssueHelper.loadThumbs(this.issueHelper, null, this);
    }
}
