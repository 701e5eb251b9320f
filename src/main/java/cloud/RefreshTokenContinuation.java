/*
 * Continuation for CloudTenantManager.getUserInvites: invokeSuspend records the value it is
 * resumed with, sets the label's sign bit and calls getUserInvites again with this object as its
 * only argument.
 */
package cloud;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTokenContinuation extends ContinuationImpl {

    public final CloudTenantManager manager;
    public int label;

    public Object result;

    public RefreshTokenContinuation(CloudTenantManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return manager.getUserInvites(this);
    }
}
