package app.calbedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for CalbedorClient.executeSettingCommand; only result and label are kept.
 */
public final class ClientResultContinuation extends ContinuationImpl {
    public Object      result;
    public int         label;
    public final CalbedorClient   client;

    public ClientResultContinuation(CalbedorClient calbedorClient, Continuation continuation) {
        super(continuation);
        this.client = calbedorClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit and keeps the lower bits.
        this.label = this.label | 0x80000000;
        Object v = this.client.executeSettingCommand(null, null, null, null, this);
        // The suspension marker passes through unchanged; a completed value is returned as
        // is (from Java a Result is its unboxed value).
        if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return v;
        }
        return v;
    }
}
