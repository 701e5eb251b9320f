/*
 * Resumption object for FlowOperator.emit. invokeSuspend stores the incoming result, sets the sign
 * bit of label and re-enters emit with a null value and itself as the continuation.
 */
package app.dfu4;

import app.coroutines.FlowOperator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DfuEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowOperator owner;

    public DfuEmitContinuation(FlowOperator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
