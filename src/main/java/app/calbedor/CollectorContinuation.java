/*
 * Saved state for resuming SessionStatusFilter.emit, which is called again with this object when
 * the coroutine resumes.
 */
package app.calbedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionStatusFilter filter;

    public CollectorContinuation(SessionStatusFilter filter, Continuation continuation) {
        super(continuation);
        this.filter = filter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit, so a label of 1 becomes 0x80000001.
        this.label = this.label | 0x80000000;
        return this.filter.emit(null, this);
    }
}
