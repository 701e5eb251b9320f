/*
 * Saved state for a suspended MappingCollector.emit call; invokeSuspend stores the result and
 * re-enters emit on downstream with a null value and this object.
 */
package app.database;

import app.collectors.MappingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final MappingCollector downstream;
    public Object result;

    public EmitContinuation(MappingCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.downstream = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.downstream.emit(null, this);
    }
}
