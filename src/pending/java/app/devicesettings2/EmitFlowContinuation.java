/*
 * Frame for DeviceFlowMapper.emit with no saved locals beyond the resumed value and label;
 * resuming calls emit again with this object.
 */
package app.devicesettings2;

import app.devices.flow.DeviceFlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceFlowMapper flow;

    public EmitFlowContinuation(DeviceFlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 marks the resume, e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
