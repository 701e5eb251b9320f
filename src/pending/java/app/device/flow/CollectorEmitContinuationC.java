/*
 * Continuation for DeviceFlowCollector.emit: on resumption it keeps the delivered result and
 * re-enters emit with itself and a null first argument.
 */
package app.device.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuationC extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceFlowCollector target;

    public CollectorEmitContinuationC(DeviceFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.target = collector;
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
