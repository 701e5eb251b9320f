/*
 * Continuation for CloudTenantManager.refreshRegistration: invokeSuspend records the value it is
 * resumed with, sets the label's sign bit and calls refreshRegistration again with this object as
 * its only argument.
 */
package cloud;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceSyncContinuation extends ContinuationImpl {

    public final CloudTenantManager manager;
    public int label;

    public Object result;

    public DeviceSyncContinuation(CloudTenantManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return manager.refreshRegistration(this);
    }
}
