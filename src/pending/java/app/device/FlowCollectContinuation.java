/*
 * Frame for MappingCollector.emit: resuming records the value in result, sets the sign bit of
 * label and calls emit again with a null value and this frame, returning whatever emit returns
 * unchanged.
 */
package app.device;

import app.battery.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public FlowCollectContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
