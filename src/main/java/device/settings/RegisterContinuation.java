/*
 * Resume state for IotClient.createClient: invokeSuspend saves the resumed value, sets a flag on
 * label, and calls createClient again with three null arguments and this object as the
 * continuation.
 */
package device.settings;

import kotlinx.coroutines.sync.Mutex;
import com.jalbebex.miriza.cloud.data.DeviceRegistered;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for IotClient.createClient; the two strings, deviceRegistered and mutex are
 * carried here.
 */
public final class RegisterContinuation extends ContinuationImpl {
    public String      firstString;
    public Object      result;
    public int         label;
    public DeviceRegistered         deviceRegistered;
    public String secondString;
    public Mutex mutex;
    /**
     * The client whose createClient is called again; it is final and set at construction.
     */
    public final IotClient       client;

    public RegisterContinuation(IotClient iotClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = iotClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit keeps the lower bits, so a label of 3 becomes 0x80000003.
        this.label = this.label | 0x80000000;
        return this.client.createClient(null, null, null, this);
    }
}
