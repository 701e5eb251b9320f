/*
 * Holds the suspended state of a DeviceFlowMapper emit call. On resume it keeps the result and
 * re-enters emit with itself, so emit can continue from label.
 */
package app.flowui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.devices.flow.DeviceFlowMapper;

public final class CollectContinuation extends ContinuationImpl {
    /**
     * Resume point read by emit. The sign bit set in invokeSuspend marks a resumed call.
     */
    public int label;
    public final DeviceFlowMapper collector;
    public Object result;

    public CollectContinuation(DeviceFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the state machine as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
