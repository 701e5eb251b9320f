/*
 * Frame for DeviceFlowMapper.emit with no saved locals other than result and label; on resume it
 * calls emit again with itself.
 */
package app.devicesettings2;

import app.devices.flow.DeviceFlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitFlowContinuationG extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceFlowMapper flow;

    public EmitFlowContinuationG(DeviceFlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes: 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
