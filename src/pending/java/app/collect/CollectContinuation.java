package app.collect;

import app.renbevex.PartitionInfo;
import app.renbevex.StackVersion;
import app.devicetype.DeviceId;
import app.multi.MultiDispatcher;
import calbedor.CalbedorAddress;
import firmware.FirmwareVersion;
import firmware.SetId;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    /**
     * These fields keep fetchDeviceInfo's locals across suspension, and state selects the resume
     * point.
     */
    public DeviceId owner;
    public CalbedorAddress tracker;
    public FirmwareVersion source;
    public SetId sink;
    public StackVersion transform;
    public Integer index;
    public PartitionInfo gate;
    public Object result;
    public int state;
    public final MultiDispatcher body;

    public CollectContinuation(MultiDispatcher body, ContinuationImpl completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed, so the suspended function continues from its saved state.
        this.state |= Integer.MIN_VALUE;
        // Both arguments are null; the resumed call takes its inputs from this continuation.
        result = this.body.fetchDeviceInfo(null, null, this);
        // COROUTINE_SUSPENDED passes through unchanged; any other value too (from Java a Result is its unboxed value).
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : result;
    }
}
