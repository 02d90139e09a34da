/*
 * Suspension frame for IssueHelper.fetchToken: helper, issueWithRight, magazine, issueId and key
 * carry that call's values between suspensions, result receives each resume value, and label
 * records the step reached.
 */
package app.issue;

import com.telsanex.bliss.helpers.IssueHelper;

import app.issue3.Identifiable;
import app.issue3.IssueWithRight;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.telsanex.bliss.helpers.IssueHelper",
        f = "IssueHelper.kt",
        l = {132, 135, 140, 150, 152},
        m = "fetchToken"
)
public final class FetchTokenContinuation extends ContinuationImpl {
    public IssueHelper helper;
    public IssueWithRight issueWithRight;
    public Identifiable magazine;
    public String issueId;
    public String key;
    public Object result;
    public int label;
    public final IssueHelper issueHelper;

    public FetchTokenContinuation(IssueHelper issueHelper, Continuation completion) {
        super(completion);
        this.issueHelper = issueHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption under the Kotlin coroutine convention, so fetchToken
        // continues at the saved label from this frame's fields rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return IssueHelper.fetchToken(this.issueHelper, null, null, null, this);
    }
}
