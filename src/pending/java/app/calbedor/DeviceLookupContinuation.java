package app.calbedor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for CalbedorClient.lookupDevice; only result and label are kept.
 */
public final class DeviceLookupContinuation extends ContinuationImpl {
    public Object      result;
    public int         label;
    public final CalbedorClient   client;

    public DeviceLookupContinuation(CalbedorClient calbedorClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = calbedorClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets bit 0x80000000 and keeps the lower bits.
        this.label = this.label | 0x80000000;
        Object v = this.client.lookupDevice(null, null, this);
        // The suspension marker passes through; a completed value is returned as is (from Java a Result is its unboxed value).
        if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return v;
        }
        return v;
    }
}
