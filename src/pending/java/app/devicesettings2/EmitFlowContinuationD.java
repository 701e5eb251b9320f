/*
 * Frame for DeviceFlowMapper.emit with no other saved locals; when the coroutine resumes it
 * records the value and calls emit again.
 */
package app.devicesettings2;

import app.devices.flow.DeviceFlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitFlowContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceFlowMapper flow;

    public EmitFlowContinuationD(DeviceFlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 1 becomes 0x80000001 and still shows step 1.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
