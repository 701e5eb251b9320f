/*
 * Resume state for the static CalbedorClient.reconnectTransportInDfu; the connection field keeps a
 * BluetoothConnection across suspension, and on resume the method runs again with a null
 * connection and this object.
 */
package app.calbedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import transport.bluetooth.BluetoothConnection;

public final class ClientStateContinuation extends ContinuationImpl {
    public Object      result;
    public BluetoothConnection connection;
    public int         label;
    public final CalbedorClient client;

    public ClientStateContinuation(CalbedorClient calbedorClient, Continuation continuation) {
        super(continuation);
        this.client = calbedorClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is set, so a label of 0 becomes 0x80000000.
        this.label = this.label | 0x80000000;
        return CalbedorClient.reconnectTransportInDfu(this.client, null, this);
    }
}
