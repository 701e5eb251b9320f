/*
 * Frame for MappingCollector.emit: resuming records the value in result, sets the sign bit of
 * label and calls emit again with a null value and this frame, returning emit's result.
 */
package app.equalizer;

import app.battery.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public PollContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
