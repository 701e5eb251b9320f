/*
 * Continuation for MappingCollector.emit: invokeSuspend records the resume value, sets the label's
 * sign bit and calls emit again with a null item and this, so the item is not passed again on
 * resumption.
 */
package cloud;

import kotlin.coroutines.Continuation;
import app.device.flow.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for MappingCollector.emit(T, Continuation)
public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final MappingCollector collector;

    public FlowEmitContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
