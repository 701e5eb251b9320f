/*
 * Resume state for the static CalbedorClient.registerAndOpenTransport, which
 * ConnectionEventCollector calls for newly connected paired devices; connection, name, number and
 * deviceId are kept across the suspension.
 */
package app.calbedor;

import kotlin.coroutines.Continuation;
import com.jalbebex.miriza.model.DeviceId;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import transport.bluetooth.BluetoothConnection;

public final class ProbeContinuation extends ContinuationImpl {
    public Object result;
    public BluetoothConnection connection;
    public String name;
    public Integer number;
    public int             label;
    public DeviceId deviceId;
    public final CalbedorClient   client;

    public ProbeContinuation(CalbedorClient calbedorClient, Continuation continuation) {
        super(continuation);
        this.client = calbedorClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = this.label | 0x80000000;
        // On resume, the device id and name arguments are null, and this object is passed as the
        // continuation.
        return CalbedorClient.registerAndOpenTransport(this.client, null, null, this);
    }
}
