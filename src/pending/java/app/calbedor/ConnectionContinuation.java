/*
 * Resume state for CalbedorClient.unregisterTransport, which is called again with null and this
 * object; deviceId, connection and savedValue keep their values across the suspension.
 */
package app.calbedor;

import kotlin.coroutines.Continuation;
import com.jalbebex.miriza.model.DeviceId;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import transport.bluetooth.BluetoothConnection;

public final class ConnectionContinuation extends ContinuationImpl {
    public Object result;
    public BluetoothConnection connection;
    public int savedValue,
            label;
    public DeviceId deviceId;
    public final CalbedorClient client;

    public ConnectionContinuation(CalbedorClient calbedorClient, Continuation continuation) {
        super(continuation);
        this.client = calbedorClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The compound OR sets the sign bit, so a label of 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return this.client.unregisterTransport(null, this);
    }
}
