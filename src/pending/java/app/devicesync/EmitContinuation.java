/*
 * Continuation that resumes DeviceFlowMapper.emit. On resumption it records the result, sets the
 * sign bit of label and calls emit again with itself.
 */
package app.devicesync;

import app.devices.flow.DeviceFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceFlowMapper owner;

    public EmitContinuation(DeviceFlowMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
