/*
 * Resume state for the static CalbedorClient.handleConnectionState; deviceId and connectionState
 * are kept across suspension, and on resume the method runs again with null, 0 and this object.
 */
package app.calbedor;

import com.jalbebex.miriza.model.DeviceId;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceContinuation extends ContinuationImpl {
    public Object      result;
    public DeviceId     deviceId;
    public int             label;
    public int connectionState;
    public final CalbedorClient   state;

    public DeviceContinuation(CalbedorClient calbedorClient, ContinuationImpl continuation) {
        super(continuation);
        this.state = calbedorClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is added.
        this.label = this.label | 0x80000000;
        return CalbedorClient.handleConnectionState(this.state, null, 0, this);
    }
}
