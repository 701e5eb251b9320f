package app.loading;

import app.devices.flow.DeviceFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DeviceFlowMapper collector;

    public EmitContinuation(DeviceFlowMapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed, so the suspended function continues from its saved state.
        this.state |= Integer.MIN_VALUE;
        // The null value argument is not read on resume; emit continues from this continuation's
        // saved state.
        return this.collector.emit(null, this);
    }
}
