/*
 * Saved state for resuming MessageFilter.emit: the resumed value is stored, and emit is called
 * again with a null value and this continuation.
 */
package app.calbedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageFilter filter;

    public FlowEmitContinuation(MessageFilter filter, Continuation continuation) {
        super(continuation);
        this.filter = filter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set and the other bits are kept.
        this.label = this.label | 0x80000000;
        return this.filter.emit(null, this);
    }
}
