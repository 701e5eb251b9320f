/*
 * Frame for DeviceFlowMapper.emit that keeps only result and label, passing itself to emit once
 * the awaited value arrives.
 */
package app.devicesettings2;

import app.devices.flow.DeviceFlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitFlowContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceFlowMapper flow;

    public EmitFlowContinuationE(DeviceFlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed flag is the sign bit; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
