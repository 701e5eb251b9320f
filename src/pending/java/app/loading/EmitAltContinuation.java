package app.loading;

import app.devices.flow.DeviceFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitAltContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DeviceFlowMapper collector;

    public EmitAltContinuation(DeviceFlowMapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed, so the suspended function continues from its saved state.
        this.state |= Integer.MIN_VALUE;
        // This takes the same resume path as EmitContinuation; both re-enter DeviceFlowMapper.emit
        // with a null value.
        return this.collector.emit(null, this);
    }
}
