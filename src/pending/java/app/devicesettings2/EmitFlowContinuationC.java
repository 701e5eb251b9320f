/*
 * Frame for DeviceFlowMapper.emit holding just the resumed value and the label; on resume it
 * re-enters emit with itself.
 */
package app.devicesettings2;

import app.devices.flow.DeviceFlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitFlowContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceFlowMapper flow;

    public EmitFlowContinuationC(DeviceFlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
