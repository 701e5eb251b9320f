/*
 * Frame for DeviceFlowMapper.emit that stores only the result and label; invokeSuspend hands
 * itself back to emit on resume.
 */
package app.devicesettings2;

import app.devices.flow.DeviceFlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitFlowContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceFlowMapper flow;

    public EmitFlowContinuationB(DeviceFlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step in the low bits is kept: 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
