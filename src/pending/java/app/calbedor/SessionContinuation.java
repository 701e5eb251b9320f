package app.calbedor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for CalbedorClient.sendMessage; only result and label are kept.
 */
public final class SessionContinuation extends ContinuationImpl {
    public Object      result;
    public int         label;
    public final CalbedorClient   client;

    public SessionContinuation(CalbedorClient calbedorClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = calbedorClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets bit 0x80000000 and keeps the lower state bits.
        this.label = this.label | 0x80000000;
        Object v = this.client.sendMessage(null, null, 0, null, null, null, this);
        // The suspension marker is returned as is; any other value comes back as is (from Java a Result is its unboxed value).
        if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return v;
        }
        return v;
    }
}
