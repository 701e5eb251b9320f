/*
 * Continuation for LoginStateCollector.pushDeviceConfig: invokeSuspend saves the resume value,
 * sets the label's sign bit and calls pushDeviceConfig again with false and this, so the boolean
 * passed on every resumption is false.
 */
package cloud;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDevicesContinuation extends ContinuationImpl {

    public final LoginStateCollector collector;
    public int label;

    public Object result;

    public FetchDevicesContinuation(LoginStateCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return collector.pushDeviceConfig(false, this);
    }
}
