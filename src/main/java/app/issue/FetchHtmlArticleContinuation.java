/*
 * Suspension frame for IssueHelper.fetchHtmlArticle: helper and articleUrl keep that call's values
 * across suspensions, result receives each resume value, and label records the step reached.
 */
package app.issue;

import com.telsanex.bliss.helpers.IssueHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.telsanex.bliss.helpers.IssueHelper",
        f = "IssueHelper.kt",
        l = {468, 470},
        m = "fetchHtmlArticle"
)
public final class FetchHtmlArticleContinuation extends ContinuationImpl {
    public IssueHelper helper;
    public String articleUrl;
    public Object result;
    public int label;
    public final IssueHelper issueHelper;

    public FetchHtmlArticleContinuation(IssueHelper issueHelper, Continuation completion) {
        super(completion);
        this.issueHelper = issueHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption under the Kotlin coroutine convention, so
        // fetchHtmlArticle continues at the saved label using this frame's fields.
        this.label |= Integer.MIN_VALUE;
        return IssueHelper.fetchHtmlArticle(this.issueHelper, null, null, this);
    }
}
