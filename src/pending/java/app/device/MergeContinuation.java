/*
 * Frame for FitTestRepository.runFitTest: resuming stores the value, sets the label's sign bit and
 * re-enters runFitTest with two null arguments and this frame, returning its result.
 */
package app.device;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
    public Object result;
    public final FitTestRepository owner;
    public int label;

    public MergeContinuation(FitTestRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runFitTest(null, null, this);
    }
}
