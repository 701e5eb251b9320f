/*
 * Continuation for CloudTenantManager.unregisterPhone, with fields for the tenant summary, tenant
 * id and user id used by that call. invokeSuspend stores the resume value, sets the label's sign
 * bit and calls unregisterPhone again with null and this object.
 */
package cloud;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloudConnectContinuation extends ContinuationImpl {

    public TenantSummary tenantSummary;

    public String tenantId;

    public String userId;
    public final CloudTenantManager manager;
    public int label;

    public Object result;

    public CloudConnectContinuation(CloudTenantManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return manager.unregisterPhone(null, this);
    }
}
