package app.calbedor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * Passes each received message to the device SDK as a transport RX message for its transport id.
 */
public final class RxMessageCollector implements FlowCollector {
    public final byte id;
    public final CalbedorClient client;

    public RxMessageCollector(CalbedorClient calbedorClient, byte id) {
        this.client = calbedorClient;
        this.id = id;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each emission must be a byte array; it is passed with the id fixed at construction.
        final byte[] bytes = (byte[]) obj;
        this.client.deviceSdk.handleTransportRxMessage(this.id, bytes);
        // Never suspends; always returns Unit.
        return Unit.INSTANCE;
    }
}
