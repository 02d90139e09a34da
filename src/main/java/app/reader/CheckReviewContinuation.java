/*
 * Holds the suspended state of ReaderActivity.checkIfReviewCanBeAsk between resumptions. The
 * label, result and saved fields carry its progress from one step to the next.
 */
package app.reader;

import com.telsanex.bliss.ui.reader.ReaderActivity;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;
import coroutines.Continuation;

@DebugMetadata(c = "com.telsanex.bliss.ui.reader.ReaderActivity", f = "ReaderActivity.kt", l = {236}, m = "checkIfReviewCanBeAsk")
public final class CheckReviewContinuation extends ContinuationImpl {
    public ReaderActivity L$0;
    public int label;
    public Object result;
    public int I$0;
    public final ReaderActivity this$0;

    public CheckReviewContinuation(ReaderActivity readerActivity, Continuation<? super CheckReviewContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = readerActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets label's sign bit, keeping its low bits. It then re-enters
        // checkIfReviewCanBeAsk with this same object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return ReaderActivity.checkIfReviewCanBeAsk(this.this$0, 0, null, this);
    }
}
