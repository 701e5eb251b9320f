/*
 * Resume state for IotClient.sendStatusAndClose, which is called again with this object; the mutex
 * field keeps a Mutex across the suspension.
 */
package device.settings;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
    public Object      result;
    public int         label;
    public Mutex mutex;
    public final IotClient client;

    public ReceiveContinuation(IotClient iotClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = iotClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit changes, so a label of 2 becomes 0x80000002.
        this.label = this.label | 0x80000000;
        return this.client.sendStatusAndClose(this);
    }
}
