/*
 * Holds the state of DevicesViewModel.onRetrieveDataSuccess across a suspension. The fields keep
 * that function's locals, the label records where it stopped, and invokeSuspend re-enters the
 * function with this object when the awaited result arrives.
 */
package app.devices2;

import androidx.lifecycle.i0_2;

import com.telsanex.bliss.ui.main.profile.devices.DevicesViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telsanex.bliss.ui.main.profile.devices.DevicesViewModel", f = "DevicesViewModel.kt", l = {70}, m = "onRetrieveDataSuccess")
public final class RetrieveDataSuccessContinuation extends ContinuationImpl {
    public final DevicesViewModel model;
    public List devices;
    public List pending;
    public String fourthId;
    public String thirdId;
    public String secondId;
    public String firstId;
    public i0_2 state;
    public Iterator iterator;
    public Object result;
    public int label;
    public DevicesViewModel viewModel;
    public List issues;

    public RetrieveDataSuccessContinuation(DevicesViewModel viewModel, Continuation<? super RetrieveDataSuccessContinuation> continuation) {
        super((Continuation) continuation);
        this.model = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the awaited value so the resumed function can read it from this object.
        this.result = obj;
        // Under Kotlin's coroutine convention, setting the top bit of label marks this call as a
        // resumption, so the function continues with this object's saved state.
        this.label |= 0x80000000;
        // The null argument is not used on resumption; the function's inputs come from the saved
        // fields.
        return DevicesViewModel.onRetrieveDataSuccess(this.model, null, this);
    }
}
