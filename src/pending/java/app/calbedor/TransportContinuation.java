/*
 * Resume state for the static CalbedorClient.openTransport: on resume the value is saved, label
 * gets a flag, and openTransport is called again with null and this object.
 */
package app.calbedor;

import com.jalbebex.miriza.model.DeviceId;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for CalbedorClient.openTransport; deviceId and name are carried across
 * suspension.
 */
public final class TransportContinuation extends ContinuationImpl {
    public Object          result;
    public DeviceId      deviceId;
    public int             label;
    public String name;
    public final CalbedorClient   client;

    public TransportContinuation(CalbedorClient calbedorClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = calbedorClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR leaves the lower bits alone, so a label of 1 becomes 0x80000001.
        this.label = this.label | 0x80000000;
        return CalbedorClient.openTransport(this.client, null, this);
    }
}
