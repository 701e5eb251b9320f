/*
 * Continuation for the static CloudTenantManager.reportNetworkInfo, with a NetworkInfo field kept
 * for that call. invokeSuspend stores the resume value, sets the label's sign bit and calls
 * reportNetworkInfo again with the saved manager, null and this.
 */
package cloud;

import kotlin.coroutines.Continuation;
import com.jalbebex.miriza.receiver.NetworkInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedQueryContinuation extends ContinuationImpl {

    public NetworkInfo networkInfo;

    public final CloudTenantManager manager;
    public int label;

    public Object result;

    public SuspendedQueryContinuation(CloudTenantManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Because reportNetworkInfo is static, the saved manager is passed as its first argument.
        return CloudTenantManager.reportNetworkInfo(manager, null, this);
    }
}
