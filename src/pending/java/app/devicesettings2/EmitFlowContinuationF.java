/*
 * Frame for DeviceFlowMapper.emit storing the resumed value and label only; invokeSuspend
 * re-enters emit with this frame.
 */
package app.devicesettings2;

import app.devices.flow.DeviceFlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitFlowContinuationF extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceFlowMapper flow;

    public EmitFlowContinuationF(DeviceFlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 keeps step numbers, e.g. 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
