/*
 * Frame for DeviceStateFilter.emit: resuming records the value in result, sets the label's sign
 * bit and calls emit again with a null value and this frame, returning whatever emit returns.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceStateFilter owner;

    public CollectContinuation(DeviceStateFilter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
