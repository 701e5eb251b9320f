/*
 * Holds the resume state for MappingCollector.emit. The incoming result is stored before emit is
 * re-entered with null as the value and this object as the continuation.
 */
package app.categories;

import app.device.flow.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationH extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuationH(MappingCollector deviceFlowCollector, Continuation continuation) {
        super(continuation);
        collector = deviceFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is added without clearing the lower bits, so a label of 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
