/*
 * Frame for ServiceWrapper.awaitReadyWithoutFlag: resuming stores the value in result, sets the
 * label's sign bit and calls awaitReadyWithoutFlag again with a null argument and this frame.
 */
package app.device;

import app.auth.util.ServiceWrapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceWrapper owner;

    public WriteContinuation(ServiceWrapper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.awaitReadyWithoutFlag(null, this);
    }
}
