/*
 * Resume state for FlowOperator.emit: on resume the value is stored, and emit runs again with a
 * null value and this object.
 */
package app.calbedor;

import kotlin.coroutines.Continuation;
import app.coroutines.FlowOperator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object      result;
    public int         label;
    public final FlowOperator flow;

    public FlowEmitContinuation2(FlowOperator operator, Continuation continuation) {
        super(continuation);
        this.flow = operator;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit, so a label of 1 becomes 0x80000001.
        this.label = this.label | 0x80000000;
        return this.flow.emit(null, this);
    }
}
