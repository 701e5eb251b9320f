/*
 * Keeps the locals of PolicyManager.applyDevicePolicies (an iterator, the current GenesGuid, a
 * DeviceInfo and two lists) alive while that suspend call waits. On resume, invokeSuspend stores
 * the delivered value and calls the method again with this frame as its continuation.
 */
package app.devicesettings2;

import app.devicetype.GenesGuid;
import com.jalbebex.miriza.model.DeviceInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ApplySettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PolicyManager owner;
    public Iterator iterator;
    public GenesGuid setting;
    public DeviceInfo deviceInfo;
    public List settings;
    public List updated;
    public int resultLabel;

    public ApplySettingsContinuation(PolicyManager policyManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = policyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed flag is the sign bit of resultLabel, so label itself is not changed here;
        // OR-ing keeps the low bits, e.g. 2 becomes 0x80000002.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.applyDevicePolicies(null, null, this);
    }
}
