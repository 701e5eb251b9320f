/*
 * Continuation for MappingCollector.emit: on resumption it keeps the delivered result and
 * re-enters emit with itself and a null first argument.
 */
package app.device.flow;

import app.battery.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector target;

    public FlowEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.target = mappingCollector;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit follows the Kotlin coroutine convention that marks this
        // re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
