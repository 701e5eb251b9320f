/*
 * Continuation for the static CloudTenantManager.registerPhone, with fields for the tenant info
 * and tenant id used by that call. invokeSuspend stores the resume value, sets the label's sign
 * bit and calls registerPhone again with the saved manager, null and this.
 */
package cloud;

import com.jalbebex.miriza.cloud.data.TenantInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TenantInfoContinuation extends ContinuationImpl {

    public TenantInfo tenantInfo;

    public String tenantId;

    public final CloudTenantManager manager;
    public int label;

    public Object result;

    public TenantInfoContinuation(CloudTenantManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return CloudTenantManager.registerPhone(manager, null, this);
    }
}
