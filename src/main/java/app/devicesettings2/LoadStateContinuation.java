/*
 * Frame for DeviceExecutorManager.onDeviceAdded that holds a DeviceId, in the field named setting,
 * across a suspension and passes itself back to that method on resume.
 */
package app.devicesettings2;

import com.jalbebex.miriza.model.DeviceId;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceExecutorManager owner;
    public DeviceId setting;

    public LoadStateContinuation(DeviceExecutorManager deviceExecutorManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceExecutorManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 leaves the step number in the low bits unchanged, e.g. 0 becomes
        // 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onDeviceAdded(null, this);
    }
}
