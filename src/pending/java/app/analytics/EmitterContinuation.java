/*
 * Continuation for MappingCollector.emit. It stores the result and labelBits, and on resume calls
 * emit again with a null value and itself, so that call works from the stored fields.
 */
package app.analytics;

import app.battery.MappingCollector;

public final class EmitterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelBits;
    public Object result;
    public final MappingCollector flow;

    public EmitterContinuation(MappingCollector flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the continuation as resumed
        this.labelBits |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
