/*
 * Continuation for the FlowOperator's emit: on resumption it keeps the delivered result and
 * re-enters emit with itself and a null first argument.
 */
package app.device.flow;

import app.coroutines.FlowOperator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataStoreEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowOperator target;

    public DataStoreEmitContinuation(FlowOperator flowOperator, Continuation continuation) {
        super(continuation);
        this.target = flowOperator;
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
