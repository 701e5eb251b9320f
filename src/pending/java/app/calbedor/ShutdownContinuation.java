package app.calbedor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for CalbedorClient.shutdownSession; only result and label are kept.
 */
public final class ShutdownContinuation extends ContinuationImpl {
    public Object      result;
    public int         label;
    public final CalbedorClient   client;

    public ShutdownContinuation(CalbedorClient calbedorClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = calbedorClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets bit 0x80000000 and keeps the lower state bits.
        this.label = this.label | 0x80000000;
        Object v = this.client.shutdownSession(null, null, null, this);
        // The suspension marker is returned unchanged; other values are returned as is (from Java a Result is its unboxed value).
        if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return v;
        }
        return v;
    }
}
