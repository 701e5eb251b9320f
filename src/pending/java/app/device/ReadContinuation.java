/*
 * Frame for ServiceWrapper.awaitReadyWithFlag: resuming stores the value in result, sets the
 * label's sign bit and calls awaitReadyWithFlag again with a null argument and this frame.
 */
package app.device;

import app.auth.util.ServiceWrapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceWrapper owner;

    public ReadContinuation(ServiceWrapper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.awaitReadyWithFlag(null, this);
    }
}
